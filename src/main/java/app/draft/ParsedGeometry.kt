/*
 * Holds a GeometryType together with its list of osmdroid GeoPoints.
 */
package app.draft

import org.osmdroid.util.GeoPoint

data class ParsedGeometry(val type: GeometryType, @JvmField val points: List<GeoPoint>)
