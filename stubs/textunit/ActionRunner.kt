// Stand-in for a descriptive alias of androidx.compose.ui.unit.TextUnitKt: sp(Int) = Int.sp.
package textunit

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object ActionRunner {
    fun sp(value: Int): TextUnit = value.sp
}
