/*
 * Adds optional back, edit and draft icon buttons to a caller's row, each forwarding the same
 * session id to its own callback.
 */
package app.observation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Notes
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Actions de la barre du haut d'une session : chaque bouton n'est affiché
 * que si son indicateur est vrai.
 */
@Composable
internal fun RowScope.SessionTopBar(
    showBack: Boolean,
    onBack: (String) -> Unit,
    sessionId: String,
    showEdit: Boolean,
    onEdit: (String) -> Unit,
    showDraft: Boolean,
    draftOpen: MutableState<Any?>,
    onDraft: (String, Any?) -> Unit,
) {
    // Buttons always appear in the order back, edit, draft, and a hidden one leaves no gap.
    if (showBack) TextButton(onClick = { onBack(sessionId) }) {
        Icon(Icons.Filled.ArrowBack, contentDescription = null)
    }
    if (showEdit) TextButton(onClick = { onEdit(sessionId) }) {
        Icon(Icons.Filled.Edit, contentDescription = null)
    }
    // draftOpen is read inside the click lambda, so the callback gets the state's value at tap
    // time rather than at composition.
    if (showDraft) TextButton(onClick = { onDraft(sessionId, draftOpen.value) }) {
        Icon(Icons.Filled.Notes, contentDescription = null)
    }
}
