/*
 * Feeds location fixes into four Compose states: one retried lookup first, then a plain lookup
 * every five seconds. Each successful fix writes accuracy, position, altitude and "ok". A null fix
 * or an exception leaves every state as it was.
 */
package app.map

import android.content.Context
import app.draft.LocationHelper
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import org.osmdroid.util.GeoPoint

class GpsLocationFetcher(
    private val context: Context,
    private val accuracyState: MutableState<Float>,
    private val locationState: MutableState<GeoPoint>,
    private val labelState: MutableState<Double?>,
    private val statusState: MutableState<String>,
) {
    /**
     * Never returns normally; the loop ends only when the coroutine is cancelled, which delay
     * signals by throwing outside the try blocks.
     */
    suspend fun fetch() {
        try {
            // If the first lookup fails or returns null, nothing is written, but polling still
            // starts.
            LocationHelper.locateWithRetries(context)?.let { fix ->
                accuracyState.value = fix.accuracy
                locationState.value = GeoPoint(fix.latitude, fix.longitude)
                labelState.value = fix.altitude
                statusState.value = "ok"
            }
        } catch (_: Exception) {
        }
        // Refresh the position every 5 seconds
        while (true) {
            delay(5_000)
            try {
                LocationHelper.currentLocation(context)?.let { fix ->
                    accuracyState.value = fix.accuracy
                    locationState.value = GeoPoint(fix.latitude, fix.longitude)
                    labelState.value = fix.altitude
                    statusState.value = "ok"
                }
            } catch (_: Exception) {
            }
        }
    }
}
