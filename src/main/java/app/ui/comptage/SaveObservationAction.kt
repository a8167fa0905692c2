/*
 * Wraps one save of a counting passage as a callable object. It reads the current form states,
 * converts them and stores them through saveComptagePassage with the DAO. It then marks the form
 * as saved, shows a toast with the returned count and calls onSaved.
 */
package app.ui.comptage

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.jalvedex.app.data.local.dao.ComptageDao

class SaveObservationAction(
    private val lignes: SnapshotStateList<LigneComptage>,
    private val projectId: String,
    private val siteId: String,
    private val dao: ComptageDao,
    private val context: Context,
    private val onSaved: () -> Unit,
    private val nameState: MutableState<String>,
    private val latitudeState: MutableState<String>,
    private val countState: MutableState<Int?>,
    private val commentState: MutableState<String>,
    private val altitudeState: MutableState<Int?>,
    private val weatherState: MutableState<String>,
    private val temperatureState: MutableState<String>,
    private val windState: MutableState<String>,
    private val notesState: MutableState<String>,
    private val savedState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        val total = saveComptagePassage(lignes, projectId, siteId, nameState.value, latitudeState.value.toDoubleOrNull(), countState.value, commentState.value.takeUnless { it.isBlank() }, altitudeState.value, weatherState.value.takeUnless { it.isBlank() }, temperatureState.value.toDoubleOrNull(), windState.value.takeUnless { it.isBlank() }, notesState.value.takeUnless { it.isBlank() }, dao)
        // This runs only after saveComptagePassage returns. If it throws, the flag, the toast and
        // onSaved are all skipped.
        savedState.value = true
        Toast.makeText(context, "$total observations enregistrées", Toast.LENGTH_SHORT).show()
        onSaved()
    }
}
