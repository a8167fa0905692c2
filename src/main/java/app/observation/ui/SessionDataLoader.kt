/*
 * Decides what follows an inventory step: point protocol items are checked first, then measurement
 * items, and the session is closed only when neither check reports items. Database reads run on
 * the IO dispatcher, while state writes and the snackbar stay on the caller's context.
 */
package app.observation.ui

import app.data.DatabaseHolder
import app.ui.screens2.SessionScreens
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.Session
import kotlinx.coroutines.Dispatchers

// Shows the pending point or measurement items if any remain; otherwise marks the session TERMINE and reloads it.
suspend fun loadSessionData(

    database: DatabaseHolder,

    sessionId: String,

    notifier: SnackbarHostState,

    sessionState: MutableState<Session?>,

    pointItemsState: MutableState<List<Any>>,

    pointDoneState: MutableState<Boolean>,

    mesureItemsState: MutableState<List<Any>>,

    mesureDoneState: MutableState<Boolean>,

) {

    // When no session is loaded there is nothing to check or close.
    val s0 = sessionState.value ?: return

    s0.pointProtocoleId?.let { protocoleId ->

        val missing = kotlinx.coroutines.withContext(Dispatchers.IO) {

            loadMissingSpecies(database, protocoleId, sessionId)

        }

        if (missing.isNotEmpty()) {

            pointItemsState.value = missing

            pointDoneState.value = true

            // Returning here skips the measurement check and the closing step while point items
            // remain.
            return

        }

    }

    s0.mesureId?.let { measurementId ->

        val missing = kotlinx.coroutines.withContext(Dispatchers.IO) {

            FetchUnobservedSpecies(database, measurementId, sessionId)()

        }

        if (missing.isNotEmpty()) {

            mesureItemsState.value = missing

            SessionScreens.setFlag(mesureDoneState, true)

            return

        }

    }

    app.ui.screens.fetchFromDatabase(database, sessionId, "TERMINE")

    // showSnackbar suspends until the message is dismissed, so the reload below waits for it.
    notifier.showSnackbar("Inventaire clôturé")

    sessionState.value = database.db.sessionsDao().getById(sessionId)

}
