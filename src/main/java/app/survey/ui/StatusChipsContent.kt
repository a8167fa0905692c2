/*
 * Draws the status filter chips for the survey list and stores the chosen status in a nullable
 * string state owned by the caller. A chip counts as selected when the state equals its key, and
 * clicking it stores that key, so only one key can match at a time and null means no status
 * filter. Case 0 emits the chips straight into the caller's layout scope. Any other case calls
 * case 0 inside a FlowRow, so the chips wrap onto new lines.
 */
package app.survey.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The counts only set the labels and whether a chip appears; filterState is the only value the
 * chips change, and it is shared with whoever reads the filter.
 */
class StatusChipsContent(
    private val zhCount: Int,
    private val nonZhCount: Int,
    private val enAttenteCount: Int,
    private val filterState: MutableState<String?>,
    private val totalCount: Int,
    private val caseIndex: Int
) {
    // Case 0 draws the filter chips; any other case wraps them in a FlowRow list item.
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun Content() {
        // Any caseIndex other than 0, such as 1 or -1, takes the else branch.
        when (caseIndex) {
            0 -> {    // Tous
                // Tous is always drawn, even when totalCount is 0, and clicking it sets the filter
                // back to null.
                FilterChip(
                    selected = (filterState.value == null),
                    onClick = { filterState.value = null },
                    label = { Text("Tous ($totalCount)") }
                )    // Zones humides
                // A status chip is drawn only when its count is positive; with zhCount 0, for
                // example, the row shows Tous and at most two other chips.
                if (zhCount > 0) {
                    FilterChip(
                        selected = (filterState.value == "ZH"),
                        onClick = { filterState.value = "ZH" },
                        label = { Text("Zones humides ($zhCount)") },
                        colors = FilterChipDefaults.filterChipColors(
                            selectedContainerColor = AppActionTertiary.copy(alpha = 0.15f)
                        )
                    )
                }    // Non ZH
                if (nonZhCount > 0) {
                    FilterChip(
                        selected = (filterState.value == "NON_ZH"),
                        onClick = { filterState.value = "NON_ZH" },
                        label = { Text("Non ZH ($nonZhCount)") },
                        colors = FilterChipDefaults.filterChipColors(
                            selectedContainerColor = AppWarning.copy(alpha = 0.15f)
                        )
                    )
                }    // En attente
                // There is no colors argument, so a selected En attente chip keeps the default
                // filter chip colors, unlike the two chips above that use a 15% alpha tint.
                if (enAttenteCount > 0) {
                    FilterChip(
                        selected = (filterState.value == "EN_ATTENTE"),
                        onClick = { filterState.value = "EN_ATTENTE" },
                        label = { Text("En attente ($enAttenteCount)") }
                    )
                }
            }
            else -> {
                FlowRow(
                    modifier = Modifier.padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Passing 0 sends the new instance into the chip branch, which stops the else
                    // branch from nesting another FlowRow.
                    StatusChipsContent(zhCount, nonZhCount, enAttenteCount, filterState, totalCount, 0).Content()
                }
            }
        }
    }
}
