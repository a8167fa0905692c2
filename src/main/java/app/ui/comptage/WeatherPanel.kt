/*
 * Draws a weather panel for the day that folds open and shut. The header row always shows a
 * one-line summary of whichever weather fields are filled, and tapping it flips the shared
 * expanded state. When open, the body shows chips and text fields that write straight into the
 * caller's MutableState values, so the summary recomposes from the same state. Nothing is parsed
 * or checked here, and values are stored exactly as typed or picked.
 */
package app.ui.comptage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.meteo.PRECIPITATIONS_LABELS
import com.jalvedex.app.data.local.entity.Session

/**
 * The caller owns all nine states, and this composable only reads and writes them. FlowRow needs
 * the experimental layout opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WeatherPanel(
    expanded: MutableState<Boolean>,
    beaufort: MutableState<Int?>,
    windDirection: MutableState<String>,
    cloudCover: MutableState<Int?>,
    precipitation: MutableState<String>,
    visibility: MutableState<String>,
    seaState: MutableState<String>,
    windText: MutableState<String>,
    remarks: MutableState<String>
) {
    Column {
        // The whole header row is the tap target. clickable comes before padding, so taps on the
        // padded area also toggle the panel.
        Row(
            Modifier.fillMaxWidth().clickable { expanded.value = !expanded.value }.padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each empty field gives null and is dropped, so only set values appear, always in
            // this order. Example: beaufort 4, blank direction, cloud cover 6 and every other
            // field blank give "B4 · 6/8". Precipitation and sea state codes show their label when
            // the map has one, and the raw code otherwise.
            val summary = listOfNotNull(
                if (beaufort.value != null) "B${beaufort.value}" else null,
                if (windDirection.value.isBlank()) null else windDirection.value,
                if (cloudCover.value != null) "${cloudCover.value}/8" else null,
                if (precipitation.value.isBlank()) null else (PRECIPITATIONS_LABELS[precipitation.value] ?: precipitation.value),
                if (visibility.value.isBlank()) null else "${visibility.value}km",
                if (seaState.value.isBlank()) null else (Session.ETATS_MER_LABELS[seaState.value] ?: seaState.value),
            )
            // With no field set, the header shows the plain title instead of an empty summary.
            Text(
                text = if (summary.isEmpty()) "☁️ Météo" else "☁️ ${summary.joinToString(" · ")}",
                style = MaterialTheme.typography.bodyMedium,
            )
            // The up arrow with the collapse label shows while open, and the down arrow with the
            // expand label while closed.
            val chevronIcon = if (expanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown
            val chevronDesc = if (expanded.value) "Replier" else "Déplier"
            Icon(chevronIcon, chevronDesc, Modifier.size(20.dp))
        }
        // The body is composed only while expanded. Collapsing removes these fields from the tree,
        // but the caller's states keep their values.
        if (expanded.value) {
            Column(Modifier.padding(horizontal = 12.dp, vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The text keyboard is only a hint. Any text is still stored unparsed.
                TextField(windText.value, { windText.value = it }, Modifier.fillMaxWidth(), label = { Text("Vent (texte)") }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text), singleLine = true)
                Text("Vent (Beaufort)", style = MaterialTheme.typography.bodySmall)
                // Each chip group gets only the state it edits, and FlowRow wraps the chips onto
                // new lines when the row runs out of width.
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) { BeaufortChipsContent(beaufort) }
                Text("Direction du vent", style = MaterialTheme.typography.bodySmall)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) { DirectionChipsContent(windDirection) }
                Text("Nébulosité", style = MaterialTheme.typography.bodySmall)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) { NebulositeChipsContent(cloudCover) }
                Text("Précipitations", style = MaterialTheme.typography.bodySmall)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) { PrecipitationChipsContent(precipitation) }
                // The decimal keyboard is only a hint, and the text is kept as typed. The summary
                // appends km to it, so "3.5" shows as 3.5km.
                TextField(visibility.value, { visibility.value = it }, Modifier.fillMaxWidth(), label = { Text("Visibilité") }, placeholder = { Text("km") }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal), singleLine = true)
                Text("État de la mer", style = MaterialTheme.typography.bodySmall)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) { EtatChipsContent(seaState) }
                // Remarks use the default keyboard and never appear in the header summary.
                TextField(remarks.value, { remarks.value = it }, Modifier.fillMaxWidth(), label = { Text("Remarques pour cette journée") }, singleLine = true)
                Spacer(Modifier.height(4.dp))
            }
        }
    }
}
