/*
 * Shows one filter chip per activity type from ContactAcoustique.TYPES_ACTIVITE in a wrapping row,
 * with the chip whose value equals the shared state marked selected. Tapping a chip writes its
 * type into that state, so tapping the selected chip again keeps it selected rather than clearing
 * it.
 */
package app.species.ui2

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.ContactAcoustique

/**
 * Chips for selecting activity types
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ActivityTypeChips(
    selectedType: MutableState<String?>,
) {
    FlowRow {
        ContactAcoustique.TYPES_ACTIVITE.forEach { type ->
            FilterChip(
                selected = selectedType.value == type,
                onClick = { selectedType.value = type },
                label = { ActivityTypeLabel(type) },
            )
        }
    }
}

@Composable
private fun ActivityTypeLabel(type: String) {
    // A type missing from the labels map is shown as its raw code instead of being left blank.
    val label = ContactAcoustique.TYPES_ACTIVITE_LABELS[type] ?: type

    Text(text = label)
}
