/*
 * Animates between content whenever the LoadState held in question changes. Each target state is
 * drawn by GpsStatusContent with the same flag and text state.
 */
package app.photos

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun RowScope.GpsStateButtonContent(
    question: MutableState<LoadState>,
    groupIndex: Boolean,
    contentState: MutableState<String?>
) {
    val state = question.value
    AnimatedContent(
        targetState = state,
        label = "gps_state",
        content = { target -> GpsStatusContent(target, groupIndex, contentState) }
    )
}
