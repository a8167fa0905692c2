/*
 * Shows a "GPS" button that, on click, takes an already cached position rather than waiting for a
 * new fix, and hands it to onFix.
 */
package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat

/** "GPS": the device's last known fix (latitude, longitude, accuracy in m), when location is granted. */
@SuppressLint("MissingPermission")
@Composable
fun LocationButton(onFix: (Double, Double, Float?) -> Unit, modifier: Modifier, enabled: Boolean) {
    val context = LocalContext.current
    // Permission is checked at click time. Without fine location, or when no enabled provider
    // holds a last known location, the click does nothing. Providers are tried in the order
    // getProviders(true) gives, and the first non-null location wins. Accuracy is null when the
    // fix carries none.
    OutlinedButton(enabled = enabled, modifier = modifier, onClick = {
        val granted = ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val fix = if (granted) manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) } else null
        if (fix != null) onFix(fix.latitude, fix.longitude, if (fix.hasAccuracy()) fix.accuracy else null)
    }) { Text("GPS") }
}
