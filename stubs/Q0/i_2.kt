// Stand-in for R8's name of androidx.compose.ui.text.style.TextAlign (boxed): i_2(3) = TextAlign.Center.
package Q0

import androidx.compose.ui.text.style.TextAlign
import uistub.Ui

class i_2(value: Int) : Ui.Real {
    private val align = Ui.box(TextAlign::class.java, value) as TextAlign
    override fun real(): Any = align
    override fun equals(other: Any?) = other is i_2 && other.align == align
    override fun hashCode() = align.hashCode()
}
