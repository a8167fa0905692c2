package app.ui.location

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.draft.LocationHelper
import kotlinx.coroutines.launch

/**
 * "Ma position": asks LocationHelper for the current position and hands latitude, longitude and
 * accuracy on. Nothing is handed on when the position is unavailable or the permission refused.
 */
@Composable
fun LocationCaptureButton(onLocation: (Double, Double, Float?) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    OutlinedButton(onClick = {
        scope.launch { LocationHelper.currentLocation(context)?.let { onLocation(it.latitude, it.longitude, it.accuracy) } }
    }, modifier = modifier, enabled = enabled) { Text("Ma position") }
}
