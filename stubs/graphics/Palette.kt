// Stand-in for descriptive aliases of androidx.compose.ui.graphics under graphics: Palette.iconFill = Color.Black (the
// fill of material-icons' paths), SolidFill(color) = SolidColor(color).
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

object Palette {
    val iconFill = Color.Black
}

fun SolidFill(color: Color) = SolidColor(color)
