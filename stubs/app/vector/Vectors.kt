// Stand-ins for descriptive aliases of androidx.compose.ui.graphics.vector under app.vector: ButtonStyle = ImageVector
// (holds the real one, unwrapped by the Icon stand-in), ImageVectorBuilder = ImageVector.Builder as material-icons makes
// it (24 x 24; addPath(builder, nodes, fill), build()), Colors.Default = the default PathFillType (NonZero, 0).
package app.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import uistub.Ui

open class ButtonStyle(private val vector: ImageVector) : l0.ImageVector {
    override fun real(): Any = vector
    override fun equals(other: Any?) = other is ButtonStyle && other.vector == vector
    override fun hashCode() = vector.hashCode()
    override fun toString() = vector.name
}

class ImageVectorBuilder(name: String, autoMirror: Boolean) {
    private val builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

    fun build(): ButtonStyle = ButtonStyle(builder.build())

    companion object {
        @JvmStatic fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: Any?) {
            builder.builder.addPath(nodes.map { Ui.real(it) as PathNode }, fill = Ui.real(fill) as Brush?)
        }
    }
}

object Colors {
    const val Default: Int = 0
}
