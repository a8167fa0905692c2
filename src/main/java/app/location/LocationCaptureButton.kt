package app.location

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** "Ma position" for callers that take latitude and longitude only. */
@Composable
fun LocationCaptureButton(onLocation: (Double, Double) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) =
    app.ui.location.LocationCaptureButton({ lat, lon, _ -> onLocation(lat, lon) }, modifier, enabled)
