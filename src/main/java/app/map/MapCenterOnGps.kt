/*
 * Looks up a location once with retries and publishes the fix into the shared states. It then
 * centers the map on that fix. If no fix comes back, it shows a French snackbar asking the user to
 * check permissions and GPS.
 */
package app.map

import android.content.Context
import app.draft.LocationHelper
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

class MapCenterOnGps(
    private val context: Context,
    private val messenger: SnackbarHostState,
    private val locationState: MutableState<GeoPoint?>,
    private val accuracyState: MutableState<Float?>,
    private val sourceState: MutableState<Double?>,
    private val mapViewState: MutableState<MapView?>,
) {
    suspend fun run() {
        // Exceptions from the lookup are not caught here and reach the caller.
        val fix = LocationHelper.locateWithRetries(context)
        if (fix != null) {
            locationState.value = GeoPoint(fix.latitude, fix.longitude)
            accuracyState.value = fix.accuracy
            sourceState.value = fix.altitude
            // With no MapView yet, the states still update but nothing moves; zoom 17 is set right
            // after the animation starts.
            mapViewState.value?.controller?.let {
                it.animateTo(GeoPoint(fix.latitude, fix.longitude))
                it.setZoom(17.0)
            }
        } else {
            messenger.showSnackbar("GPS indisponible — vérifiez les permissions et que le GPS est activé")
        }
    }
}
