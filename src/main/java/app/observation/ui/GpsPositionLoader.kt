/*
 * Looks up the device position with retries, stores it in a Compose state as a WKT point, or shows
 * a toast when no fix comes, then ends loading.
 */
package app.observation.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.draft.LocationHelper
import java.util.Locale

class GpsPositionLoader(
    private val appContext: Context,
    private val positionLiveData: MutableState<String?>,
    private val loadingLiveData: MutableState<Boolean>,
) {
    suspend fun run() {
        val loc = LocationHelper.locateWithRetries(appContext)
        if (loc != null) {
            // WKT point: longitude first, then latitude.
            val wkt = String.format(Locale.ROOT, "POINT(%.6f %.6f)", loc.longitude, loc.latitude)
            // Locale.ROOT keeps a dot as decimal separator; for example, longitude 2.3522219 and
            // latitude 48.8566 give POINT(2.352222 48.856600).
            positionLiveData.value = wkt
        } else {
            Toast.makeText(appContext, "Position GPS indisponible", Toast.LENGTH_SHORT).show()
        }
        loadingLiveData.value = false
    }
}
