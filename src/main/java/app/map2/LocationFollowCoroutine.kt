/*
 * Asks LocationHelper.locateWithRetries for a location and, once one arrives, writes the point and
 * accuracy into the shared Compose states, moves the location marker and animates the map camera
 * to it.
 */
package app.map2

import app.draft.LocationHelper
import android.content.Context
import androidx.compose.runtime.MutableState
import app.species.ui2.updateLocationMarker
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

suspend fun followLocation(
    context: Context,
    geoPoint: MutableState<GeoPoint?>,
    accuracy: MutableState<Float?>,
    mapViewState: MutableState<MapView?>,
    markerState: MutableState<Marker?>,
) {
    val result = LocationHelper.locateWithRetries(context)
    // A null result leaves every state untouched, so the marker and camera stay where they were.
    if (result != null) {
        geoPoint.value = result.toGeoPoint()
        accuracy.value = result.accuracy
        val geoPoint2 = geoPoint.value
        val mapState =
            updateLocationMarker(mapViewState.value, geoPoint2, markerState.value)
        // A null from updateLocationMarker keeps the previous marker in markerState.
        if (mapState != null) {
            markerState.value = mapState
        }
        // Zoom 17.0 over 500 ms; skipped when no MapView or controller exists yet.
        mapViewState.value?.controller?.animateTo(result.toGeoPoint(), 17.0, 500L)
    }
}
