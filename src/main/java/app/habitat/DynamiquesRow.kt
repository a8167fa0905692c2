/*
 * Draws one filter chip per entry of HabitatNaturel.DYNAMIQUES inside the caller's FlowRow, with
 * the choice held in a state the caller owns.
 */
package app.habitat

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.HabitatNaturel

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
internal fun FlowRowScope.DynamiquesRow(
    selectedValue: MutableState<String>,
) {
    // Each entry splits into a stored value and a label. Clicking a chip writes its value, which
    // deselects the others.
    HabitatNaturel.DYNAMIQUES.forEach { (value, label) ->
        FilterChip(
            selected = selectedValue.value == value,
            onClick  = { selectedValue.value = value },
            label    = { Text(label, style = MaterialTheme.typography.labelSmall) },
        )
    }
}
