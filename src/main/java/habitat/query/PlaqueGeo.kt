package habitat.query

/** Flat row for the reptile-board map layer: board position and its site. */
data class PlaqueGeo(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val ordre: Int?,
    val materiau: String?,
    val statut: String?,
    val siteId: String,
    val siteNom: String,
)
