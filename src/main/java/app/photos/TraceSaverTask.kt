package app.photos

import app.draft.TraceState
import com.jalvedex.app.data.local.db.dao.TraceGpsDao
import java.time.Instant
import kotlinx.coroutines.CoroutineScope

/**
 * Launched when the session screen is left while a track is recording (GpsTraceStopper): the trace
 * is closed (TERMINE, end time now) with the figures of [state].
 */
class TraceSaver(
    private val traceGpsDao: TraceGpsDao,
    private val traceId: String,
    private val state: TraceState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val now = Instant.now()
        traceGpsDao.updateStatut(traceId, "TERMINE", now, now)
        val secondes = state.dureeSecondes.toInt()
        traceGpsDao.updateTrace(
            id = traceId,
            geometrie = if (state.points.size < 2) null
                else state.points.joinToString(", ", "LINESTRING(", ")") { "${it.longitude} ${it.latitude}" },
            pointsBruts = state.points.joinToString(",", "[", "]") { """{"t":${it.time},"lat":${it.latitude},"lon":${it.longitude},"acc":${it.accuracy}}""" },
            nbPoints = state.points.size,
            distanceM = state.distanceMetres,
            dureeSecondes = secondes,
            vitesseMoyKmh = if (secondes > 0) (state.distanceMetres / 1000.0) / (secondes / 3600.0) else 0.0,
            updatedAt = now,
        )
    }
}
