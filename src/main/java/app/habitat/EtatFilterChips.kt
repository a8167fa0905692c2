/*
 * Draws a FilterChip for each (code, label) pair of HabitatNaturel.ETATS_CONSERVATION. The chip
 * whose code equals etatState is selected, and a tap stores that chip's code, so at most one state
 * is chosen at a time.
 */
package app.habitat

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.HabitatNaturel

/** FlowRow of filter chips — wraps to a second line when needed. */
@Composable
fun FlowRowScope.EtatFilterChips(
    etatState: MutableState<String>
) {
    HabitatNaturel.ETATS_CONSERVATION.forEach { (code, label) ->
        val active = etatState.value == code
        // A value that matches no code leaves all chips unselected.
        FilterChip(
            selected = active,
            onClick = { etatState.value = code },
            label = { Text(label, style = MaterialTheme.typography.labelSmall) }
        )
    }
}
