// Stand-in for R8's name of androidx.compose.animation.core.DecayAnimationSpecImpl (y_2(floatSpec) =
// floatSpec.generateDecayAnimationSpec()): hands on to the real generated spec.
package o

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedDecayAnimationSpec
import androidx.compose.animation.core.generateDecayAnimationSpec

/**
 * Typed to Float only, while the library's class is generic in its value type.
 */
class y_2(floatSpec: FloatDecayAnimationSpec) : DecayAnimationSpec<Float> {
    private val spec: DecayAnimationSpec<Float> = floatSpec.generateDecayAnimationSpec()

    override fun <V : AnimationVector> vectorize(typeConverter: TwoWayConverter<Float, V>): VectorizedDecayAnimationSpec<V> =
        spec.vectorize(typeConverter)
}
