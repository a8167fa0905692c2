/*
 * Starts a GPS trace by handing the context, listener, trace state, DAO and current trace id,
 * which may be null, to startTrace.
 */
package app.photos

import android.content.Context
import android.location.LocationListener
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.dao.TraceGpsDao
import location.startTrace
import app.draft.TraceState

suspend fun StartTraceAction(
    context: Context,
    locationListener: LocationListener,
    traceState: TraceState,
    traceGpsDao: TraceGpsDao,
    traceIdState: MutableState<String?>
) {
    // The id is read once here, so later changes to traceIdState are not seen by startTrace.
    val currentId = traceIdState.value
    startTrace(context, locationListener, traceState, traceGpsDao, currentId)
}
