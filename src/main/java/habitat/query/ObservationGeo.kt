/*
 * Flat map row: an observation's geometry, taxon, count, group and site.
 */
package habitat.query

data class ObservationGeo(
    val id: String,
    val geometrie: String,
    val taxon: String?,
    val effectif: Int?,
    val groupe: String?,
    val siteId: String,
    val siteNom: String,
    val patrimonial: Int,
)
