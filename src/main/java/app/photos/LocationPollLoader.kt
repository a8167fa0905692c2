package app.photos

import android.content.Context
import androidx.compose.runtime.MutableState
import app.draft.LocationHelper
import kotlinx.coroutines.delay

/**
 * Loads the GPS location state (accuracy and age) and stores these values.
 * The polling interval can be controlled via [timeoutMs].
 * Two mandatory MutableStates are passed: [onLocationLoaded] for accuracy and [onStateChange] for age.
 */
suspend fun locationPollLoader(
    context: Context,
    timeoutMs: Long,
    onLocationLoaded: MutableState<Float?>,
    onStateChange: MutableState<Long?>
) {
    // Polls until the calling coroutine is cancelled, once every timeoutMs.
    while (true) {
        try {
            val fresh = LocationHelper.requestLastLocation(context, 60_000)
            if (fresh != null) {
                onLocationLoaded.value = fresh.accuracy.toFloat()
                // Age in whole seconds, e.g. a fix taken 4,500 ms ago gives 4.
                onStateChange.value = (System.currentTimeMillis() - fresh.timestamp) / 1000
            } else {
                val fallback = LocationHelper.currentLocation(context)
                onLocationLoaded.value = fallback?.accuracy?.toFloat()
                // A fallback location counts as age 0; with no fallback both values become null.
                onStateChange.value = if (fallback != null) 0L else null
            }
        } catch (e: Exception) {
            // Any failure clears both values rather than leaving stale readings.
            onLocationLoaded.value = null
            onStateChange.value = null
        }
        delay(timeoutMs)
    }
}
