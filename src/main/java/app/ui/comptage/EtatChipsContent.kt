/*
 * Draws one filter chip per entry of Session.ETATS_MER. Tapping a chip stores that string in the
 * caller's state.
 */
package app.ui.comptage

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.Session

@Composable
fun EtatChipsContent(selectedEtat: MutableState<String>) {
    for (e in Session.ETATS_MER) {
        // A chip is marked selected only when its string equals the state's value.
        val isSelected = selectedEtat.value == e
        FilterChip(selected = isSelected, onClick = { selectedEtat.value = e }, label = { Text(e) })
    }
}
