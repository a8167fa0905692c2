package app.observations

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder

/** Saves pending observations, marks them saved, shows the count and returns to the previous screen. */
suspend fun SaveObservationsAction(pendingObservations: MutableList<BranedorObservationRecord>, isSaving: MutableState<Boolean>, site: String, protocol: String, database: DatabaseHolder, context: Context, onBack: () -> Unit) {
    // The count toasted below is the value returned by this call, not the list size.
    val saved = saveBranedorObservations(pendingObservations, site, protocol, database)
    // The flag is set only after the save call returns; it hides the status bar and disables the
    // save button.
    isSaving.value = true
    Toast.makeText(context, "$saved observations enregistrées", Toast.LENGTH_SHORT).show()
    // Navigation happens only after the toast is shown.
    onBack()
}
