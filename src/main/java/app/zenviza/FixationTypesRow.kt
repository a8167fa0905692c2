/*
 * Shows one filter chip per fixation type in the enclosing flow row, so the user picks a type held
 * in a shared string state.
 */
package app.zenviza

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto

// Puces de sélection du type de fixation.
@Composable
internal fun FlowRowScope.FixationTypesRow(
    fixationState: MutableState<String>
) {
    // The chip whose type equals the state value is shown as selected, and clicking a chip writes
    // its type. The click lambda is remembered per state and type. A type with no label is shown
    // as its raw key.
    StationZenvizaPhoto.TYPES_FIXATION.forEach { type ->
        FilterChip(
            selected = fixationState.value == type,
            onClick = remember(fixationState, type) {
                { fixationState.value = type }
            },
            label = {
                Text(text = StationZenvizaPhoto.TYPES_FIXATION_LABELS[type] ?: type)
            }
        )
    }
}
