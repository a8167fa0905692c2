/*
 * Shows one filter chip per identification method from ContactAcoustique.METHODES_IDENTIFICATION
 * in a wrapping row, with the chip equal to the shared state marked selected. Tapping a chip
 * writes its method into that state, so a selection can be changed but never cleared from here.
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
 * Chips for selecting identification methods
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun IdentificationMethodChips(
    selectedMethod: MutableState<String?>,
) {
    FlowRow {
        ContactAcoustique.METHODES_IDENTIFICATION.forEach { method ->
            FilterChip(
                selected = selectedMethod.value == method,
                onClick = { selectedMethod.value = method },
                label = { IdentificationMethodLabel(method) },
            )
        }
    }
}

@Composable
private fun IdentificationMethodLabel(method: String) {
    // Unlike activity types, methods are shown as their raw values with no label lookup.
    Text(text = method)
}
