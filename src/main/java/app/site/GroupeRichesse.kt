/*
 * Per-group species count with threatened, near-threatened and protected tallies.
 */
package app.site

data class GroupeRichesse(
    val groupe: String, val emoji: String, val nbEspeces: Int,
    val nbMenacees: Int, val nbQuasi: Int, val nbProtegees: Int
)
