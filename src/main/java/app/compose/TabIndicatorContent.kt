/*
 * Fades one entry in or out as a Transition changes state. The alpha animates with the given spec
 * towards 1 for the selected value and towards 0 otherwise. That alpha is then applied through a
 * graphics layer wrapped around the content.
 */
package app.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

@Composable
fun TabIndicatorContent(
    state: Transition<Any?>,
    animationSpec: FiniteAnimationSpec<Float>,
    selected: Any?,
    content: @Composable (Any?) -> Unit,
) {
    // Opaque while this entry is the transition's state, transparent otherwise
    val alpha by state.animateFloat(transitionSpec = { animationSpec }) { if (it == selected) 1f else 0f }

    // The alpha is read inside the graphicsLayer block, not passed in as a fixed value.
    Box(modifier = Modifier.graphicsLayer { this.alpha = alpha }) {
        content(selected)
    }
}
