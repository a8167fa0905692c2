/*
 * Lays out a row with a counts card and a close button that saves the pending observations. The
 * card takes the remaining width and shows the counts passed in by the caller. A click launches
 * SaveObservationsAction in the caller's scope, which sets isSaving, saves, shows a toast and
 * calls onBack. The button is enabled only while the pending list is non-empty and isSaving is
 * false.
 */
package app.observations

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.data.DatabaseHolder

/** Counts card and the button that saves pending observations. */
@Composable
fun ObservationForm(scope: CoroutineScope, site: String, protocol: String, database: DatabaseHolder, isSaving: MutableState<Boolean>, context: Context, onBack: () -> Unit, pendingObservations: MutableList<BranedorObservationRecord>, observationCount: Int, individualCount: Int) {
    Row(
        modifier = Modifier.padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1 lets the card fill whatever width the button leaves in the row.
        Card(
            modifier = Modifier.weight(1f),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
        ) {
            CountsCard(observationCount = observationCount, individualCount = individualCount)
        }
        // The lambda is kept across recompositions and rebuilt only when one of the listed keys
        // changes.
        val saveObservations: () -> Unit = remember(scope, site, protocol, database, isSaving, context, onBack) {
            {
                scope.launch {
                    // SaveObservationsAction returns at once if isSaving is already true, so a
                    // click that slips past the disabled button does nothing.
                    SaveObservationsAction(pendingObservations, isSaving, site, protocol, database, context, onBack)
                }
            }
        }
        // Saving is allowed once there is something pending and no save has started yet
        val canSave = pendingObservations.isNotEmpty() && !isSaving.value
        // Reading isSaving.value while composing makes this recompose when a save starts, which
        // disables the button.
        Button(onClick = saveObservations, enabled = canSave) {
            // This draws the CLOSE content: an 18dp icon, a 6dp gap and its label.
            ButtonVariants.CLOSE.Content()
        }
    }
}
