/*
 * Shows an outlined "GPS" button with a location icon. Each click launches a coroutine that asks
 * LocationHelper.locateWithRetries for a position. A position's latitude, longitude and altitude
 * go to onLocation. A null result shows a short "Position GPS indisponible" toast, and onLocation
 * is not called.
 */
package app.ui.location

import android.widget.Toast
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.draft.LocationHelper
import kotlinx.coroutines.launch

/** "GPS": the device's position (LocationHelper), handed on as latitude, longitude and altitude. */
@Composable
fun GpsButton(onLocation: (Double, Double, Double?) -> Unit, modifier: Modifier, enabled: Boolean) {
    val context = LocalContext.current
    // The scope belongs to this composable, so a lookup still running when the button leaves the
    // composition is cancelled before it reaches onLocation.
    val scope = rememberCoroutineScope()
    OutlinedButton(onClick = {
        scope.launch {
            val location = LocationHelper.locateWithRetries(context)
            if (location != null) onLocation(location.latitude, location.longitude, location.altitude)
            else Toast.makeText(context, "Position GPS indisponible", Toast.LENGTH_SHORT).show()
        }
    }, modifier = modifier, enabled = enabled) {
        Icon(Icons.Filled.MyLocation, contentDescription = null)
        Text("GPS")
    }
}
