/*
 * Soft-deletes the observation, then waits on an undo snackbar; only a tap on its action restores
 * the row, so a dismissal or timeout keeps the deletion.
 */
package app.observation.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.Observation
import java.time.Instant

/** Deletes a swiped observation (soft delete), and brings it back when the snackbar's "Annuler" is tapped. */
internal class ObservationDeleteUndo(
    private val container: DatabaseHolder,
    private val observation: Observation,
    private val hostState: SnackbarHostState,
) {
    suspend operator fun invoke() {
        val dao = container.database.observationsDao()
        dao.softDelete(observation.id, Instant.now())
        // showSnackbar suspends until the snackbar closes, so invoke stays suspended for the
        // snackbar's whole life, and the restore gets a fresh timestamp.
        val result = hostState.showSnackbar("Observation supprimée", actionLabel = "Annuler", withDismissAction = false)
        if (result == SnackbarResult.ActionPerformed) dao.restore(observation.id, Instant.now())
    }
}
