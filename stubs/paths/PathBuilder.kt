// Stand-in for a descriptive alias of androidx.compose.ui.graphics.vector.PathBuilder under paths: moveTo, lineTo,
// curveBy = curveToRelative, verticalBy = verticalLineToRelative, horizontalBy = horizontalLineToRelative,
// smoothCurveBy = reflectiveCurveToRelative, close, nodes. Its two constructor arguments are taken and not used, as
// the real builder has none.
package paths

@Suppress("UNUSED_PARAMETER")
class PathBuilder(capacity: Int, flag: Boolean) {
    private val real = androidx.compose.ui.graphics.vector.PathBuilder()
    val nodes get() = real.nodes

    fun moveTo(x: Float, y: Float) { real.moveTo(x, y) }
    fun lineTo(x: Float, y: Float) { real.lineTo(x, y) }
    fun curveBy(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun verticalBy(dy: Float) { real.verticalLineToRelative(dy) }
    fun horizontalBy(dx: Float) { real.horizontalLineToRelative(dx) }
    fun smoothCurveBy(dx2: Float, dy2: Float, dx3: Float, dy3: Float) { real.reflectiveCurveToRelative(dx2, dy2, dx3, dy3) }
    fun close() { real.close() }
}
