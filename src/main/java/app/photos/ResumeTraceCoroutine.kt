/*
 * Resumes a trace by calling startTrace again with the listener, the trace state, the DAO and the
 * current session id, which may be null. No status state is set here.
 */
package app.photos

import android.content.Context
import android.location.LocationListener
import androidx.compose.runtime.MutableState
import app.draft.TraceState
import com.jalvedex.app.data.local.db.dao.TraceGpsDao
import location.startTrace

class ResumeTraceCoroutine(
    private val context: Context,
    private val listener: LocationListener,
    private val traceState: TraceState,
    private val gpsDao: TraceGpsDao,
    private val sessionState: MutableState<String?>,
) {
    suspend fun resume() {
        startTrace(context, listener, traceState, gpsDao, sessionState.value)
    }
}
