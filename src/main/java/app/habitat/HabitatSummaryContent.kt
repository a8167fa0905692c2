/*
 * Draws the site summary card: a title, a coverage bar with its percentage when couverture is
 * known, and a row of three stats. couverture is treated as a percentage and divided by 100 for
 * the indicator's 0..1 progress. surface is taken in square meters and shown in hectares from
 * 10,000 upward.
 */
package app.habitat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.HabitatNaturel
import components.StatItem

/**
 * Section résumé des habitats pour le site.
 */
@Composable
fun habitatsSummarySection(
    couverture: Double?,
    surface: Double,
    count: Int,
    habitats: MutableState<List<HabitatNaturel>>,
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                "Couverture du site",
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // When couverture is null, both the bar and its text are skipped and the two 8dp
            // spacers sit together. For example, pct 42.37 gives progress 0.4237 and the text
            // "42.4% de l'aire cartographiée"; the decimal separator follows the default locale.
            couverture?.let { pct ->
                LinearProgressIndicator(
                    progress = { (pct / 100).toFloat() },
                    modifier = Modifier.fillMaxWidth().height(8.dp),
                    trackColor = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.15f),
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    "%.1f".format(pct) + "% de l'aire cartographiée",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                // This count is the size of habitatsState, not the count parameter; count feeds
                // the N2000 stat instead.
                StatItem("Habitats", habitats.value.size.toString())
                StatItem(
                    "Surface",
                    when {
                        // For example, 25,000 gives "2.50 ha", and 9,999.6 stays in the m² branch
                        // but rounds to "10000 m²". Zero or a negative value shows a dash.
                        surface >= 10_000 -> "%.2f".format(surface / 10_000) + " ha"
                        surface > 0 -> "%.0f".format(surface) + " m²"
                        else -> "—"
                    },
                )
                // count is shown exactly as given, with no formatting.
                StatItem("N2000", count.toString())
            }
        }
    }
}
