package app.draft

/**
 * Modèle immutable représentant la conclusion finale de l’analyse.
 *
 * @property conclusion         Libellé de la conclusion.
 * @property critereDeterminant Critère ayant conduit à la conclusion.
 */
data class ConclusionFinale(val conclusion: String, val critereDeterminant: String)
