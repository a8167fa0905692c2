/*
 * Prompts the user toward the next polygon vertex while fewer than three are placed. The message
 * is picked from points.size, and the card form renders itself again in the plain form.
 */
package app.map2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.osmdroid.util.GeoPoint

// kind 0 shows the bare hint text, any other kind wraps it in a card
@Composable
fun PolygonHintContent(kind: Int = 0, points: SnapshotStateList<GeoPoint>) {
    when(kind) {
        0 -> Text(
            text = when(points.size) {
                0 -> "Positionnez le réticule sur le premier sommet"
                1 -> "Déplacez vers le deuxième sommet"
                2 -> "Encore un sommet pour former le polygone"
                else -> ""
            },
            modifier = Modifier.padding(12.dp),
            style = MaterialTheme.typography.bodyMedium
        )
        else -> Card(
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
        ) {
            // The inner call always passes 0, so the recursion stops after one level.
            PolygonHintContent(0, points)
        }
    }
}
