/*
 * Shows the species recorded for one sondage, lets the user append new ones, and summarises
 * hygrophilous cover. The especes list is owned by the caller, and the form only adds to it.
 * Because it is a SnapshotStateList, each addition recomposes the rows and the summary. The three
 * form fields are local remembered state, and the summary values come from hygrophileCoverPercent
 * and hygrophileStatus applied to the full list.
 */
package app.survey.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.draft.GeoUtils.hygrophileCoverPercent
import app.draft.GeoUtils.hygrophileStatus
import app.survey.ui.colorNotZoneHumide as NEGATIVE_COLOR
import app.survey.ui.colorUnknownZoneHumide as NEUTRAL_COLOR
import app.survey.ui.colorZoneHumide as POSITIVE_COLOR
import com.jalvedex.app.data.local.entity.EspeceZoneHumide
import java.util.UUID

/**
 * Species section of a sondage: the entered species, the entry form
 * (name, cover, hygrophilous flag) and the hygrophilous cover summary.
 * Displayed inside an AnimatedVisibility.
 */
@Composable
fun SpeciesSectionContent(especes: SnapshotStateList<EspeceZoneHumide>, sondageId: String) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f)
        )
    ) {
        Column(
            modifier = Modifier.padding(12.dp)
        ) {
            Text(
                text = "Saisissez les espèces dominantes du relevé avec leur recouvrement (%). Cochez \"hygrophile\" pour les espèces de l'Annexe 2 (arrêté 2009 modifié 2019).",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(modifier = Modifier.height(8.dp))

            // One card per entered species, in insertion order. Hygrophilous entries get a tinted
            // background and an extra badge.
            especes.forEachIndexed { index, esp ->
                Card(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = if (esp.estHygrophile) POSITIVE_COLOR.copy(alpha = 0.12f)
                        else MaterialTheme.colorScheme.surface
                    )
                ) {
                    Row(
                        modifier          = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text  = esp.nomEspece.orEmpty(),
                        )
                        if (esp.estHygrophile) {
                            Text(
                                text = "HYGROPHILE",
                                modifier = Modifier
                                    .background(POSITIVE_COLOR.copy(alpha = 0.12f), RoundedCornerShape(3.dp))
                                    .padding(horizontal = 5.dp, vertical = 1.dp)
                            )
                        }
                        // A null cover, which is stored when the entered text was not an integer,
                        // is shown as 0%.
                        Text(
                            text = "${esp.recouvrementPct ?: 0}%",
                            modifier = Modifier.padding(horizontal = 4.dp)
                        )
                        // Counted over the whole list, not this row, so every row shows the same
                        // figure. With three species of which two are hygrophilous, each row reads
                        // H:2/3. Only the colour differs: positive on hygrophilous rows and the
                        // current text colour otherwise.
                        val hCount = especes.count { it.estHygrophile }
                        val hTotal = especes.size
                        Text(
                            text = "H:$hCount/$hTotal",
                            color = if (esp.estHygrophile) POSITIVE_COLOR else LocalTextStyle.current.color
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(8.dp))

            // The form fields are held with remember, so they live only in this composition and
            // are not keyed on sondageId. dominante, which is bound to the Hygrophile chip, starts
            // true.
            val nouvelleEspece = remember { mutableStateOf("") }
            val espereRecouvrement = remember { mutableStateOf("") }
            val dominante = remember { mutableStateOf(true) }

            OutlinedTextField(
                value = nouvelleEspece.value,
                onValueChange = { nouvelleEspece.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Nom de l'espèce") },
                singleLine = true
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The number keyboard is only a hint. Any text is accepted here, and conversion
                // happens when the species is added.
                OutlinedTextField(
                    value = espereRecouvrement.value,
                    onValueChange = { espereRecouvrement.value = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Recouvrement (%)") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true
                )
                // Toggles the flag that becomes estHygrophile of the next added species.
                FilterChip(
                    selected = dominante.value,
                    onClick = { dominante.value = !dominante.value },
                    label = { Text("Hygrophile") }
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            // Appends a new species with a random UUID id, this sondageId, the trimmed name, and
            // the cover parsed with toIntOrNull. "40" gives 40, while "40 %" or an empty field
            // gives null. Name and cover are cleared afterwards, but the hygrophile flag keeps its
            // value for the next entry. The button is enabled only for a non-blank name, so a name
            // made only of spaces cannot be added.
            Button(
                onClick = {
                    especes.add(
                        EspeceZoneHumide(
                            id = UUID.randomUUID().toString(),
                            sondageId = sondageId,
                            nomEspece = nouvelleEspece.value.trim(),
                            recouvrementPct = espereRecouvrement.value.toIntOrNull(),
                            estHygrophile = dominante.value
                        )
                    )
                    nouvelleEspece.value = ""
                    espereRecouvrement.value = ""
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = nouvelleEspece.value.isNotBlank()
            ) {
                Text("Ajouter")
            }

            // The summary card appears only once at least one species exists. Both figures are
            // recomputed from the whole list on every recomposition.
            if (especes.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                val coverH = hygrophileCoverPercent(especes)
                val statut = hygrophileStatus(especes)
                // Only the exact strings POSITIVE and NEGATIVE select their colours. Any other
                // status uses the neutral colour. The status string is displayed as is below the
                // percentage.
                val color = when (statut) {
                    "POSITIVE" -> POSITIVE_COLOR
                    "NEGATIVE" -> NEGATIVE_COLOR
                    else       -> NEUTRAL_COLOR
                }
                Card(
                    colors = CardDefaults.cardColors(containerColor = color.copy(alpha = 0.15f))
                ) {
                    Column(modifier = Modifier.padding(12.dp)) {
                        Text(text = "$coverH %", color = color)
                        Text(text = statut, color = color)
                    }
                }
            }
        }
    }
}
