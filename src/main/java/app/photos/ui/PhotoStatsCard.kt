/*
 * Shows three counters side by side in a full-width tinted card: photo count, storage and pending
 * sync count. The counts are read from MutableState, so the card recomposes when the caller
 * changes them. totalBytes is a plain value, printed as given with an MB suffix.
 */
package app.photos.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.StatItem

@Composable
fun PhotoStatsCard(totalBytes: Long, photoCountState: MutableState<Int>, syncCountState: MutableState<Int>) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
    ) {
        Row(
            modifier = Modifier
                .padding(12.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            StatItem("📷", "${photoCountState.value}", "photos")
            StatItem("💾", "${totalBytes}MB", "stockage")
            // The icon follows the same count: any value above zero shows ⏳, and zero or less
            // shows ☁️.
            StatItem(if (syncCountState.value > 0) "⏳" else "☁️", "${syncCountState.value}", "à sync")
        }
    }
}
