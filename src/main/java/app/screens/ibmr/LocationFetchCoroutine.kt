/*
 * Requests the device's last location with a maximum age and writes it into two coordinate states.
 * A class wraps the same work as a suspend function of one argument, which it ignores.
 */
package app.screens.ibmr

import android.content.Context
import androidx.compose.runtime.MutableState
import app.draft.LocationHelper

internal suspend fun fetchLocation(
    context: Context,
    lat: MutableState<Double?>,
    lng: MutableState<Double?>,
) {
    val location = LocationHelper.requestLastLocation(
        context = context,
        maxAgeMs = 5 * 60 * 1000L,
    )
    // When no location comes back, both states keep their previous values.
    if (location != null) {
        lat.value = location.latitude
        lng.value = location.longitude
    }
}

/** The coroutine InitEffect (kind 0) launches: fetchLocation into the two states. Its continuation is not used. */
@Suppress("UNCHECKED_CAST")
class LocationFetchCoroutine(
    private val context: Context,
    lat: M.f0_2<*>,
    lng: M.f0_2<*>,
    completion: Any?,
) : suspend (Any?) -> Unit {
    /**
     * These generic casts are unchecked, so the arguments must really be MutableState<Double?>.
     */
    private val lat = lat as MutableState<Double?>
    private val lng = lng as MutableState<Double?>

    override suspend fun invoke(scope: Any?) = fetchLocation(context, lat, lng)
}
