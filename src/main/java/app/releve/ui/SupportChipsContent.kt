/*
 * Shows one filter chip per entry of ObservationHerpeto.SUPPORTS as a single-choice group, and
 * clears the secondary state whenever a support chip is tapped.
 */
package app.releve.ui

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.ObservationHerpeto

class SupportChipsContent(
    private val selected: MutableState<String>,
    private val secondary: MutableState<String>
) {
    @Composable
    operator fun invoke(scope: Any) {
        for (str in ObservationHerpeto.SUPPORTS) {
            val isSelected = selected.value == str
            // The clear runs on every tap, including a tap on the support that is already
            // selected, so secondary is emptied even when the support does not change.
            FilterChip(
                selected = isSelected,
                onClick = {
                    selected.value = str
                    // A new support invalidates the dependent choice.
                    secondary.value = ""
                },
                label = {
                    Text(text = str)
                }
            )
        }
    }
}
