/*
 * Renders one filter chip per entry of StationZenvizaPhoto.TYPES_FIXATION. A tap makes that
 * fixation the single selection and clears any form error; tapping the selected chip again keeps
 * it selected.
 */
package app.zenviza

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto

@Composable
private fun FlowRowScope.FixationFilterRow(
    selectedFixation: MutableState<String>,
    formError: MutableState<String?>
) {
    StationZenvizaPhoto.TYPES_FIXATION.forEach { fixation ->
        val selected = selectedFixation.value == fixation
        FilterChip(selected = selected, onClick = { selectedFixation.value = fixation; formError.value = null }, label = { FixationLabelContent(fixation) })
    }
}
