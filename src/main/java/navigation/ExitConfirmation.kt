package navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.data.DatabaseHolder
import app.photos.UnsavedChangesGuard

/**
 * Leaving a counting screen (app.photos' guard): with nothing entered it leaves at once, else it asks
 * first, since unsaved entries are lost.
 */
class ExitConfirmation internal constructor(private val guard: UnsavedChangesGuard) {
    fun requestExit() = guard.onBackRequest()

    @Composable
    fun dialog() = guard.leaveDialog(currentComposer, 0)
}

@Composable
fun rememberExitConfirmation(sessionId: String, db: DatabaseHolder, entryCount: Int, onExit: () -> Unit): ExitConfirmation =
    ExitConfirmation(UnsavedChangesGuard(entryCount > 0, onExit))
