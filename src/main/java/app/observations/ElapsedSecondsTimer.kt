/*
 * Runs until its coroutine is cancelled, writing the whole seconds elapsed since startTime into
 * the shared state after each one-second delay.
 */
package app.observations

import androidx.compose.runtime.MutableState
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.delay

/** Updates elapsed seconds once per second. */
suspend fun ElapsedSecondsTimer(startTime: Instant, elapsedSeconds: MutableState<Long>) {
    while (true) {
        delay(1_000)
        elapsedSeconds.value = Duration.between(startTime, Instant.now()).seconds
    }
}
