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
    // The session id is used as the trace id, and a null trace name is stored as an empty string.
    traceGpsDao.updateTrace(
        id = sessionId,
        nom = tracker.traceName() ?: "",
        statut = tracker.statut(),
        nbPoints = tracker.points.size,
        distanceMetres = tracker.distance,
        dureeSecondes = tracker.elapsedSeconds(),
        vitesseMoyKmh = tracker.averageSpeed(),
        modifieLe = now
    )
}
