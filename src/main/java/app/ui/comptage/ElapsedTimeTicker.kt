/*
 * Waits one second, then once a second writes the whole seconds since the timestamp in timer into
 * elapsedSink, until the coroutine is cancelled.
 */
package app.ui.comptage

import androidx.compose.runtime.MutableLongState

private suspend fun kotlinx.coroutines.CoroutineScope.ElapsedTimeTicker(
    timer: MutableLongState,
    elapsedSink: MutableLongState
): Any {
    kotlinx.coroutines.delay(1000)
    while (true) {
        val elapsed = (System.currentTimeMillis() - timer.longValue) / 1000
        elapsedSink.longValue = elapsed
        kotlinx.coroutines.delay(1000)
    }
}
