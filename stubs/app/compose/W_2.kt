// Stand-in for R8's name of androidx.compose.animation.SizeTransformImpl, relocated into this package by R8:
// W_2(clip, sizeAnimationSpec) hands on to the real SizeTransform(clip, sizeAnimationSpec).
package app.compose

import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntSize

class W_2(clip: Boolean, sizeAnimationSpec: (IntSize, IntSize) -> FiniteAnimationSpec<IntSize>) :
    SizeTransform by SizeTransform(clip, sizeAnimationSpec)
