/*
 * Row locating an item by latitude and longitude, with its site.
 */
package habitat.query

data class ZenvizaPhotoGeo(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val code: String?,
    val statut: String?,
    val siteId: String,
    val siteNom: String,
)
