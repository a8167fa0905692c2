/*
 * Groups a site's counts of sessions, measurements, observations, species, photos and other
 * recorded items, along with its last session as an optional string.
 */
package app.site

data class SiteStats(
    val nbSessions: Int,
    val nbMesures: Int,
    val nbObservations: Int,
    val nbEspeces: Int,
    val derniereSession: String?,
    val nbPhotos: Int,
    val nbHabitats: Int,
    val nbPlaques: Int,
    val nbPieges: Int,
    val nbSectionsBranedor: Int,
    val nbStationsAmphibien: Int,
    val nbSitesComptage: Int,
    val nbHabitatsNaturels: Int,
    val nbObsRapides: Int
)
