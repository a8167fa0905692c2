/*
 * Closes a session from a coroutine. Any marked absences are first handed to ContactInfo on the IO
 * dispatcher. The session is then passed to fetchFromDatabase with "TERMINE", a snackbar reports
 * the absence count, and the session read back from the DAO goes into closedSessionState.
 */
package app.observation.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.db.dao.SessionsDao
import com.jalvedex.app.data.local.entity.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun closeSession(
    database: DatabaseHolder,
    sessionId: String,
    snackbarHost: SnackbarHostState,
    absencesState: MutableState<Set<Any?>>,
    statusState: MutableState<Any?>,
    closedSessionState: MutableState<Session?>
) {
    if (absencesState.value.isNotEmpty()) {
        withContext(Dispatchers.IO, ContactInfo(statusState, absencesState, null, database, sessionId))
    }
    app.ui.screens.fetchFromDatabase(database, sessionId, "TERMINE")
    // Three marked absences give "Clôturé — 3 absence(s) enregistrée(s)".
    val msg = if (!absencesState.value.isEmpty()) {
        "Clôturé — ${absencesState.value.size} absence(s) enregistrée(s)"
    } else {
        "Inventaire clôturé"
    }
    // showSnackbar suspends until the snackbar is dismissed, so the reload below waits for it.
    snackbarHost.showSnackbar(msg)
    val sessionsDao: SessionsDao = database.db.sessionsDao()
    closedSessionState.value = sessionsDao.getById(sessionId)
}
