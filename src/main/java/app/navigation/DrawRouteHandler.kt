/*
 * Runs a four-argument callback as one navigation, with the route chosen by the fixed kind. Kind 0
 * builds the polygon-draw route itself, kind 1 builds an observation URL, and every other kind
 * builds a geometry-editor route. Arguments are cast without checks, so a mismatched type throws
 * ClassCastException.
 */
package app.navigation

import androidx.navigation.NavController
import app.navigation.GeometryEditorRoute.buildGeometryEditorRouteWithDefaults
import app.navigation.SaisieObservation.buildObservationUrl
import java.net.URLEncoder

internal class DrawRouteHandler(
    private val navigator: NavController,
    private val kind: Int
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val wkt = p0 as String?
                var route = "polygon-draw?lat=${p1 as Double}&lon=${p2 as Double}&zoom=${p3 as Double}"
                // Encoding keeps the WKT's spaces, commas and parentheses inside one query value,
                // and a null WKT leaves the parameter out.
                if (wkt != null) route += "&wkt=" + URLEncoder.encode(wkt, "UTF-8")
                navigator.navigate(route)
            }
            1 -> navigator.navigate(buildObservationUrl(p0 as String, p1 as Boolean, p2 as Boolean, p3 as String))
            2 -> navigator.navigate(buildGeometryEditorRouteWithDefaults(p0 as String, p1 as String, p2 as Double, p3 as Double))
            else -> navigator.navigate(buildGeometryEditorRouteWithDefaults(p0 as String, p1 as String, p2 as Double, p3 as Double))
        }
    }
}
