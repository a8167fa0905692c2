/*
 * Once per second, writes the whole seconds elapsed since clock's millisecond timestamp into
 * elapsedState. The loop ends only when the calling coroutine is cancelled during delay.
 */
package app.branedor

import androidx.compose.runtime.LongState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

class ElapsedTimeUpdater(
    private val clock: LongState,
    private val elapsedState: MutableIntState
) {
    suspend fun run() {
        while (true) {
            delay(1000L)
            val nowMillis = System.currentTimeMillis()
            val passageStart = clock.longValue
            // Integer division truncates, so 2,999 ms gives 2.
            val rawElapsed = (nowMillis - passageStart) / 1000
            val elapsedSeconds = rawElapsed.toInt()
            elapsedState.intValue = elapsedSeconds
        }
    }
}
