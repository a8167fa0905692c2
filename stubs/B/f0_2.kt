// Stand-in for R8's name of androidx.compose.foundation.text's TextDelegateKt / TextPointerIcon holder: b = the text
// pointer icon (internal; the public PointerIcon.Text is the same icon), k(x) = ceilToIntPx (internal; done here with
// the same ceil and round).
package B

import androidx.compose.ui.input.pointer.PointerIcon
import kotlin.math.ceil
import kotlin.math.roundToInt

object f0_2 {
    @JvmField
    val b: PointerIcon = PointerIcon.Text

    @JvmStatic
    fun k(x: Float): Int = ceil(x).roundToInt()
}
