package app.photos

import androidx.compose.runtime.internal.ComposableLambda

/**
 * Action de retour et dialogue de confirmation pour quitter un écran
 * aux modifications non enregistrées.
 */
internal data class UnsavedChangesGuard(
    val onBackRequest: () -> Unit,
    val leaveDialog: ComposableLambda
)
