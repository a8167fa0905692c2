package app.trace

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.draft.TraceState
import app.photos.GpsTraceStopper
import app.photos.GpsTraceStarter
import app.photos.GpsTraceStopper2
import app.photos.StartTraceCoroutine
import app.photos.TraceLocationListener
import app.photos.autoSaveTrace
import app.photos.restoreTrace
import com.jalvedex.app.data.local.db.dao.TraceGpsDao
import kotlinx.coroutines.MainScope
import location.startTrace
import kotlinx.coroutines.launch

object TraceScreens {

    /**
     * The GPS track of a session. The stored trace is restored (restoreTrace), a recording one with its fixes; "Démarrer"
     * (StartTraceCoroutine), "Pause" and "Reprendre" (GpsTraceStarter's kinds 0 and 1) and
     * "Terminer" (GpsTraceStopper2's kind 0: ResumeTraceCoroutine, then TERMINE); fixes come through
     * TraceLocationListener, the trace is saved every 10 s while it records (autoSaveTrace), and leaving
     * the screen stops the fixes and saves a recording track as it stands (GpsTraceStopper).
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun TraceGpsSection(sessionId: String, dao: TraceGpsDao, modifier: Modifier) {
        val context = LocalContext.current.applicationContext
        val scope = rememberCoroutineScope()
        val traceScope = remember(scope) { F6.d(scope.coroutineContext) }
        val state = remember { TraceState() }
        val traceId = remember { mutableStateOf<String?>(null) }
        val status = remember { mutableStateOf<String?>("") }
        val summary = remember { mutableStateOf("") }
        val points = remember { mutableIntStateOf(0) }
        val listener = remember { TraceLocationListener(state, points, summary) }
        val statusText = status as MutableState<String>

        LaunchedEffect(sessionId) {
            restoreTrace(dao, sessionId, state, traceId, statusText, points, summary)
            // A track that records when the screen comes back gets its fixes again.
            if (status.value == "EN_COURS") startTrace(context, listener)
        }
        LaunchedEffect(status.value) { autoSaveTrace(statusText, traceId, dao, state) }
        DisposableEffect(listener) {
            // The screen's scope ends with it, so the saving of a recording track runs in one of its own.
            onDispose { GpsTraceStopper(context, listener, statusText, traceId, MainScope(), dao, state).dispose() }
        }

        Column(Y.q_2.real(modifier), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Trace GPS", style = MaterialTheme.typography.titleMedium)
            Text(
                when (status.value) {
                    "EN_COURS" -> "Enregistrement en cours"
                    "PAUSE" -> "En pause"
                    "TERMINE" -> "Trace terminée"
                    else -> "Aucune trace"
                } + if (summary.value.isEmpty()) "" else " — ${summary.value}",
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                when (status.value) {
                    "EN_COURS" -> OutlinedButton(onClick = { GpsTraceStarter(traceScope, context, listener, status, traceId, dao, 0).invoke() }) { Text("Pause") }
                    "PAUSE" -> OutlinedButton(onClick = { GpsTraceStarter(traceScope, context, listener, status, traceId, dao, 1).invoke() }) { Text("Reprendre") }
                    else -> Button(onClick = {
                        // StartTraceCoroutine empties the track; its count and length shown go with it.
                        points.intValue = 0
                        summary.value = ""
                        scope.launch { StartTraceCoroutine(state, sessionId, dao, context, listener, traceId, status).start() }
                    }) { Text("Démarrer la trace") }
                }
                if (status.value == "EN_COURS" || status.value == "PAUSE") {
                    Button(onClick = { GpsTraceStopper2(traceScope, context, listener, state, dao, traceId, status, 0).invoke() }) { Text("Terminer") }
                }
            }
        }
    }
}
