package app.util

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

/**
 * Asks before leaving a form with unsaved input: guardedBack leaves at once when nothing is typed,
 * else opens the dialog that dialog() draws (call it on every composition).
 */
class UnsavedChangesGuard(private val dirty: Boolean, private val onBack: () -> Unit, private val open: MutableState<Boolean>) {
    val guardedBack: () -> Unit = { if (dirty) open.value = true else onBack() }

    @Composable
    fun dialog() {
        if (!open.value) return
        AlertDialog(
            onDismissRequest = { open.value = false },
            confirmButton = { TextButton(onClick = { open.value = false; onBack() }) { Text("Quitter") } },
            dismissButton = { TextButton(onClick = { open.value = false }) { Text("Continuer la saisie") } },
            title = { Text("Quitter sans enregistrer ?") },
            text = { Text("Les informations saisies seront perdues.") },
        )
    }
}

@Composable
fun rememberUnsavedChangesGuard(dirty: Boolean, onBack: () -> Unit): UnsavedChangesGuard {
    val open = remember { mutableStateOf(false) }
    return UnsavedChangesGuard(dirty, onBack, open)
}
