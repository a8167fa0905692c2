// Stand-in for R8's name of androidx.compose.animation.AnimatedContentKt, relocated into this package by R8:
// F(enter, exit) = enter togetherWith exit (the ContentTransform of a transitionSpec).
package app.ui.screens2

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith

object S_2 {
    @JvmStatic fun F(enter: EnterTransition, exit: ExitTransition): ContentTransform = enter togetherWith exit
}
