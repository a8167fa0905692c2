/*
 * Draws a summary card for one photo station: its code and optional device model beside a status
 * chip, then a count of readings with the age of the last check, and a battery warning line. It
 * reads only the entity fields, the readings counter and two values given by the caller, and
 * writes nothing back.
 */
package app.zenviza

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.ComposeHelpers
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto

/**
 * inService turns the last-check text to the error colour and, with an "active" status, enables
 * the battery warning; a null daysSinceCheck hides the last-check text.
 */
@Composable
fun ColumnScope.StationPhotoCard(
    inService: Boolean,
    photo: StationZenvizaPhoto,
    daysSinceCheck: Long?,
    relevesCount: MutableState<Int>,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the text column all the width left after the chip is measured, so a
            // long code wraps instead of pushing the chip off screen.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = photo.codeStation,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                // The model line is left out only when modeleAppareil is null; an empty string
                // still produces an empty Text.
                photo.modeleAppareil?.let {
                    Text(
                        text = it,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }

            // Statut photo
            val (label, color) = when (photo.statut) {
                "active"      -> "Active"      to MaterialTheme.colorScheme.primary
                "maintenance" -> "Maintenance" to MaterialTheme.colorScheme.tertiary
                "retiree"     -> "Retirée"     to MaterialTheme.colorScheme.onSurfaceVariant
                else          -> "Perdue"      to MaterialTheme.colorScheme.error
            }
            // The else branch catches every status outside the three listed, so an unexpected
            // value such as "" shows as "Perdue" in the error colour; the chip's click handler is
            // empty, so it only displays.
            SuggestionChip(
                onClick = {},
                label = { Text(label) },
                colors = SuggestionChipDefaults.suggestionChipColors(labelColor = color)
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // Relevés
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // The plural "s" is added only above one: 0 gives "0 relevé", 1 gives "1 relevé", 3
            // gives "3 relevés".
            Text(
                text = "${relevesCount.value} relevé${if (relevesCount.value > 1) "s" else ""}",
                style = MaterialTheme.typography.bodySmall
            )
            daysSinceCheck?.let { days ->
                val color = if (inService) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant
                Text(
                    text = "Dernier : il y a ${days}j",
                    color = color,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        // Alerte batterie
        if (inService && photo.statut == "active") {
            // This block runs only for an in-service, active station; other statuses show no
            // battery alert even when inService is true.
            Spacer(modifier = Modifier.height(4.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    ComposeHelpers.getWarningIcon(),
                    null,
                    Modifier.size(14.dp),
                    MaterialTheme.colorScheme.error
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = "Non relevée depuis ${daysSinceCheck}j — batterie à vérifier",
                    color = MaterialTheme.colorScheme.error,
                    fontStyle = FontStyle.Italic,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
