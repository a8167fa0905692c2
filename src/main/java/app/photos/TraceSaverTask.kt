package app.photos

import app.draft.TraceState
import com.jalvedex.app.data.local.db.dao.TraceGpsDao
import kotlinx.coroutines.CoroutineScope

/**
 * Launched when the session screen is left while a track is recording (GpsTraceStopper): the trace's
 * current state is saved (saveTrace, with the figures of [state]); its status stays as it is.
 */
class TraceSaver(
    private val traceGpsDao: TraceGpsDao,
    private val traceId: String,
    private val state: TraceState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveTrace(traceGpsDao, traceId, state)
}
