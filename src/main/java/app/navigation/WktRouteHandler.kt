/*
 * Forwards five editor arguments, the last one optional, to buildGeometryEditorRouteWithDefaults
 * and navigates to the route it returns.
 */
package app.navigation

import androidx.navigation.NavController
import app.navigation.GeometryEditorRoute.buildGeometryEditorRouteWithDefaults

internal class WktRouteHandler(
    private val navigator: NavController
) : (String, String, Double, Double, String?) -> Unit {
    override fun invoke(t: String, u: String, v: Double, w: Double, x: String?) {
        navigator.navigate(buildGeometryEditorRouteWithDefaults(t, u, v, w, x))
    }
}
