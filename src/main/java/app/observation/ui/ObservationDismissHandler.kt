/*
 * Turns a swipe-to-dismiss gesture into a deletion. Only an end-to-start swipe launches the
 * observation's delete-with-undo routine and accepts the dismissal; every other value is refused,
 * so the row stays in place.
 */
package app.observation.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwipeToDismissBoxValue
import app.data.DatabaseHolder
import app.observation.ui.ObservationDeleteUndo
import com.jalvedex.app.data.local.entity.Observation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ObservationDismissHandler(
    private val scope: CoroutineScope,
    private val container: DatabaseHolder,
    private val observation: Observation,
    private val onDelete: SnackbarHostState
) : (SwipeToDismissBoxValue) -> Boolean {
    override fun invoke(dismissValue: SwipeToDismissBoxValue): Boolean =
        if (dismissValue == SwipeToDismissBoxValue.EndToStart) {
            // The handler returns true right away, so the row counts as dismissed before the
            // launched delete has touched the database.
            scope.launch { ObservationDeleteUndo(container, observation, onDelete)() }
            true
        } else {
            false
        }
}
