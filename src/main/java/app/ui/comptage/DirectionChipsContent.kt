/*
 * Draws one filter chip per entry of Session.DIRECTIONS_VENT. Tapping a chip writes its string
 * into the caller's shared state.
 */
package app.ui.comptage

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.Session

@Composable
fun DirectionChipsContent(selectedDirection: MutableState<String>) {
    for (d in Session.DIRECTIONS_VENT) {
        // Selection compares strings, so a state value not in the list leaves every chip
        // unselected.
        val isSelected = selectedDirection.value == d
        FilterChip(selected = isSelected, onClick = { selectedDirection.value = d }, label = { Text(d) })
    }
}
