/*
 * Draws a FilterChip for each (code, label) pair of HabitatNaturel.STRATES, selects the one whose
 * code equals strateState, and stores a chip's code there when it is tapped.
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
fun FlowRowScope.StrateFilterChips(
    strateState: MutableState<String>
) {
    HabitatNaturel.STRATES.forEach { (code, label) ->
        val active = strateState.value == code
        // Tapping the selected chip writes the same code again, so the choice cannot be cleared
        // from these chips.
        FilterChip(
            selected = active,
            onClick = { strateState.value = code },
            label = { Text(label, style = MaterialTheme.typography.labelSmall) }
        )
    }
}
