// Stand-in for a descriptive alias of androidx.compose.ui.graphics.Color.copy-wmQWz5c: withAlpha(color, alpha) = the colour (packed) with that alpha.
package graphics

import androidx.compose.ui.graphics.Color

object ColorUtil {
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
