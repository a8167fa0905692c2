/*
 * Shows a small coloured dot followed by the label and its count, on one vertically centred row.
 */
package app.site

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Badge avec label + count
@Composable
private fun LabelledCountBadge(
    selected: Boolean,
    label: String,
    count: Int,
    color: Color,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The dot uses the full colour only when the badge is selected and the count is positive.
        // A selected badge with count 0 gets the same 30% alpha as an unselected one.
        Box(
            modifier = Modifier
                .size(10.dp)
                .clip(CircleShape)
                .background(
                    color = if (selected && count > 0) color else color.copy(alpha = 0.3f),
                )
        )
        Spacer(Modifier.width(4.dp))
        // For example, label "Oiseaux" with count 3 reads "Oiseaux (3)" and is kept to one line.
        Text(
            text  = "$label ($count)",
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
