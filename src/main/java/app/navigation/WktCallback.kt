/*
 * Two callbacks that open the geometry editor with a given type, WKT and default position, taking
 * the layer name from shared state.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

internal class PolygonWktCallbackFromPoint(
    private val navigator: NavController,
    private val valueState: MutableState<String?>,
) : (String, String, Double, Double) -> Unit {
    /**
     * valueState.value is read when the callback is invoked, so a later change to the state is
     * picked up, and a null is passed through as layerName.
     */
    override fun invoke(type: String, currentWkt: String, lat: Double, lon: Double) {
        navigator.navigate(
            route = GeometryEditorRoute.buildGeometryEditorRouteWithDefaults(
                geometryType = type,
                wkt = currentWkt,
                defaultLat = lat,
                defaultLon = lon,
                layerName = valueState.value,
            ),
        )
    }
}

internal class PointWktCallbackFromPoint(
    private val navigator: NavController,
    private val valueState: MutableState<String?>,
) : (String, String, Double, Double) -> Unit {
    override fun invoke(type: String, currentWkt: String, lat: Double, lon: Double) {
        navigator.navigate(
            route = GeometryEditorRoute.buildGeometryEditorRouteWithDefaults(
                geometryType = type,
                wkt = currentWkt,
                defaultLat = lat,
                defaultLon = lon,
                layerName = valueState.value,
            ),
        )
    }
}
