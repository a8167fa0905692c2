package app.navigation

import androidx.navigation.NavController

/**
 * Kind 0: the drawing screen's result. The polygon WKT goes into the saved state of the entry below
 * under "geometry_wkt" (as RouteNavigator's geometry branch does), then the drawing screen is left.
 * The area is the second argument; the callers read only the WKT.
 */
class NavResultCallback(
    private val navigator: NavController,
    private val kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            else -> {
                navigator.previousBackStackEntry?.savedStateHandle?.set("geometry_wkt", p1 as String)
                navigator.popBackStack()
            }
        }
    }
}
