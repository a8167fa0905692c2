package app.photos

/** The sections of the species search, in the order they are listed. */
enum class SearchResultSection { FAVORIS, PROTOCOLE, HORS_PROTOCOLE, TOUS }
