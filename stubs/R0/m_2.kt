// Stand-in for R8's name of androidx.compose.ui.unit.TextUnit's functions on its packed value (b = type, as its packed TextUnitType; c = value): the constructor from the packed value is internal, so it is boxed into the real TextUnit.
package R0

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import uistub.Ui

object m_2 {
    private fun unit(packed: Long) = Ui.box(TextUnit::class.java, packed) as TextUnit

    @JvmStatic
    fun b(packed: Long): Long = TextUnitType::class.java.getMethod("unbox-impl").invoke(unit(packed).type) as Long

    @JvmStatic
    fun c(packed: Long): Float = unit(packed).value
}
