package app.site

/**
 * One protocol point plotted on the synthesis map, labelled with its code.
 */
data class PointProtoMapPoint(val code: String, val lat: Double, val lon: Double)
