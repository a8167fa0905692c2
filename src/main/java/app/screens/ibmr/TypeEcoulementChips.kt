/*
 * Shows one filter chip per flow type in ReleveIBMR.TYPES_ECOULEMENT, marking the one equal to the
 * state's value. Tapping a chip sets that type, so at most one chip is selected.
 */
package app.screens.ibmr

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.ReleveIBMR

@Composable
fun FlowRowScope.TypeEcoulementChips(
    selectedType: MutableState<String?>,
) {
    for (type in ReleveIBMR.TYPES_ECOULEMENT) {
        val selected = selectedType.value == type
        FilterChip(
            selected = selected,
            onClick = { selectedType.value = type },
            label = { Text(type) },
        )
    }
}
