package app.navigation

import app.routes.Screen
import java.net.URLEncoder

/**
 * The "geometry_editor?type=&wkt=&lat=&lon=&aireId=&excludeId=" route of the graph. The WKT is
 * URL-encoded (its spaces, commas and parentheses would break the query string); null ids become
 * empty values, which the editor reads as absent.
 */
data object GeometryEditorRoute : Screen() {
    fun buildGeometryEditorRoute(lat: Double, lon: Double, type: String, wkt: String, aireId: String?, excludeId: String?): String =
        "geometry_editor?type=$type&wkt=" + URLEncoder.encode(wkt, "UTF-8") +
            "&lat=$lat&lon=$lon&aireId=${aireId.orEmpty()}&excludeId=${excludeId.orEmpty()}"

    /** The editor at [defaultLat]/[defaultLon]; [layerName] is the aire whose outline and layers it shows. */
    fun buildGeometryEditorRouteWithDefaults(
        geometryType: String,
        wkt: String,
        defaultLat: Double,
        defaultLon: Double,
        layerName: String? = null,
    ): String = buildGeometryEditorRoute(defaultLat, defaultLon, geometryType, wkt, layerName, null)
}
