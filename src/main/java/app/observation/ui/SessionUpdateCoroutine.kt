package app.observation.ui

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/** Shows a snackbar confirming that the session was updated. */
class SessionUpdateCoroutine(private val host: SnackbarHostState) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the snackbar is dismissed, so the calling coroutine waits for it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        host.showSnackbar("Session mise à jour")
    }
}
