/*
 * Copies a non-null coordinate pair into the latitude and longitude states, and clears the stored
 * point when the type is POINT.
 */
package app.observation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class LocationPointSyncTask(
    val latitude: Double?,
    val longitude: Double?,
    val latitudeState: MutableState<Double?>,
    val longitudeState: MutableState<Double?>,
    val typeState: MutableState<String?>,
    val pointState: MutableState<Any?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // If either coordinate is null, no state changes, so a partial location never overwrites
        // the stored one.
        if (latitude != null && longitude != null) {
            latitudeState.value = latitude
            longitudeState.value = longitude
            if (typeState.value == "POINT") {
                pointState.value = null
            }
        }
    }
}
