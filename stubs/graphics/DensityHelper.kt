// Stand-in for a descriptive alias of androidx.compose.ui.graphics.ColorKt.Color(long): color(argb) = Color(argb), packed.
package graphics

import androidx.compose.ui.graphics.Color

object DensityHelper {
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()
}
