/*
 * Builds the content lambda for each row of a lazy counting list. For a given index, it takes the
 * line from lignes and looks up the same species (by cdNom) in the observable lignesState; if the
 * species is no longer there, it draws nothing. When the count changes, the state entry is
 * replaced with a copy holding the new count and the current time. A save of the whole list is
 * then launched through the view model on the supplied scope. Both the written slot and
 * selectedIndex use the lignesState position, which can differ from the lignes index.
 */
package app.ui.comptage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp
import app.ui.ComposeHelpers
import app.ui.viewmodel.ComptageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Items lambda for the counting list: one count selector per species, followed by a divider.
 * Rows whose species is no longer in [lignesState] are not drawn.
 */
@Composable
@Suppress("ComposableNaming") // returns an items lambda rather than emitting UI itself
internal fun ComptageRowContent(
    lignes: List<LigneComptage>,
    lignesState: SnapshotStateList<LigneComptage>,
    haptic: HapticFeedback,
    scope: CoroutineScope,
    viewModel: ComptageViewModel,
    sessionId: String,
    selectedIndex: MutableState<Int?>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val ligne = lignes[index]
    val displayIndex = lignesState.indexOfFirst { it.cdNom == ligne.cdNom }
    if (displayIndex >= 0) {
        // animateItem lets the lazy list animate this row when it appears or changes position.
        Column(modifier = Modifier.animateItem()) {
            // The new count is written at displayIndex rather than index so the state list stays
            // in step even when lignes is ordered differently. The state is updated before
            // toList() is taken, so the saved snapshot already contains this change.
            val onCountChange: (Int) -> Unit = { newCount ->
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                lignesState[displayIndex] =
                    ligne.copy(count = newCount, lastTouchTimestamp = System.currentTimeMillis())
                scope.launch { viewModel.saveComptage(sessionId, lignesState.toList()) }
            }
            // A blank vernacular name falls back to the scientific name.
            val label = if (ligne.nomVern.isBlank()) ligne.lbNom else ligne.nomVern
            // For example, directionVol "SE", hauteurVol "BASSE" and a blank comportement give
            // "→SE · < 50m". With all three blank, the joined string is empty and ifBlank turns it
            // into null.
            val flightInfo = buildList {
                if (ligne.directionVol.isNotBlank()) add("→${ligne.directionVol}")
                // Codes without a label entry are shown raw rather than dropped.
                if (ligne.hauteurVol.isNotBlank()) add(LigneComptage.HAUTEUR_LABELS[ligne.hauteurVol] ?: ligne.hauteurVol)
                if (ligne.comportement.isNotBlank()) add(LigneComptage.COMPORTEMENT_LABELS[ligne.comportement] ?: ligne.comportement)
            }.joinToString(" · ").ifBlank { null }
            // Without flight info, the scientific name is shown under the vernacular one
            val subLabel = flightInfo ?: if (ligne.nomVern.isNotBlank()) ligne.lbNom else null
            // Step values 1, 5, 10 and 50 and the remaining arguments go to CountSelector in its
            // declared order. The last lambda marks this row's lignesState position as selected.
            ComposeHelpers.CountSelector(
                ligne.count,
                onCountChange,
                null,
                label,
                subLabel,
                listOf(1, 5, 10, 50),
                0,
                false,
                false,
                true,
                { selectedIndex.value = displayIndex }
            )
            // The divider is inset by 8dp on each side and drawn at half the opacity of
            // outlineVariant.
            HorizontalDivider(
                modifier = Modifier.padding(horizontal = 8.dp),
                color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f)
            )
        }
    }
}
