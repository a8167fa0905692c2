// Stand-ins for descriptive aliases of androidx.compose.ui.graphics.vector.PathBuilder under app.path: PathBuilder hands
// each call on to the real builder (nodes = its live node list); FormatUtils.path(x, y) = PathBuilder().moveTo(x, y).
// quadToRelative is the `s` (reflectiveCurveToRelative) of Filled.AddLocation, the only path built with it.
package app.path

import androidx.compose.ui.graphics.vector.PathNode

open class PathBuilder {
    private val real = androidx.compose.ui.graphics.vector.PathBuilder()
    @JvmField val nodes: List<PathNode> = real.nodes

    fun moveTo(x: Float, y: Float) { real.moveTo(x, y) }
    fun moveToRelative(dx: Float, dy: Float) { real.moveToRelative(dx, dy) }
    fun lineTo(x: Float, y: Float) { real.lineTo(x, y) }
    fun horizontalLineToRelative(dx: Float) { real.horizontalLineToRelative(dx) }
    fun verticalLineToRelative(dy: Float) { real.verticalLineToRelative(dy) }
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { real.curveTo(x1, y1, x2, y2, x3, y3) }
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }
    fun quadToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun close() { real.close() }
}

object FormatUtils {
    @JvmStatic fun path(x: Float, y: Float): PathBuilder = PathBuilder().also { it.moveTo(x, y) }
}
