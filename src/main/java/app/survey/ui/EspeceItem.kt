package app.survey.ui

/** A species of a pick list, with its taxonomic group (the group chips count by it). */
data class EspeceItem(val cdNom: Int, val nom: String, val groupe: String)
