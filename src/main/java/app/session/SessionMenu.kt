/*
 * Lets a list screen end its session. The overflow menu and the confirmation dialog share the
 * expanded and confirming states remembered by rememberSessionMenu. menu() only raises confirming,
 * so dialog() must also be placed in the screen. Confirming saves the finished status with the
 * local date-time and the current instant, then calls onClosed on the main dispatcher.
 */
package app.session

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.Session
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.Instant
import java.time.LocalDateTime

/**
 * The menu of a session's list screen: "Terminer la session" asks for confirmation, then marks the
 * session TERMINE with its end date and leaves the screen through onClosed.
 */
class SessionMenu(
    private val sessionId: String,
    private val container: DatabaseHolder,
    val itemCount: Int,
    private val onClosed: () -> Unit,
    private val scope: CoroutineScope,
    val expanded: MutableState<Boolean>,
    private val confirming: MutableState<Boolean>,
) {
    /** The overflow entries, shown while expanded. */
    @Composable
    fun menu() {
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            // The menu closes in the same click that opens the dialog.
            DropdownMenuItem(text = { Text("Terminer la session") }, onClick = {
                expanded.value = false
                confirming.value = true
            })
        }
    }

    @Composable
    fun dialog() {
        // Nothing is composed until the menu raises confirming.
        if (!confirming.value) return
        AlertDialog(
            onDismissRequest = { confirming.value = false },
            title = { Text("Terminer la session ?") },
            text = { Text("$itemCount relevé(s) enregistré(s)") },
            confirmButton = {
                TextButton(onClick = {
                    confirming.value = false
                    scope.launch {
                        // The update runs in the remembered scope, so it is cancelled if the
                        // caller leaves composition before it completes.
                        val dao = container.database.sessionsDao()
                        dao.updateStatut(sessionId, Session.STATUT_TERMINE, LocalDateTime.now(), Instant.now())
                        // onClosed runs only after the update returns, switched to the main
                        // dispatcher whatever thread the update resumed on.
                        withContext(Dispatchers.Main) { onClosed() }
                    }
                }) { Text("Terminer") }
            },
            dismissButton = { TextButton(onClick = { confirming.value = false }) { Text("Annuler") } },
        )
    }
}

@Composable
fun rememberSessionMenu(sessionId: String, container: DatabaseHolder, itemCount: Int, onClosed: () -> Unit): SessionMenu {
    // The states are remembered at this call site, so the menu and the dialog see the same flags.
    // The SessionMenu itself is rebuilt on each recomposition with the latest count and callback.
    val scope = rememberCoroutineScope()
    val expanded = remember { mutableStateOf(false) }
    val confirming = remember { mutableStateOf(false) }
    return SessionMenu(sessionId, container, itemCount, onClosed, scope, expanded, confirming)
}
