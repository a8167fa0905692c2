/*
 * Draws the bottom bar of a counting sheet, with the running total and a save button. The
 * composable holds no state of its own: the form fields, the saved flag and the line list all
 * belong to the caller. They are passed unchanged to a new SaveObservationAction, which is built
 * and invoked in a coroutine on the given scope each time the button is pressed. After the action
 * sets savedState to true, the button turns itself off.
 */
package app.ui.comptage

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.dao.ComptageDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ObservationFormContent(scope: CoroutineScope, projectId: String, siteId: String, nameState: MutableState<String>, latitudeState: MutableState<String>, countState: MutableState<Int?>, commentState: MutableState<String>, altitudeState: MutableState<Int?>, weatherState: MutableState<String>, temperatureState: MutableState<String>, windState: MutableState<String>, notesState: MutableState<String>, dao: ComptageDao, savedState: MutableState<Boolean>, context: Context, onSaved: () -> Unit, lignes: SnapshotStateList<LigneComptage>, total: Int) {
    Surface(modifier = Modifier.fillMaxWidth(), tonalElevation = 3.dp) {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Card(
                modifier = Modifier.weight(1f),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
            ) {
                // The total is shown as received and is not recomputed from lignes here, so the
                // caller must keep it consistent with the lines.
                Text("$total")
            }
            Button(
                onClick = {
                    scope.launch {
                        SaveObservationAction(lignes, projectId, siteId, dao, context, onSaved, nameState, latitudeState, countState, commentState, altitudeState, weatherState, temperatureState, windState, notesState, savedState)()
                    }
                },
                // Actif dès qu'une ligne a un effectif, tant que rien n'a été enregistré
                enabled = lignes.any { it.count > 0 } && !savedState.value
            ) {
                Text("Enregistrer")
            }
        }
    }
}
