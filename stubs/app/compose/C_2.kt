// Stand-in for R8's name of androidx.compose.animation.EnterExitTransitionKt, relocated into this package by R8:
// b = expandVertically(), f = shrinkVertically(), g/h = slideIn/OutVertically(offset), c/d = fadeIn/fadeOut(spec)
// with a defaults mask.
package app.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically

/**
 * Maps short names onto Compose's vertical expand, shrink, slide and fade transitions. Unlike the
 * library's defaults form, c and d read only bit 1 of the mask, fall back to the default fade on a
 * null spec, and always keep the default initial or target alpha.
 */
object C_2 {
    @JvmStatic fun b(): EnterTransition = expandVertically()
    @JvmStatic fun f(): ExitTransition = shrinkVertically()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun g(initialOffsetY: Any): EnterTransition = slideInVertically(initialOffsetY = initialOffsetY as (Int) -> Int)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun h(targetOffsetY: Any): ExitTransition = slideOutVertically(targetOffsetY = targetOffsetY as (Int) -> Int)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(animationSpec: Any?, defaults: Int): EnterTransition =
        if (defaults and 1 != 0 || animationSpec == null) fadeIn() else fadeIn(animationSpec as FiniteAnimationSpec<Float>)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(animationSpec: Any?, defaults: Int): ExitTransition =
        if (defaults and 1 != 0 || animationSpec == null) fadeOut() else fadeOut(animationSpec as FiniteAnimationSpec<Float>)
}
