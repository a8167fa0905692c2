// Stand-ins for R8's names of androidx.compose.ui.graphics colour API: t_2 = Color (boxed, field a = the value;
// t_2.b = Black, t_2.d_2 = White, t_2.b(color, alpha) = copy(alpha)), L_2 = ColorKt (d = Color(argb),
// C = toArgb, e = Color(red, green, blue) with a defaults mask) merged with RectangleShape (a_3),
// S_2 = SolidColor. Colours travel as their packed Long value, as in compiled Compose.
package f0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.toArgb
import uistub.Ui

class t_2(@JvmField val a: Long) : Ui.Real {
    override fun real(): Any = Color(a.toULong())
    override fun equals(other: Any?) = other is t_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = Color(a.toULong()).toString()

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val d_2: Long = Color.White.value.toLong()

        @JvmStatic fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}

object L_2 {
    @JvmField val a_3: Shape = RectangleShape

    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic fun C(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic fun e(red: Float, green: Float, blue: Float, colorSpace: Any?, defaults: Int): Long =
        Color(red, green, blue, 1f, if (defaults and 16 != 0 || colorSpace == null) ColorSpaces.Srgb else colorSpace as ColorSpace)
            .value.toLong()
}

class S_2(color: Long) : Ui.Real {
    private val brush = SolidColor(Color(color.toULong()))
    override fun real(): Any = brush
    override fun equals(other: Any?) = other is S_2 && other.brush == brush
    override fun hashCode() = brush.hashCode()
}
