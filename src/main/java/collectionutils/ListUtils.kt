package collectionutils

/** The list helper SiteGeometryLoader reads a site's mean latitude and longitude with. */
object ListUtils {
    /** The mean of the values, or null when there are none. */
    fun selectOrNull(values: List<Double>): Double? = if (values.isEmpty()) null else values.average()
}
