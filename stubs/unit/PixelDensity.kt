// Stand-in for a descriptive alias of androidx.compose.ui.unit.Density: toPx(TextUnit) = TextUnit.toPx() in that density.
package unit

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit

class PixelDensity(private val real: Density) {
    fun toPx(value: TextUnit): Float = with(real) { value.toPx() }
}
