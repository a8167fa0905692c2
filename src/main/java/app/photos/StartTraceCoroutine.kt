/*
 * Starts recording a new GPS trace. It makes a fresh id, sets it and the EN_COURS status into the
 * UI states, clears the in-memory track, saves a new trace row, and then starts location tracking.
 */
package app.photos

import android.content.Context
import android.location.LocationListener
import androidx.compose.runtime.MutableState
import app.draft.TraceState
import com.jalvedex.app.data.local.db.dao.TraceGpsDao
import com.jalvedex.app.data.local.entity.TraceGps
import java.time.Instant
import location.startTrace
import java.util.UUID

class StartTraceCoroutine(
    private val state: TraceState,
    private val sessionId: String,
    private val gpsDao: TraceGpsDao,
    private val context: Context,
    private val listener: LocationListener,
    private val idState: MutableState<String?>,
    private val statusState: MutableState<String?>,
) {
    suspend fun start() {
        // One instant is taken, so the start, creation and update times of the new row are
        // identical.
        val now = Instant.now()
        // A random id on each call keeps a new trace from overwriting an earlier row.
        val id = UUID.randomUUID().toString()
        idState.value = id
        statusState.value = "EN_COURS"
        // Reset the in-memory track before recording a new one
        state.points.clear()
        state.distanceMetres = 0.0
        state.dureeSecondes = 0L
        // The row is saved before tracking starts, so it already exists when the first positions
        // arrive.
        gpsDao.upsert(
            TraceGps(
                id = id,
                sessionId = sessionId,
                statut = "EN_COURS",
                heureDebut = now,
                createdAt = now,
                updatedAt = now,
            ),
        )
        startTrace(context, listener)
    }
}
