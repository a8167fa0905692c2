/*
 * Habitat polygon outline with optional label, code, stake level and area.
 */
package app.site

data class HabitatMapPolygon(
    val id: String,
    val points: ArrayList<Pair<Number, Number>>,
    val lbHabitat: String?,
    val lbCode: String?,
    val enjeu: String?,
    val surfaceM2: Double?
)
