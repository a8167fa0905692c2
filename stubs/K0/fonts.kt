// Stand-ins for R8's names of androidx.compose.ui.text.font: k_2 = FontWeight.Companion (p=Normal, q=Medium,
// r=SemiBold, s=Bold in declaration order), i_2 = FontStyle (i_2(1) = Italic), r_2 = FontFamily.Companion
// (c = Monospace, used for coordinates at its call sites).
package K0

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import uistub.Ui

class k_2 private constructor() {
    companion object {
        @JvmField val m: FontWeight = FontWeight.Thin
        @JvmField val n: FontWeight = FontWeight.ExtraLight
        @JvmField val o: FontWeight = FontWeight.Light
        @JvmField val p: FontWeight = FontWeight.Normal
        @JvmField val q: FontWeight = FontWeight.Medium
        @JvmField val r: FontWeight = FontWeight.SemiBold
        @JvmField val s: FontWeight = FontWeight.Bold
        @JvmField val t: FontWeight = FontWeight.ExtraBold
        @JvmField val u: FontWeight = FontWeight.Black
    }
}

class i_2(value: Int) : Ui.Real {
    private val style = Ui.box(FontStyle::class.java, value) as FontStyle
    override fun real(): Any = style
    override fun equals(other: Any?) = other is i_2 && other.style == style
    override fun hashCode() = style.hashCode()
}

class r_2 private constructor() {
    companion object {
        @JvmField val c: FontFamily = FontFamily.Monospace
    }
}
