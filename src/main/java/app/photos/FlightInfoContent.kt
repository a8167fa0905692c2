/*
 * Renders a flight details panel and the trailing clear buttons for its text fields. Each trailing
 * icon reads its text state, so it shows only while the field is non-empty, and a click empties
 * the text and nulls two linked states. FlightInfo stacks three labelled rows that show the
 * current direction, height and behavior values, and it refreshes when those states change.
 */
package app.photos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp

/** Composable contents for the flight details panel and the clear icons of its text fields. */
class FlightInfoContent {
    /** Trailing icon shown only while the field holds text; clicking it resets the field and its linked states. */
    @Composable
    fun TrailingClearIcon(
        textState: MutableState<String>,
        resultState: MutableState<String?>,
        selectionState: MutableState<String?>,
    ) {
        // An empty string hides the button, so a field that is already blank offers nothing to
        // clear.
        if (textState.value.isNotEmpty()) {
            // All three states are reset in one click, so no result or selection is left over for
            // text that has just been erased.
            IconButton(onClick = {
                textState.value = ""
                resultState.value = null
                selectionState.value = null
            }) {
                // With a null content description, screen readers get no label for this button.
                Icon(Icons.Default.Clear, contentDescription = null)
            }
        }
    }

    /** Trailing icon shown only while the field holds text; clicking it resets the field and its linked states. */
    @Composable
    fun TrailingCloseIcon(
        textState: MutableState<String>,
        resultState: MutableState<String?>,
        selectionState: MutableState<String?>,
    ) {
        // This follows the same show and reset rule as TrailingClearIcon, and only the icon glyph
        // differs.
        if (textState.value.isNotEmpty()) {
            IconButton(onClick = {
                textState.value = ""
                resultState.value = null
                selectionState.value = null
            }) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
    }

    /**
     * FlowRow is an experimental layout API, so this opt-in is needed for it to compile.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun FlightInfo(
        flightDirState: MutableState<String?>,
        flightHeightState: MutableState<String?>,
        flightBehaviorState: MutableState<String?>,
    ) {
        // The 12dp spacing separates each label from its row and each row from the next label.
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("Direction de vol", style = MaterialTheme.typography.labelMedium)
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // orEmpty shows a null direction as an empty row instead of the text "null"; the
                // height and behavior rows below do the same.
                Text(flightDirState.value.orEmpty())
            }
            Text("Hauteur de vol", style = MaterialTheme.typography.labelMedium)
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(flightHeightState.value.orEmpty())
            }
            Text("Comportement", style = MaterialTheme.typography.labelMedium)
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(flightBehaviorState.value.orEmpty())
            }
        }
    }
}
