package navigation

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.data.DatabaseHolder

/**
 * Leaving a counting screen: with nothing entered it leaves at once, else it asks first, since
 * unsaved entries are lost.
 */
class ExitConfirmation(
    private val entryCount: Int,
    private val onExit: () -> Unit,
    private val asking: MutableState<Boolean>,
) {
    fun requestExit() {
        if (entryCount == 0) onExit() else asking.value = true
    }

    @Composable
    fun dialog() {
        if (!asking.value) return
        AlertDialog(
            onDismissRequest = { asking.value = false },
            title = { Text("Quitter sans enregistrer ?") },
            text = { Text("$entryCount taxon(s) saisi(s) seront perdus.") },
            confirmButton = {
                TextButton(onClick = {
                    asking.value = false
                    onExit()
                }) { Text("Quitter") }
            },
            dismissButton = { TextButton(onClick = { asking.value = false }) { Text("Continuer") } },
        )
    }
}

@Composable
fun rememberExitConfirmation(sessionId: String, db: DatabaseHolder, entryCount: Int, onExit: () -> Unit): ExitConfirmation {
    val asking = remember(sessionId) { mutableStateOf(false) }
    return ExitConfirmation(entryCount, onExit, asking)
}
