// Stand-in for R8's name of androidx.compose.ui.text.TextStyle: holds the real TextStyle (unwrapped by the composables).
package F0

import androidx.compose.ui.text.TextStyle
import uistub.Ui

class J_2(private val style: TextStyle) : Ui.Real {
    override fun real(): Any = style
    override fun equals(other: Any?) = other is J_2 && other.style == style
    override fun hashCode() = style.hashCode()
    override fun toString() = style.toString()
}
