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
    // A null location leaves the existing coordinates unchanged.
    if (location != null) {
        lat.value = location.latitude
        lng.value = location.longitude
    }
}
