/*
 * Refreshes the shared location states and marker from a recent cached location; unlike
 * followLocation, it never moves the camera.
 */
package app.map2

import app.draft.LocationHelper
import android.content.Context
import androidx.compose.runtime.MutableState
import app.species.ui2.updateLocationMarker
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

suspend fun pollLocation(
    context: Context,
    geoPoint: MutableState<GeoPoint?>,
    accuracy: MutableState<Float?>,
    mapViewState: MutableState<MapView?>,
    markerState: MutableState<Marker?>,
) {
    // 5 * 60 * 1000 gives 300000 ms, five minutes.
    val result = LocationHelper.requestLastLocation(context, maxAgeMs = 5 * 60L * 1000L)
    // A null result changes nothing, so the marker keeps showing the last known position.
    if (result != null) {
        geoPoint.value = result.toGeoPoint()
        accuracy.value = result.accuracy
        val geoPoint2 = geoPoint.value
        val mapState =
            updateLocationMarker(mapViewState.value, geoPoint2, markerState.value)
        // A null from updateLocationMarker leaves the current marker in place.
        if (mapState != null) {
            markerState.value = mapState
        }
    }
}
