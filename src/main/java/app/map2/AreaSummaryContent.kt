/*
 * Shows one line of primary-coloured title text with the polygon's area in hectares and the number
 * of vertices collected so far.
 */
package app.map2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.osmdroid.util.GeoPoint

@Composable
fun AreaSummaryContent(area: Double, points: SnapshotStateList<GeoPoint>) {
    Text(
        text = "%.2f".format(area) + " ha · ${points.size} sommets",
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.titleMedium
    )
}
