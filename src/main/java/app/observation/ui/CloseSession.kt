/*
 * Closes an observation session unless its measure still has unobserved target species. In that
 * case the species list goes to especesState, closeFlagState is set and nothing is closed.
 * Otherwise the status "TERMINE" is passed on, a snackbar is shown and the session is reloaded
 * into sessionState.
 */
package app.observation.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import habitat.query.EspeceManquante
import com.jalvedex.app.data.local.entity.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CloseSession(
    private val database: DatabaseHolder,
    private val sessionId: String,
    private val snackbarHostState: SnackbarHostState,
    private val sessionState: MutableState<Session?>,
    private val especesState: MutableState<List<EspeceManquante>>,
    private val closeFlagState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        val session = sessionState.value
        // A null session, or one without mesureId, skips the species check and is closed directly.
        val mesureId = session?.mesureId
        if (mesureId != null) {
            val especes = withContext(Dispatchers.IO) {
                FetchUnobservedSpecies(database, mesureId, sessionId).invoke()
            }
            // Target species still unobserved: expose them instead of closing the session
            if (especes.isNotEmpty()) {
                especesState.value = especes
                closeFlagState.value = true
                return
            }
        }
        app.ui.screens.fetchFromDatabase(database, sessionId, "TERMINE")
        snackbarHostState.showSnackbar("Inventaire cl\u00F4tur\u00E9")
        // showSnackbar suspends until the snackbar is dismissed, so this reload happens only after
        // that.
        sessionState.value = database.db.sessionsDao().getById(sessionId)
    }
}
