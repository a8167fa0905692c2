package app.photos

import app.tracking.TraceTracker
import com.jalvedex.app.data.local.db.dao.TraceGpsDao
import java.time.Instant

/**
 * Sauvegarde l'état courant de la trace en base.
 */
suspend fun saveTrace(
    traceGpsDao: TraceGpsDao,
    sessionId: String,
    tracker: TraceTracker
) {
    val now = Instant.now()
    // The session id is used as the trace id.
    traceGpsDao.updateTrace(
        id = sessionId,
        geometrie = tracker.lineWkt(),
        pointsBruts = tracker.pointsJson(),
        nbPoints = tracker.points.size,
        distanceM = tracker.distance,
        dureeSecondes = tracker.elapsedSeconds(),
        vitesseMoyKmh = tracker.averageSpeed(),
        updatedAt = now
    )
}
