/*
 * Stops a listener's location updates through the context's LocationManager.
 */
package app.util.compat

import android.content.Context
import android.location.LocationListener
import android.location.LocationManager

/** Stops the GPS updates given to [listener]. */
fun Context.removeLocationUpdates(listener: LocationListener) {
    (getSystemService(Context.LOCATION_SERVICE) as LocationManager).removeUpdates(listener)
}

/**
 * The JVM name keeps this function from clashing with the extension, which compiles to the same
 * static signature.
 */
@JvmName("removeLocationUpdatesOf")
fun removeLocationUpdates(context: Context, listener: LocationListener) = context.removeLocationUpdates(listener)
