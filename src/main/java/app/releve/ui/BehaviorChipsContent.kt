/*
 * Renders one filter chip per entry of ObservationHerpeto.COMPORTEMENTS as a single-choice group,
 * with the current pick held in the shared selected state.
 */
package app.releve.ui

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.ObservationHerpeto

class BehaviorChipsContent(private val selected: MutableState<String>) {
    @Composable
    operator fun invoke(scope: Any) {
        for (str in ObservationHerpeto.COMPORTEMENTS) {
            val isSelected = selected.value == str
            // A tap only ever writes its own entry, so tapping the chip that is already selected
            // keeps it selected.
            FilterChip(
                selected = isSelected,
                onClick = { selected.value = str },
                label = { Text(text = str) })
        }
    }
}
