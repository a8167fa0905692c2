package location

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Hands the app the LocationManager stand-in instead of Play Services' client (robolectric.properties
 * names this shadow), so a position set on Robolectric's LocationManager reaches the app.
 */
@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            LocationManagerClient(context)
    }
}
