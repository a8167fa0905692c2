// Stand-in for R8's name of androidx.compose.ui.geometry.Offset's functions on its packed value (c = getDistance, g = minus, packed again): the constructor from the packed value is internal, so it is boxed into the real Offset.
package e0

import androidx.compose.ui.geometry.Offset
import uistub.Ui

object c_2 {
    private fun offset(packed: Long) = Ui.box(Offset::class.java, packed) as Offset

    @JvmStatic
    fun c(packed: Long): Float = offset(packed).getDistance()

    @JvmStatic
    fun g(a: Long, b: Long): Long = Offset::class.java.getMethod("unbox-impl").invoke(offset(a) - offset(b)) as Long
}
