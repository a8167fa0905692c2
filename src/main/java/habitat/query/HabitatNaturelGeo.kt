/*
 * Flat map row holding habitat geometry, code, three flags, conservation state, area in m² and its
 * site.
 */
package habitat.query

data class HabitatNaturelGeo(
    val id: String,
    val geometrie: String,
    val libelle: String?,
    val codeN2000: String?,
    val isN2000: Boolean,
    val isPrioritaire: Boolean,
    val isZh: Boolean,
    val etatConservation: String?,
    val enjeu: String?,
    val surfaceM2: Double?,
    val siteId: String,
    val siteNom: String,
)
