/*
 * Stacks two full-width surfaces. The first is a status bar fed by statusPrimary and
 * statusSecondary. The second is the counts-and-save row from ObservationForm, which receives all
 * the other parameters unchanged. Once isSaving becomes true, the status bar leaves composition,
 * so only the form row stays visible while the save runs and until onBack navigates away.
 */
package app.observations

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import app.data.DatabaseHolder

/** Branedor observations screen body: a status bar until saved, then the counts and save row. */
@Composable
fun ObservationScreen(isSaving: MutableState<Boolean>, statusPrimary: MutableState<*>, statusSecondary: MutableState<*>, scope: CoroutineScope, site: String, protocol: String, database: DatabaseHolder, context: Context, onBack: () -> Unit, pendingObservations: MutableList<BranedorObservationRecord>, observationCount: Int, individualCount: Int) {
    Column {
        // Reading isSaving.value here recomposes the column when the save flag flips.
        if (!isSaving.value) {
            Surface(modifier = Modifier.fillMaxWidth(), tonalElevation = 2.dp) {
                ObservationStatusBar(statusPrimary, statusSecondary)
            }
        }
        // The 3dp tonal elevation, against the bar's 2dp, gives the form row a slightly different
        // tint from the status bar above it.
        Surface(modifier = Modifier.fillMaxWidth(), tonalElevation = 3.dp) {
            ObservationForm(scope = scope, site = site, protocol = protocol, database = database, isSaving = isSaving, context = context, onBack = onBack, pendingObservations = pendingObservations, observationCount = observationCount, individualCount = individualCount)
        }
    }
}
