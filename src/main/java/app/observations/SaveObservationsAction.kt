package app.observations

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder

/** Saves pending observations, marks them saved, shows the count and returns to the previous screen. */
suspend fun SaveObservationsAction(pendingObservations: MutableList<BranedorObservationRecord>, isSaving: MutableState<Boolean>, site: String, protocol: String, database: DatabaseHolder, context: Context, onBack: () -> Unit) {
    // The flag is set before the save call; it hides the status bar and disables the save button.
    // A tap while a save runs is ignored.
    if (isSaving.value) return
    isSaving.value = true
    // The count toasted below is the value returned by this call, not the list size.
    val saved = saveBranedorObservations(pendingObservations, site, protocol, database)
    Toast.makeText(context, "$saved observations enregistrées", Toast.LENGTH_SHORT).show()
    // Navigation happens only after the toast is shown.
    onBack()
}
