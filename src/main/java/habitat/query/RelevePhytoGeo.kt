package habitat.query

/** Flat row for the phytosociological relevé map layer: position, number, habitat and site. */
data class RelevePhytoGeo(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val numero: Int?,
    val habitat: String?,
    val siteId: String,
    val siteNom: String,
)
