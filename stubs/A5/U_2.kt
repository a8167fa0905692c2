// Stand-in for R8's name of androidx.compose.ui.graphics.vector.PathBuilder (U_2(5, false) at the icon call sites):
// m = the real PathNode list; k moveTo, i lineTo, j lineToRelative, g horizontalLineTo, h horizontalLineToRelative,
// o verticalLineToRelative, e curveTo, f curveToRelative, l reflectiveCurveTo, m reflectiveCurveToRelative, d close.
// U_2(2, false) in app.survey.ui.FormatterSupplier (a kotlinx-datetime format builder R8 merged here) is not covered.
package A5

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

open class U_2(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
    private val real = PathBuilder()
    val m: List<PathNode> get() = real.nodes

    fun k(x: Float, y: Float) { real.moveTo(x, y) }
    fun i(x: Float, y: Float) { real.lineTo(x, y) }
    fun j(dx: Float, dy: Float) { real.lineToRelative(dx, dy) }
    fun g(x: Float) { real.horizontalLineTo(x) }
    fun h(dx: Float) { real.horizontalLineToRelative(dx) }
    fun o(dy: Float) { real.verticalLineToRelative(dy) }
    fun e(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { real.curveTo(x1, y1, x2, y2, x3, y3) }
    fun f(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }
    fun l(x1: Float, y1: Float, x2: Float, y2: Float) { real.reflectiveCurveTo(x1, y1, x2, y2) }
    fun m(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun d() { real.close() }
}
