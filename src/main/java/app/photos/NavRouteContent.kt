/*
 * Draws content inside an animated-content scope, choosing its behaviour by kind. Kind 0 treats
 * the target state as an Int and draws it as text, picking one of two colours read via
 * composer.l(J.P0_2.a) by the sign of the number. Any other kind reads wkt, lat, lon and zoom
 * strings from the back-stack entry's bundle and falls back to fixed defaults. It then opens
 * GeometryEditorPlaceholder with two callbacks built from the NavHostController held in argument
 * and cached through the composer.
 */
package app.photos

import J.C4_2
import app.map.screens.GeometryEditorPlaceholder
import app.navigation.NavAction
import app.navigation.NavResultCallback
import org.osmdroid.util.GeoPoint
import y1.f
import java.net.URLDecoder

/**
 * Kind 0 draws an animated counter; other kinds show the geometry editor route built from the back stack arguments.
 */
class NavRouteContent(
    val kind: Int,
    val argument: Any?
) : Function4<androidx.compose.animation.AnimatedContentScope, Any, M.m_2, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: androidx.compose.animation.AnimatedContentScope, p2: Any, p3: M.m_2, p4: Int) {
        when (kind) {
            0 -> {
                val p2Int = p2 as Int
                val string = p2Int.toString()
                val background = K0.k_2.s
                // Zero and negative values use the .s field and positive ones use .a; for example,
                // p2 = 0 takes .s and p2 = 3 takes .a.
                val color = if (p2Int <= 0) {
                    val composer = p3 as M.q_2
                    composer.V(-615965090)
                    val value = (composer.l(J.P0_2.a) as J.N0_2).s
                    composer.q(false)
                    value
                } else {
                    val composer = p3 as M.q_2
                    composer.V(-615967243)
                    val value = (composer.l(J.P0_2.a) as J.N0_2).a
                    composer.q(false)
                    value
                }
                // In this branch argument is cast to F0.J_2?, but the else branch casts it to
                // NavHostController, so each instance's argument must match its kind.
                C4_2.b(string, androidx.compose.foundation.layout.c_2.p(36f, 0.0f, 2), color, 0L, null, background,
                    null, 0L, null, Q0.i_2(3), 0L, 0, false, 0, 0, null, argument as F0.J_2?, p3, 196656, 0, 64984)
            }
            else -> {
                // Here p2 must be a NavBackStackEntry. f() is called again for each key, and a
                // null bundle or missing key yields null for that value.
                val scope = p2 as androidx.navigation.NavBackStackEntry
                val bundle = scope.f()
                val string = bundle?.getString("wkt")
                // A blank geometry is treated as absent
                val wktGeo = if (string == null || w6.p_2.d0(string)) null else URLDecoder.decode(string, "UTF-8")
                val lat = scope.f()?.getString("lat")?.let { w6.v_2.B(it) }
                // Each of lat, lon and zoom falls back on its own, to 44.32, 2.95 and 16.0. For
                // example, a given lat with no lon yields that lat with 2.95.
                val resLat = lat ?: 44.32
                val lon = scope.f()?.getString("lon")?.let { w6.v_2.B(it) }
                val resLon = lon ?: 2.95
                val zoom = scope.f()?.getString("zoom")?.let { w6.v_2.B(it) }
                val resZoom = zoom ?: 16.0

                // GeoPoint takes latitude first, then longitude.
                val compObj = GeoPoint(resLat, resLon)
                val composer = p3 as M.q_2
                composer.V(-12246673)
                val navController = argument as androidx.navigation.NavHostController
                val stack = composer.i(navController)
                var resultCallback = composer.L()
                val empty = M.l_2.a
                // Both callbacks are rebuilt only when i() reports a change in the
                // NavHostController or when L() returns the M.l_2.a value.
                if (stack || resultCallback === empty) {
                    resultCallback = NavResultCallback(navController, 0)
                    composer.f0(resultCallback)
                }
                val newFormat = resultCallback as Function2<Any?, Any?, Unit>
                composer.q(false)
                composer.V(-12232693)
                val renderThis = composer.i(navController)
                var dispatchUpdate = composer.L()
                if (renderThis || dispatchUpdate === empty) {
                    dispatchUpdate = NavAction(navController, 20)
                    composer.f0(dispatchUpdate)
                }
                val dispatchAction = dispatchUpdate as Function0<Unit>
                composer.q(false)

                GeometryEditorPlaceholder(
                    wktGeo,
                    compObj,
                    resZoom,
                    newFormat,
                    dispatchAction,
                    composer,
                    0
                )
            }
        }
    }
}
