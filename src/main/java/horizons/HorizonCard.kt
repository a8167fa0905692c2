package horizons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.draft.SurveyVocabulary
import app.survey.ui.HorizonEditState
import app.survey.ui.SondageSettingsUpdater
import app.survey.ui.SwitchCard

/**
 * One soil horizon of the sondage form: its depths as a header (tap to open), and once open its
 * texture, hydromorphy traits (oxidation, reduction as SwitchCards with their abundance, contrast and location, histic with its type) and
 * remarks. Every edit hands a new HorizonEditState to onChange through SondageSettingsUpdater (depths kept within 0–200 cm).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HorizonCard(
    horizon: HorizonEditState,
    expanded: Boolean,
    onToggle: () -> Unit,
    onChange: (HorizonEditState) -> Unit,
    onRemove: () -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Row(Modifier.fillMaxWidth().clickable(onClick = onToggle), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "${horizon.profondeurMinCm}–${horizon.profondeurMaxCm} cm · ${horizon.texture}",
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.SemiBold,
                )
                TextButton(onClick = onRemove) { Text("Supprimer") }
            }
            if (!expanded) return@Column
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedTextField(
                    value = horizon.profondeurMinCm.toString(),
                    onValueChange = SondageSettingsUpdater(onChange, horizon, 0),
                    modifier = Modifier.weight(1f),
                    label = { Text("De (cm)") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )
                OutlinedTextField(
                    value = horizon.profondeurMaxCm.toString(),
                    onValueChange = SondageSettingsUpdater(onChange, horizon, 1),
                    modifier = Modifier.weight(1f),
                    label = { Text("À (cm)") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                )
            }
            Text("Texture", style = MaterialTheme.typography.labelLarge)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                SurveyVocabulary.SOIL_TEXTURES.forEach { t ->
                    FilterChip(selected = horizon.texture == t, onClick = { onChange(horizon.copy(texture = t)) },
                        label = { Text(SurveyVocabulary.SOIL_TEXTURE_LABELS[t] ?: t) })
                }
            }
            SwitchCard(horizon.traitsOxydation, Color(0xFFE65100), "Traits d'oxydation", SondageSettingsUpdater(onChange, horizon, 5),
                horizon.oxydationAbondance.orEmpty(), SondageSettingsUpdater(onChange, horizon, 6), horizon.oxydationContraste.orEmpty(),
                SondageSettingsUpdater(onChange, horizon, 7), horizon.oxydationLocalisation.orEmpty(), SondageSettingsUpdater(onChange, horizon, 8))(this, currentComposer, 0)
            SwitchCard(horizon.traitsReduction, Color(0xFF546E7A), "Traits de réduction", SondageSettingsUpdater(onChange, horizon, 9),
                horizon.reductionAbondance.orEmpty(), SondageSettingsUpdater(onChange, horizon, 10), horizon.reductionContraste.orEmpty(),
                SondageSettingsUpdater(onChange, horizon, 11), horizon.reductionLocalisation.orEmpty(), SondageSettingsUpdater(onChange, horizon, 12))(this, currentComposer, 0)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Horizon histique", modifier = Modifier.weight(1f))
                Switch(checked = horizon.histique, onCheckedChange = SondageSettingsUpdater(onChange, horizon, 4))
            }
            if (horizon.histique) {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    listOf("FIBRIQUE", "MESIQUE", "SAPRIQUE").forEach { t ->
                        FilterChip(selected = horizon.typeHistique == t, onClick = { onChange(horizon.copy(typeHistique = t)) },
                            label = { Text(t) })
                    }
                }
            }
            OutlinedTextField(
                value = horizon.remarques.orEmpty(),
                onValueChange = SondageSettingsUpdater(onChange, horizon, 16),
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Remarques") },
            )
        }
    }
}
