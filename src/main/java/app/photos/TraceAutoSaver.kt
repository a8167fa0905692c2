/*
 * Every 10 seconds, writes the tracker's geometry, raw points, point count, distance, duration and
 * average speed to the trace row, until the coroutine is cancelled.
 */
package app.photos

import androidx.compose.runtime.MutableState
import app.tracking.TraceTracker
import com.jalvedex.app.data.local.db.dao.TraceGpsDao
import java.time.Instant
import kotlinx.coroutines.delay

/**
 * Boucle de sauvegarde automatique de la trace en cours (toutes les 10 s).
 */
suspend fun autoSaveTrace(
    statusLiveData: MutableState<String>,
    idLiveData: MutableState<String?>,
    traceGpsDao: TraceGpsDao,
    tracker: TraceTracker
) {
    // The status is checked only once, at entry, so a later status change does not stop the loop.
    if (statusLiveData.value != "EN_COURS") return
    delay(10000)
    while (true) {
        // The id is read again on every pass, so a null id only skips that write.
        idLiveData.value?.let { id ->
            val now = Instant.now()
            traceGpsDao.updateTrace(
                id = id,
                geometrie = tracker.lineWkt(),
                pointsBruts = tracker.pointsJson(),
                nbPoints = tracker.points.size,
                distanceM = tracker.distance,
                dureeSecondes = tracker.elapsedSeconds(),
                vitesseMoyKmh = tracker.averageSpeed(),
                updatedAt = now
            )
        }
        delay(10000)
    }
}
