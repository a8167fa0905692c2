/*
 * Holds one map point's lat/lon, an optional groupe, the espece and an isMenacee flag.
 */
package app.site

data class ObsMapPoint(
    val lat: Double,
    val lon: Double,
    val groupe: String?,
    val espece: String,
    val isMenacee: Boolean,
)
