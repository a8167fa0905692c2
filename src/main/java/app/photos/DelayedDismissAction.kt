/*
 * Waits 200 ms, then sets the given visibility state to false through setExpandedState.
 */
package app.photos

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun delayedDismissAction(
    visibilityState: MutableState<Boolean>
) {
    delay(200)
    setExpandedState(visibilityState, false)
}
