/*
 * Phenology window: inclusive months, optional minimum temperature and a label.
 */
package app.draft

data class FenetrePheno(val moisDebut: Int, val moisFin: Int, val tempMinC: Double?, val description: String)
