/*
 * Writes the entered code and description into Compose state and clears the loading flag, then
 * looks up the session in a coroutine and calls onSubmit with the session id and site id only when
 * both the session and its siteId exist.
 */
package app.observation.ui

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CodeDescriptionSaver(
    private val scope: CoroutineScope,
    private val codeState: MutableState<String>,
    private val descState: MutableState<String>,
    private val loadingState: MutableState<Boolean>,
    private val dbHolder: DatabaseHolder,
    private val sessionId: String,
    private val onSubmit: (String, String) -> Unit
) : (String, String) -> Unit {
    override fun invoke(code: String, desc: String) {
        codeState.value = code
        descState.value = desc
        loadingState.value = false

        // The state updates above happen synchronously before this lookup, so they still apply
        // when the session or its siteId turns out to be missing.
        scope.launch {
            val session = dbHolder.database.sessionsDao().getById(sessionId) ?: return@launch
            val siteId = session.siteId ?: return@launch
            onSubmit(sessionId, siteId)
        }
    }
}
