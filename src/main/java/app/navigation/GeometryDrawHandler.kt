/*
 * Callbacks that turn a geometry or position request into a navigation to the geometry editor or
 * the map picker. Each holds the NavController and either a fixed layer name or a MutableState
 * that is read at call time, so the layer sent is whatever that state holds when the callback
 * runs, possibly null. Missing coordinates become NaN or fixed fallback values before the URL is
 * built.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController

internal class CreateGeometryAction(
    private val navigator: NavController,
    private val layerName: String,
    private val draftGeometrieState: MutableState<String?>,
) : (String, String?) -> Unit {
    override fun invoke(mesureId: String, nouvWkt: String?) {
        // Records mesureId in the shared state before navigating, on every call, whatever nouvWkt
        // holds.
        draftGeometrieState.value = mesureId
        // The *_NEW markers name an empty geometry of a given type; otherwise the type is read
        // from the WKT prefix, and null or unknown prefixes fall back to POLYGON. For example,
        // "LINESTRING(0 0, 1 1)" gives LINESTRING, while "MULTIPOINT(1 1)" starts with none of the
        // tested prefixes and gives POLYGON.
        val type = when (nouvWkt) {
            "POINT_NEW" -> "POINT"
            "LINESTRING_NEW" -> "LINESTRING"
            "POLYGON_NEW" -> "POLYGON"
            else -> when {
                // Tested first so that the startsWith calls below run on a smart-cast, non-null
                // string.
                nouvWkt == null -> "POLYGON"
                nouvWkt.startsWith("POLYGON") -> "POLYGON"
                nouvWkt.startsWith("LINESTRING") -> "LINESTRING"
                nouvWkt.startsWith("POINT") -> "POINT"
                else -> "POLYGON"
            }
        }
        // Markers are not WKT, so they become an empty string; null also becomes empty, and any
        // other WKT passes through unchanged.
        val nouvWktOrEmpty = when (nouvWkt) {
            "POINT_NEW",
            "POLYGON_NEW",
            "LINESTRING_NEW" -> ""
            else -> nouvWkt.orEmpty()
        }
        // Fixed default coordinates are sent because this callback receives no position.
        navigator.navigate(
            route = GeometryEditorRoute.buildGeometryEditorRouteWithDefaults(
                geometryType = type,
                wkt = nouvWktOrEmpty,
                defaultLat = 44.320,
                defaultLon = 2.950,
                layerName = layerName,
            ),
        )
    }
}

internal class MapEditorWktCallback(
    private val navigator: NavController,
    private val layerName: String,
) : (String, String?, Double, Double) -> Unit {
    /**
     * A null currentWkt is sent as an empty string; the given lat and lon become the editor
     * defaults.
     */
    override fun invoke(geoType: String, currentWkt: String?, lat: Double, lon: Double) {
        navigator.navigate(
            route = GeometryEditorRoute.buildGeometryEditorRouteWithDefaults(
                geometryType = geoType,
                wkt = currentWkt ?: "",
                defaultLat = lat,
                defaultLon = lon,
                layerName = layerName,
            ),
        )
    }
}

internal class GeoWktCallbackFromPolygon(
    private val navigator: NavController,
    private val valueState: MutableState<String?>,
) : (String, String, Double, Double) -> Unit {
    /**
     * layerName comes from valueState.value at call time and may be null.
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

internal class PointWktCallback(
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

internal class MapPickerNewCallback(
    private val navigator: NavController,
    private val layerName: String,
    private val valueState: MutableState<String?>,
) : (Double?, Double?) -> Unit {
    /**
     * Null coordinates go in as NaN; valueState.value is passed third and layerName fourth, with
     * 16 as the last argument.
     */
    override fun invoke(lat: Double?, lon: Double?) {
        navigator.navigate(
            route = MapPickerRoute.buildMapPickerUrl(
                lat ?: Double.NaN,
                lon ?: Double.NaN,
                valueState.value,
                layerName, 16,
            ),
        )
    }
}

internal class MapPickerEditCallback(
    private val navigator: NavController,
    private val layerName: String,
    private val valueState: MutableState<String?>,
) : (Double?, Double?) -> Unit {
    /**
     * Produces the same URL as MapPickerNewCallback for the same inputs and state.
     */
    override fun invoke(lat: Double?, lon: Double?) {
        navigator.navigate(
            route = MapPickerRoute.buildMapPickerUrl(
                lat ?: Double.NaN,
                lon ?: Double.NaN,
                valueState.value,
                layerName, 16,
            ),
        )
    }
}

internal class MapPickerDefaultPositionCallback(
    private val navigator: NavController,
    private val layerName: String,
    private val valueState: MutableState<String?>,
) : (Double?, Double?) -> Unit {
    /**
     * Unlike the two callbacks above, a null coordinate is replaced by a fixed fallback number
     * rather than NaN, so a missing position is not sent as NaN.
     */
    override fun invoke(lat: Double?, lon: Double?) {
        navigator.navigate(
            route = MapPickerRoute.buildMapPickerUrl(
                lat ?: 44.32,
                lon ?: 2.95,
                valueState.value,
                layerName, 16,
            ),
        )
    }
}
