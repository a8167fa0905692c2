// Stand-ins for R8's names of androidx.compose.ui.graphics.vector's builder API: c_2 = ImageVector.Builder as
// material-icons makes it (24 x 24, c_2(name, autoMirror); b() = build(); c_2.a(builder, nodes, fill) = addPath),
// z_2.a = the default PathFillType, and the path nodes k_2 = MoveTo, j_2 = LineTo, p_2 = RelativeLineTo, g_2.b = Close.
package l0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import uistub.Ui

class c_2(name: String, autoMirror: Boolean) : Ui.Real {
    private val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)
    override fun real(): Any = builder

    fun b(): d = d(builder.build())

    companion object {
        @JvmStatic fun a(builder: c_2, nodes: List<*>, fill: Any?) {
            builder.builder.addPath(nodes.map { Ui.real(it) as PathNode }, fill = Ui.real(fill) as Brush?)
        }
    }
}

class z_2 private constructor() {
    companion object {
        @JvmStatic val a: PathFillType = PathFillType.NonZero
    }
}

class k_2(x: Float, y: Float) : Ui.Real {
    private val node = PathNode.MoveTo(x, y)
    override fun real(): Any = node
}

class j_2(x: Float, y: Float) : Ui.Real {
    private val node = PathNode.LineTo(x, y)
    override fun real(): Any = node
}

class p_2(dx: Float, dy: Float) : Ui.Real {
    private val node = PathNode.RelativeLineTo(dx, dy)
    override fun real(): Any = node
}

class g_2 private constructor() {
    companion object {
        @JvmField val b: PathNode = PathNode.Close
    }
}
