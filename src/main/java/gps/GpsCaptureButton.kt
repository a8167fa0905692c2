package gps

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.draft.LocationHelper
import kotlinx.coroutines.launch

/**
 * Takes the device's current position (LocationHelper, high accuracy) and hands on latitude, longitude
 * and accuracy in metres; nothing is handed on when there is no permission or no position. Disabled
 * while a capture runs.
 */
@Composable
fun GpsCaptureButton(onLocation: (Double, Double, Float?) -> Unit, compact: Boolean = false) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val capturing = remember { mutableStateOf(false) }
    OutlinedButton(onClick = {
        capturing.value = true
        scope.launch {
            LocationHelper.currentLocation(context)?.let { onLocation(it.latitude, it.longitude, it.accuracy) }
            capturing.value = false
        }
    }, enabled = !capturing.value) {
        Text(if (compact) "GPS" else "📍 Position GPS")
    }
}
