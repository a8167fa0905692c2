package app.map

import habitat.query.FeatureCounts
import habitat.query.HabitatGeo
import habitat.query.HabitatNaturelGeo
import habitat.query.ObservationGeo
import habitat.query.PlaqueGeo
import habitat.query.RelevePhytoGeo
import habitat.query.SessionAcoustiqueGeo
import habitat.query.SondageGeo
import habitat.query.ZenvizaPhotoGeo

/**
 * The protocol layers of one project and year, as HomeViewModel loads them from MapDataDao, and the
 * counts per layer. The map code reads some layers under shorter names (acoustiques, habitats,
 * plaques, phyto, sondagesZh, counts), which are the same lists.
 */
data class ProtocolGeoData(
    val habitatsNaturels: List<HabitatNaturelGeo>,
    val observations: List<ObservationGeo>,
    val sessionsAcoustiques: List<SessionAcoustiqueGeo>,
    val habitatsDetails: List<HabitatGeo>,
    val placesParc: List<PlaqueGeo>,
    val piegesPhoto: List<ZenvizaPhotoGeo>,
    val relevesPhyto: List<RelevePhytoGeo>,
    val sondages: List<SondageGeo>,
    val featureCounts: FeatureCounts?,
) {
    val acoustiques get() = sessionsAcoustiques
    val habitats get() = habitatsDetails
    val plaques get() = placesParc
    val phyto get() = relevesPhyto
    val sondagesZh get() = sondages
    val counts get() = featureCounts
}
