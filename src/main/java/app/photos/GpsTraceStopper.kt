package app.photos

import android.content.Context
import android.location.LocationListener
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import app.draft.TraceState
import app.util.compat.removeLocationUpdates
import com.jalvedex.app.data.local.db.dao.TraceGpsDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Disposable qui retire l'écoute de localisation quand sa portée quitte la
 * Composition et, si une trace était en cours, lance son traitement.
 *
 * Les [MutableState] sont lus au moment du dispose, pas de la composition :
 * le traitement ne part que si le statut vaut `EN_COURS` au moment de
 * quitter l'écran.
 */
internal class GpsTraceStopper(
    private val context: Context,
    private val locationListener: LocationListener,
    private val statusState: MutableState<String>,
    private val traceIdState: MutableState<String?>,
    private val scope: CoroutineScope,
    private val traceGpsDao: TraceGpsDao,
    private val repository: TraceState
) : DisposableEffectResult {
    /**
     * The listener is removed first and every time, so location updates stop even when no trace is
     * running or its id is null.
     */
    override fun dispose() {
        context.removeLocationUpdates(locationListener)
        // Both states are read now, at dispose, so the trace is processed only if the status is
        // "EN_COURS" when the screen is left.
        if (statusState.value == "EN_COURS") {
            // A null trace id launches nothing.
            traceIdState.value?.let { id ->
                scope.launch(
                    block = TraceSaver(traceGpsDao, id, repository)
                )
            }
        }
    }
}
