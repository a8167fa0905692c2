// Stand-in for a descriptive alias of androidx.compose.ui.graphics.vector.PathBuilder under paths: app.path.PathBuilder
// (moveTo, lineTo, close, nodes) with the relative steps under the names the code calls: curveBy = curveToRelative,
// verticalBy = verticalLineToRelative, horizontalBy = horizontalLineToRelative, smoothCurveBy =
// reflectiveCurveToRelative. Its two constructor arguments are taken and not used, as the real builder has none.
package paths

@Suppress("UNUSED_PARAMETER")
class PathBuilder(capacity: Int, flag: Boolean) : app.path.PathBuilder() {
    fun curveBy(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    fun verticalBy(dy: Float) = verticalLineToRelative(dy)
    fun horizontalBy(dx: Float) = horizontalLineToRelative(dx)
    fun smoothCurveBy(dx2: Float, dy2: Float, dx3: Float, dy3: Float) = quadToRelative(dx2, dy2, dx3, dy3)
}
