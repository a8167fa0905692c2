// Stand-in for R8's name of androidx.compose.ui.unit.TextUnitType: a(x, y) = equals on two packed types.
package R0

import androidx.compose.ui.unit.TextUnitType

object n_2 {
    @JvmStatic
    fun a(x: Long, y: Long): Boolean = TextUnitType(x) == TextUnitType(y)
}
