/*
 * Pauses a running GPS trace. It sets the status state to PAUSE, stops location updates for the
 * listener, then stores the PAUSE status and current time against the session id.
 */
package app.photos

import android.content.Context
import android.location.LocationListener
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.dao.TraceGpsDao
import java.time.Instant
import app.util.compat.removeLocationUpdates

class PauseTraceCoroutine(
    private val context: Context,
    private val listener: LocationListener,
    private val statusState: MutableState<String?>,
    private val sessionState: MutableState<String?>,
    private val gpsDao: TraceGpsDao,
) {
    suspend fun pause() {
        statusState.value = "PAUSE"
        removeLocationUpdates(context, listener)
        // With a null session id, only the in-memory status and the listener change, and no
        // database write happens.
        sessionState.value?.let { id ->
            val now = Instant.now()
            gpsDao.updateStatut(id, "PAUSE", null, now)
        }
    }
}
