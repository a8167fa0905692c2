/*
 * Runs prepare, asks LocationHelper for a fix with retries, then reports either the coordinates
 * plus an accuracy status, or an error, through the two callbacks.
 */
package app.photos

import android.content.Context
import app.draft.LocationHelper

suspend fun locationDistanceLoader(
    prepare: suspend () -> Unit,
    context: Context,
    resultLauncher: (Double, Double, Double?) -> Unit,
    listener: (LoadState, String?) -> Unit
) {
    prepare()
    val loc = LocationHelper.locateWithRetries(context)
    if (loc != null) {
        resultLauncher(loc.latitude, loc.longitude, loc.altitude)
        // Determine status based on accuracy
        val accuracy = loc.accuracy
        // Accuracy bands in metres are up to 5, up to 15, up to 30, and above. For example, 12.7
        // prints ±12m 🟡 because toInt truncates.
        val statusText = when {
            accuracy <= 5f -> "±${accuracy.toInt()}m 🟢"
            accuracy <= 15f -> "±${accuracy.toInt()}m 🟡"
            accuracy <= 30f -> "±${accuracy.toInt()}m 🟠"
            else -> "±${accuracy.toInt()}m 🔴"
        }
        listener(LoadState.SUCCESS, statusText)
    } else {
        listener(LoadState.ERROR, null)
    }
}
