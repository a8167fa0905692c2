/*
 * Marks a GPS trace as running. It sets the UI status to "EN_COURS" and registers the listener for
 * location updates. If a trace id exists, it also stores that status with the current time through
 * the DAO.
 */
package app.photos

import android.content.Context
import android.location.LocationListener
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.dao.TraceGpsDao
import location.requestLocationUpdates
import java.time.Instant

suspend fun RefreshTraceStatusAction(
    context: Context,
    locationListener: LocationListener,
    traceStatusState: MutableState<String?>,
    traceIdState: MutableState<String?>,
    traceGpsDao: TraceGpsDao
) {
    traceStatusState.value = "EN_COURS"

    requestLocationUpdates(context, locationListener)

    val currentId = traceIdState.value
    // With no trace id, only the UI state and the location updates change, and nothing is written
    // to the database.
    if (currentId != null) {
        val currentTime = Instant.now()
        traceGpsDao.updateStatut(currentId, "EN_COURS", null, currentTime)
    }
}
