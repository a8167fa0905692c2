/*
 * Shows one row summarising an activity level. The left column holds the level's label, the
 * contact count with the reference quantile thresholds, and an optional confidence line.
 * NiveauLabel is drawn on the right from the same level string.
 */
package app.species.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.ReferentielVigieChiro

@Composable
fun LevelSummaryContent(level: String, contactCount: Int, referentiel: ReferentielVigieChiro) {
    // SpaceBetween pushes the text column to the start of the full-width row and the level label
    // to its end.
    Row(
        Modifier.fillMaxWidth().padding(12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            // Uses the label mapped for the level key. If the map has no entry, the raw level
            // string is shown instead.
            Text("Activité : ${ReferentielVigieChiro.NIVEAUX_LABELS[level] ?: level}", color = niveauColor(level), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
            // The thresholds are interpolated exactly as stored, with no rounding. A monospace
            // font keeps the digits evenly spaced.
            Text("$contactCount contacts · seuils Q25=${referentiel.quantile25} Q75=${referentiel.quantile75} Q98=${referentiel.quantile98}", fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.labelSmall)
            // When confiance is null this line is left out entirely rather than shown empty.
            referentiel.confiance?.let { Text("Confiance réf : $it", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall) }
        }
        NiveauLabel(level)
    }
}
