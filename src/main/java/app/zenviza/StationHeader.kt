/*
 * Renders a station title and a coloured status tag from two observed state holders, so it redraws
 * when either changes; a blank code falls back to the plain title "Station".
 */
package app.zenviza

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto

@Composable
fun StationHeader(
    codeStation: MutableState<String>,
    statut: MutableState<String>,
) {
    Column {
        Text(
            text = if (codeStation.value.isNotBlank()) "📷 ${codeStation.value}" else "Station",
            style = MaterialTheme.typography.titleMedium,
        )
        // Tag de statut coloré
        val label = StationZenvizaPhoto.STATUTS_LABELS[statut.value] ?: statut.value
        // Only "active" and "maintenance" get theme accents; every other status, including an
        // empty one, uses the muted variant colour.
        val color = when (statut.value) {
            "active"      -> MaterialTheme.colorScheme.primary
            "maintenance" -> MaterialTheme.colorScheme.tertiary
            else          -> MaterialTheme.colorScheme.onSurfaceVariant
        }
        Text(
            text = label,
            color = color,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
