/*
 * Draws one read-only row for a SondageZoneHumide: a circular badge with the sondage number, a
 * middle column with the number, class and depth lines, and a trailing status pill. The single
 * background colour drives the badge tint, the pill tint and the text on both, so callers pick it
 * to match the wetland status. All text comes straight from the entity fields and the
 * ZoneHumideLabels maps, and nothing is stored or changed.
 */
package app.survey.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.survey.ui.ZoneHumideLabels
import com.jalvedex.app.data.local.entity.SondageZoneHumide

/**
 * Carte d'affichage d'un sondage existant.
 */
@Composable
fun SondageCard(sondage: SondageZoneHumide, background: Color) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Fixed 44 dp circle, filled with the given colour at 15% alpha behind the same colour at
        // full strength for the number.
        Box(
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape)
                .background(background.copy(alpha = 0.15f)),
            contentAlignment = Alignment.Center
        ) {
            // Prefixes the number with S, so sondage 3 shows S3 here and "Sondage n°3" in the
            // title next to it.
            Text(
                text = "S${sondage.numeroSondage}",
                color = background,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleSmall
            )
        }

        Spacer(modifier = Modifier.width(12.dp))

        // weight(1f) gives this column all the width left after the badge, spacer and pill. Long
        // texts are then cut by the ellipsis below rather than pushing the pill off the row.
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "Sondage n°${sondage.numeroSondage}",
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.titleSmall
                )
                // The marker appears only when the expert forced the conclusion (forcageExpert).
                if (sondage.forcageExpert) {
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = "FORCÉ",
                        color = MaterialTheme.colorScheme.error,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }

            // The first part is the classeLabels entry for remarques, falling back to the raw
            // remarques and then to nothing when it is null. The suffix repeats the raw value. A
            // value with label L gives "L — Cl. value", a value without a label gives "value — Cl.
            // value", and null gives an empty line. The line is kept to one row with an ellipsis.
            Text(
                text = (ZoneHumideLabels.classeLabels[sondage.remarques] ?: sondage.remarques ?: "") +
                    (sondage.remarques?.let { " — Cl. $it" } ?: ""),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The refusal suffix appears only when refusSondage is non-null. It uses the refusLabels
            // entry when there is one and the raw value otherwise.
            Text(
                text = "Prof. ${sondage.profondeurSondageCm} cm${sondage.refusSondage?.let { " (refus : ${ZoneHumideLabels.refusLabels[it] ?: it})" } ?: ""}",
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.bodySmall
            )
        }

        // The pill has the same tint at 12% alpha and padding on all sides, so its width follows
        // the label.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(background.copy(alpha = 0.12f))
                .padding(horizontal = 10.dp, vertical = 6.dp),
            contentAlignment = Alignment.Center
        ) {
            // estZoneHumide is a nullable Boolean, so the when covers all three states and needs
            // no else. A null value shows the pending label.
            Text(
                text = when (sondage.estZoneHumide) {
                    true -> "Zone humide"
                    false -> "Non ZH"
                    null -> "En attente"
                },
                color = background,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}
