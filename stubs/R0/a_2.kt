// Stand-in for R8's name of androidx.compose.ui.unit.Constraints (its functions on the packed value):
// e = hasBoundedWidth, h = maxHeight, i = maxWidth, k = minWidth.
package R0

import androidx.compose.ui.unit.Constraints

object a_2 {
    @JvmStatic
    fun e(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    @JvmStatic
    fun h(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic
    fun i(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun k(constraints: Long): Int = Constraints(constraints).minWidth
}
