/*
 * Renders two number-over-label columns side by side in a padded row, one for the observation
 * count and one for the individual count. It holds no state: both values come from the caller, and
 * ObservationForm places this row inside a primary-container card. Counts appear exactly as the
 * Int prints, so zero shows as "0".
 */
package app.observations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Shows observation and individual counts. */
@Composable
fun CountsCard(observationCount: Int, individualCount: Int) {
    // The 16dp spacing separates the two columns, and vertical centring keeps them level within
    // the card.
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Centring each column puts its short label directly under its bold number.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                "$observationCount",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            // The smaller body style sets the label apart from the number above it.
            Text("obs.", style = MaterialTheme.typography.bodySmall)
        }
        // This column is styled the same as the first, so a style change to one should usually be
        // made to the other too.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                "$individualCount",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Text("ind.", style = MaterialTheme.typography.bodySmall)
        }
    }
}
