/*
 * Draws a one-line label in the small label style. A semibold title comes first, followed by the
 * subtitle when one is given, in the same color at 70% opacity.
 */
package app.photos

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun LabelledTitle(title: String, subtitle: String?, color: Color){
    Row(
        modifier = Modifier.padding(6.dp, 3.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val style = MaterialTheme.typography.labelSmall
        Text(
            text = title, color = color,
            fontWeight = FontWeight.SemiBold,
            style = style
        )
        // With a null subtitle only the title is emitted, so no 4 dp gap follows it, because
        // spacedBy only inserts space between children.
        subtitle?.let {
            Text(
                text = it,
                color = color.copy(alpha = 0.7f),
               style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
