/*
 * A filter chip that switches one map layer on or off. Its label reads as the name followed by the
 * count in brackets, for example "Sites (12)", on one line and cut with an ellipsis when too long,
 * after a 10 dp dot in the layer's colour.
 */
package widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/** Shows or hides one map layer: its name and count, with a dot of the layer's colour. */
@Composable
fun ToggleRow(
    label: String,
    count: Int,
    color: Color,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The chip keeps no state of its own: selection follows checked, and a click only reports the
    // flipped value, so the caller has to update checked before the chip changes.
    FilterChip(
        selected = checked,
        onClick = { onCheckedChange(!checked) },
        label = { Text("$label ($count)", maxLines = 1, overflow = TextOverflow.Ellipsis) },
        leadingIcon = { Box(Modifier.size(10.dp).background(color, CircleShape)) },
        modifier = modifier,
    )
}
