/*
 * Closes a session on the IO dispatcher with status TERMINE when it has photos and TERMINE_VIDE
 * otherwise. The flags are cleared and onDone is called only after the write returns.
 */
package app.photos

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SessionTerminateCoroutine(
    photoCount: Int,
    onDone: () -> Unit,
    database: DatabaseHolder,
    sessionId: String,
    isLoadingState: MutableState<Boolean>,
    isClosingState: MutableState<Boolean>
) {
    val now = Instant.now()
    // A count of zero or less gives TERMINE_VIDE.
    val closeStatus = if (photoCount > 0) "TERMINE" else "TERMINE_VIDE"
    withContext(Dispatchers.IO) { SessionFinishCoroutine(database, sessionId, closeStatus, now) }
    // Reached only if the write succeeds. An exception leaves both flags true and skips onDone.
    isLoadingState.value = false
    isClosingState.value = false
    onDone()
}
