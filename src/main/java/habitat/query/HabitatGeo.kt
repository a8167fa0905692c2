package habitat.query

/** Flat row for the habitat map view: habitat summary and its site. */
data class HabitatGeo(
    val id: String,
    val geometrie: String,
    val type: String?,
    val nom: String?,
    val statut: String?,
    val siteId: String,
    val siteNom: String,
)
