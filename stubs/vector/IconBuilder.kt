// Stand-in for descriptive aliases of androidx.compose.ui.graphics.vector under vector: IconBuilder(name, autoMirror)
// = the 24 dp ImageVector.Builder of material-icons' materialIcon, IconBuilder.addPath(builder, nodes, fill) = its
// addPath, MoveTo = PathNode.MoveTo; CircleStart / HalfCircle(dx) are the relative move and arcs of the camera lens
// (a circle of radius 3.2: HalfCircle(6.4) and HalfCircle(-6.4) span its diameter from its left point).
package vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class IconBuilder(name: String, autoMirror: Boolean) {
    private val real = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun build(): ImageVector = real.build()

    companion object {
        @Suppress("UNCHECKED_CAST")
        fun addPath(builder: IconBuilder, nodes: List<*>, fill: Brush) {
            builder.real.addPath(pathData = nodes as List<PathNode>, fill = fill)
        }
    }
}

fun MoveTo(x: Float, y: Float): PathNode = PathNode.MoveTo(x, y)

fun CircleStart(): PathNode = PathNode.RelativeMoveTo(-3.2f, 0f)

fun HalfCircle(dx: Float): PathNode = PathNode.RelativeArcTo(3.2f, 3.2f, 0f, true, true, dx, 0f)
