/*
 * Holds one area's counts of sessions, observations, species and habitats, plus a nullable
 * last-session string.
 */
package dashboard

data class AireProgress(
    val siteId: String,
    val nom: String,
    val nbSessions: Int,
    val nbObservations: Int,
    val nbEspeces: Int,
    val nbHabitats: Int,
    val dernierSession: String?,
)
