/*
 * Draws one card in one of two layouts chosen by type. A type of 0 gives an icon, a semibold label
 * and an optional count badge. Any other type gives a stat tile with the icon, the number in large
 * bold text and a muted label.
 */
package app.site

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun InfoCard(
    type: Int,
    label: String,
    value: Int,
    icon: String
) {
    Card {
        // Only exactly 0 selects the label-first layout; 1, -1 or any other number falls through
        // to the stat layout.
        if (type == 0) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = icon,
                    style = MaterialTheme.typography.titleMedium
                )

                Text(
                    text = label,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelMedium
                )

                // The badge appears only for positive counts, so a value of 0 or -2 shows just the
                // icon and label.
                if (value > 0) {
                    Badge(containerColor = MaterialTheme.colorScheme.secondaryContainer) {
                        Text(value.toString())
                    }
                }
            }
        } else {
            // There is no spacedBy arrangement here, so the three texts stack directly. The
            // padding is also tighter sideways than the first layout's 12.dp.
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp, vertical = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = icon,
                    style = MaterialTheme.typography.titleMedium
                )

                // Unlike the first layout, the number is always shown, including 0 or negatives
                // such as "-3".
                Text(
                    text = value.toString(),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )

                // maxLines = 1 cuts a long label to a single line.
                Text(
                    text = label,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}
