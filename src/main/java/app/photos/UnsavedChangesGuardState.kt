package app.photos

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * The guard of a form: its back action leaves at once when nothing was changed, otherwise it opens
 * the leave dialog ("Quitter sans enregistrer ?"), which the screen composes on every pass.
 */
@Composable
internal fun UnsavedChangesGuard(hasChanges: Boolean, onBack: () -> Unit): UnsavedChangesGuard {
    val asking = remember { mutableStateOf(false) }
    val changed = rememberUpdatedState(hasChanges)
    val back = rememberUpdatedState(onBack)
    val dialog: @Composable () -> Unit = {
        if (asking.value) {
            AlertDialog(
                onDismissRequest = { asking.value = false },
                title = { Text("Quitter sans enregistrer ?") },
                text = { Text("Les modifications en cours seront perdues.") },
                confirmButton = { TextButton(onClick = { asking.value = false; back.value() }) { Text("Quitter") } },
                dismissButton = { TextButton(onClick = { asking.value = false }) { Text("Rester") } },
            )
        }
    }
    val leaveDialog = rememberComposableLambda(0x5a1e, true, dialog)
    return remember { UnsavedChangesGuard({ if (changed.value) asking.value = true else back.value() }, leaveDialog) }
}
