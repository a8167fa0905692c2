// Stand-ins for descriptive aliases of androidx.compose.ui.graphics under app.graphics: Color.Black (the packed colour
// value, as compiled Compose passes it), SolidColor (holds the real brush) and BufferPoint.alpha (a packed TextUnit's value).
package app.graphics

import uistub.Ui

object Color {
    @JvmField val Black: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
}

class SolidColor(color: Long) : Ui.Real {
    private val brush = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color.toULong()))
    override fun real(): Any = brush
}

/** androidx.compose.ui.unit.TextUnit.getValue of a packed TextUnit: alpha(packed) = the value (its low 32 bits). */
object BufferPoint {
    @JvmStatic
    fun alpha(packed: Long): Float = Float.fromBits(packed.toInt())
}
