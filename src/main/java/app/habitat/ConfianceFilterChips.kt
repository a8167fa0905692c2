/*
 * Draws a FilterChip for each (code, label) pair of HabitatNaturel.CONFIANCES, selects the one
 * whose code equals confianceState, and writes a chip's code into that state when it is tapped.
 */
package app.habitat

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.HabitatNaturel

@Composable
fun FlowRowScope.ConfianceFilterChips(
    confianceState: MutableState<String?>
) {
    HabitatNaturel.CONFIANCES.forEach { (code, label) ->
        val active = confianceState.value == code
        // A null state selects no chip, and tapping the chosen chip cannot clear it.
        FilterChip(
            selected = active,
            onClick = { confianceState.value = code },
            label = { Text(label, style = MaterialTheme.typography.labelSmall) }
        )
    }
}
