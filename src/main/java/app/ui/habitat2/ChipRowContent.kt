/*
 * Renders one filter chip per entry of items. With caseIndex 0 the chips are emitted bare; with
 * any other value they sit in a column under a "Sous-type" caption and wrap inside a flow row.
 * Each chip takes its selected look from the shared selection state. A tap runs a
 * ValueToggleAction built with case 0, which sets selection to that item, or back to an empty
 * string if the item was already chosen. invoke packages this content as a composable lambda and
 * calls it with the supplied composer.
 */
package app.ui.habitat2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

class ChipRowContent(
    val items: List<String>,
    val labels: Map<String, String>,
    val selection: MutableState<Any?>,
    val caseIndex: Int,
) : Function3<Any, Composer?, Int, Unit> {
    override fun invoke(
        scope: Any,
        composer: Composer?,
        changed: Int,
    ) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
        when (caseIndex) {
            0 -> {
                items.forEach { value ->
                    // Without a known label, show the raw value in sentence case
                    val label =
                        labels[value]
                            ?: value
                                .replace("_", " ")
                                .lowercase()
                                .replaceFirstChar { it.uppercase() }
                    // The check is plain equality against the stored value. A selection holding
                    // any value not in items, such as an empty string or null, leaves every chip
                    // unselected.
                    val isSelected = selection.value == value
                    // remember is keyed on both selection and value, so the same action object is
                    // reused across recompositions until either key changes.
                    FilterChip(
                        selected = isSelected,
                        onClick = remember(selection, value) { ValueToggleAction(value, selection, 0) },
                        label = { Text(label) },
                    )
                }
            }
            else -> {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(
                        "Sous-type",
                        style = MaterialTheme.typography.bodySmall,
                    )
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // The label fallback works the same as in the plain branch: an unmapped
                        // "WET_AREA" becomes "Wet area".
                        items.forEach { value ->
                            val label =
                                labels[value]
                                    ?: value
                                        .replace("_", " ")
                                        .lowercase()
                                        .replaceFirstChar { it.uppercase() }
                            val isSelected = selection.value == value
                            FilterChip(
                                selected = isSelected,
                                onClick = remember(selection, value) { ValueToggleAction(value, selection, 0) },
                                label = { Text(label) },
                            )
                        }
                    }
                }
            }
        }
        }
        // A null composer makes the !! throw before any chip is emitted.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer!!, changed)
    }
}
