/*
 * Renders one chip per entry of StationZenvizaPhoto.STATUTS. A tap makes that status the single
 * selection and clears the form error, and no tap can return the selection to none.
 */
package app.zenviza

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto

@Composable
internal fun FlowRowScope.StatusFilterRow(
    selectedStatus: MutableState<String>,
    formError: MutableState<String?>
) {
    // Chips appear in the order of the STATUTS list.
    StationZenvizaPhoto.STATUTS.forEach { status ->
        val selected = selectedStatus.value == status
        FilterChip(selected = selected, onClick = { selectedStatus.value = status; formError.value = null }, label = { StatusLabelContent(status).invoke(bridge.BridgeComposer.wrap(androidx.compose.runtime.currentComposer), 0) })
    }
}
