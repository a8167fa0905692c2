// Stand-ins for descriptive aliases of androidx.compose.ui.graphics under app.graphics: Color.Black (the packed colour
// value, as compiled Compose passes it) and SolidColor (holds the real brush).
package app.graphics

import uistub.Ui

object Color {
    @JvmField val Black: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
}

class SolidColor(color: Long) : Ui.Real {
    private val brush = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color.toULong()))
    override fun real(): Any = brush
}
