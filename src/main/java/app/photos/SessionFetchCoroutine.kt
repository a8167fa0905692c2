/*
 * Loads a session by id on the IO dispatcher and puts the result, which may be null, into the
 * state on the caller's context.
 */
package app.photos

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.Session
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SessionFetchCoroutine(
    database: DatabaseHolder,
    sessionId: String,
    sessionState: MutableState<Session?>,
) {
    sessionState.value = withContext(Dispatchers.IO) { SessionLoadCoroutine(database, sessionId) }
}
