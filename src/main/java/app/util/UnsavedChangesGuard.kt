package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Asks before leaving a form with unsaved input (app.photos' guard): guardedBack leaves at once when
 * nothing is typed, else opens the dialog that dialog() draws (call it on every composition).
 */
class UnsavedChangesGuard internal constructor(private val guard: app.photos.UnsavedChangesGuard) {
    val guardedBack: () -> Unit = guard.onBackRequest

    @Composable
    fun dialog() = guard.leaveDialog(currentComposer, 0)
}

@Composable
fun rememberUnsavedChangesGuard(dirty: Boolean, onBack: () -> Unit): UnsavedChangesGuard =
    UnsavedChangesGuard(app.photos.UnsavedChangesGuard(dirty, onBack))
