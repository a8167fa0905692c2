/*
 * Lays out one session as a card inside a caller's column, reading the session entity plus
 * caller-held states for the title and protocol label, so the card recomposes when those states
 * change. A header row pairs the title with a colored count badge, a second row holds date,
 * protocol chip and observer, and a last line summarizes the weather.
 */
package app.observation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.Session
import draft.PrecipitationLabels
import java.time.format.DateTimeFormatter

/**
 * Contenu d'une carte de session : titre et badge, puis date, protocole,
 * observateur et ligne météo.
 */
@Composable
internal fun ColumnScope.SessionCard(
    session: Session,
    obsCount: Int,
    techName: MutableState<String?>,
    badgeLabel: String,
    protocolLabel: MutableState<String?>,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f gives the title the leftover width so the badge stays at the right edge,
            // and a null name falls back to the generic label.
            Text(
                text = techName.value ?: "Inventaire",
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium,
            )

            // Couleur du badge selon l'état de la session
            val badgeColor = when {
                // The empty-finished status is checked first, so it wins even when obsCount is
                // positive; otherwise any observation selects primary.
                session.statut == "TERMINE_VIDE" -> MaterialTheme.colorScheme.errorContainer
                obsCount > 0 -> MaterialTheme.colorScheme.primary
                else -> MaterialTheme.colorScheme.surfaceVariant
            }
            Badge(containerColor = badgeColor) {
                Text(text = "$obsCount $badgeLabel")
            }
        }

        Spacer(Modifier.height(4.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The quoted 'h' is literal, so a start at 14:05 renders as 14h05, while the month
            // abbreviation follows the default locale.
            session.dateDebut?.let {
                Text(
                    text = it.format(DateTimeFormatter.ofPattern("dd MMM yyyy · HH'h'mm")),
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            protocolLabel.value?.let {
                Surface(
                    shape = MaterialTheme.shapes.extraSmall,
                    color = MaterialTheme.colorScheme.tertiaryContainer,
                ) {
                    Text(text = it)
                }
            }
            session.observateur?.let {
                Text(
                    text = it,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontStyle = FontStyle.Italic,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }

        // Résumé météo : valeurs relevées, sinon début du commentaire
        val parts = buildList {
            session.meteoTemperatureAir?.let { add("${it.toInt()}°C") }
            // The direction is cut to its first two characters and becomes empty when absent, so
            // force 4 with no direction gives "vent  4 Bf" with a double space.
            session.meteoVentBeaufort?.let { bf ->
                val dir = session.meteoVentDirection?.take(2) ?: ""
                add("vent $dir ${bf} Bf")
            }
            session.meteoNebulositeOctas?.let { add("☁ ${it}/8") }
            // Rain valued exactly "aucune" is left out; any other value is shown through the label
            // map, or raw when the map has no entry.
            session.meteoPluie?.takeIf { it != "aucune" }
                ?.let { pluie -> add("🌧 ${PrecipitationLabels[pluie] ?: pluie}") }
        }.joinToString("  •  ")

        // ifEmpty keeps the joined string when any measurement exists, and only when none does is
        // the comment used, so meteoLine is null when both are missing.
        val meteoLine = parts.ifEmpty {
            session.meteoCommentaire?.let {
                // A 75-character comment keeps 60 characters plus an ellipsis, while 60 or fewer
                // are shown whole.
                it.take(60) + if (it.length > 60) "…" else ""
            }
        }
        meteoLine?.let {
            Text(
                text = it,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
