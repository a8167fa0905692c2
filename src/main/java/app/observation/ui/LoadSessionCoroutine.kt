/*
 * Runs as a suspend block in order. It passes the session id and the status "TERMINE_VIDE" to
 * fetchFromDatabase, shows a confirmation snackbar, and then reloads the session from SessionsDao
 * into sessionState. Because showSnackbar suspends until the snackbar is dismissed, the reload
 * runs only after that.
 */
package app.observation.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.dao.SessionsDao
import com.jalvedex.app.data.local.entity.Session
import app.data.DatabaseHolder
import kotlinx.coroutines.CoroutineScope

class LoadSessionCoroutine(
    val repository: DatabaseHolder,
    val sessionId: String,
    val messages: SnackbarHostState,
    val sessionState: MutableState<Session?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.ui.screens.fetchFromDatabase(repository, sessionId, "TERMINE_VIDE")
        messages.showSnackbar("Non-détection enregistrée")
        // Reload the session so the screen shows its new status.
        val sessionsDao: SessionsDao = repository.database.sessionsDao()
        // getById's result is stored as is, so sessionState becomes null if no session has this
        // id.
        sessionState.value = sessionsDao.getById(sessionId)
    }
}
