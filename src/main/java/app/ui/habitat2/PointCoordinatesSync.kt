/*
 * Copies a new point's coordinates into the form states only when both are non-null, and for a
 * POINT habitat also clears the WKT so that saveHabitat rebuilds it from them.
 */
package app.ui.habitat2

import androidx.compose.runtime.MutableState

fun syncPointCoordinates(
    latitude: Double?,
    longitude: Double?,
    latitudeState: MutableState<Double?>,
    longitudeState: MutableState<Double?>,
    geometryTypeState: MutableState<String>,
    geometryState: MutableState<String?>
) {
    if (latitude != null && longitude != null) {
        latitudeState.value = latitude
        longitudeState.value = longitude
        if (geometryTypeState.value == "POINT") {
            geometryState.value = null
        }
    }
}
