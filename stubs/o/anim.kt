// Stand-ins for R8's names of androidx.compose.animation.core: e_2.m(damping, stiffness, threshold, mask) = spring,
// h_2.b(9 args) = animateValueAsState(target, converter, spec, threshold, label, finishedListener, ...).
package o

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import uistub.Ui

object e_2 {
    @JvmStatic fun m(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int): SpringSpec<Any?> =
        spring(
            if (defaults and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if (defaults and 2 != 0) Spring.StiffnessMedium else stiffness,
            if (defaults and 4 != 0) null else visibilityThreshold,
        )
}

object h_2 {
    @JvmStatic fun b(
        targetValue: Any?, typeConverter: TwoWayConverter<*, *>, animationSpec: AnimationSpec<*>?, visibilityThreshold: Any?,
        label: String?, finishedListener: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ): State<*> = Ui.call(
        Class.forName("androidx.compose.animation.core.AnimateAsStateKt"), "animateValueAsState", targetValue,
        typeConverter, animationSpec, visibilityThreshold, label, finishedListener, composer, changed, defaults,
    ) as State<*>
}
