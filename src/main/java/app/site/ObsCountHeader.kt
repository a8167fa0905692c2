/*
 * Shows a padded header row with the observation count and, when there are alerts, a red alert
 * count beside it.
 */
package app.site

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Compteur d'observations.
 *
 * @param count      Nombre d'obs.
 * @param alertCount Si > 0, affiché avec une pastille rouge.
 */
@Composable
fun ObsCountHeader(count: Int, alertCount: Int) {

    // The 6dp spacing applies only between texts, so a lone count has no trailing gap.
    Row(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {

        Text(
            "$count obs.",
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelSmall,
        )

        // Zero or negative alertCount hides the alert text. For example, 12 and 2 render "12 obs."
        // and a red "🔴 2".
        if (alertCount > 0) {
            Text(
                "🔴 $alertCount",
                color = Color(0xFFF44336),
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
