/*
 * Draws one counter row: a label, a minus button, the bold count, then a plus button. The row
 * keeps no state of its own. The count and both tap handlers come from the caller, so the shown
 * number changes only when the caller passes a new count.
 */
package app.branedor

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The composables CubeCard calls as members of BranedorScreens. */
object BranedorScreens {
    /** A labelled count with its "-" and "+" buttons; the caller decides what a tap makes of the count. */
    @Composable
    fun QuantityRow(label: String, count: Int, onMinus: () -> Unit, onPlus: () -> Unit) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the label all leftover width, which pushes both buttons and the
            // count to the row's end whatever the label's length.
            Text(text = label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            IconButton(onClick = onMinus, modifier = Modifier.size(40.dp)) { Text(text = "-") }
            // The count is shown as given; the row itself does not clamp it, so a negative value
            // would appear as is.
            Text(text = count.toString(), modifier = Modifier.padding(horizontal = 8.dp), fontWeight = FontWeight.Bold)
            IconButton(onClick = onPlus, modifier = Modifier.size(40.dp)) { Text(text = "+") }
        }
    }
}
