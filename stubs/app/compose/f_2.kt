// Stand-in for R8's name of the default sizeAnimationSpec lambda of androidx.compose.animation.SizeTransform, relocated
// into this package by R8: o_3 = its instance, handing on to the spec a default real SizeTransform creates.
package app.compose

import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntSize

object f_2 {
    @JvmField
    val o_3: (IntSize, IntSize) -> FiniteAnimationSpec<IntSize> =
        { initialSize, targetSize -> SizeTransform().createAnimationSpec(initialSize, targetSize) }
}
