/*
 * Shows one selectable chip per status in PlaqueReptile.STATUTS, wrapping across lines; tapping a
 * chip stores that status key in the shared state.
 */
package app.plaque

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.PlaqueReptile

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun StatusOptionsRow(selectedStatut: MutableState<String>) {
    FlowRow {
        // A status missing from the label map is shown by its raw key.
        PlaqueReptile.STATUTS.forEach { statut ->
            FilterChip(
                selected = selectedStatut.value == statut,
                onClick = { selectedStatut.value = statut },
                label = { Text(PlaqueReptile.STATUTS_LABELS[statut] ?: statut) }
            )
        }
    }
}
