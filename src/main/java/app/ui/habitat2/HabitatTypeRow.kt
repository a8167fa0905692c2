/*
 * Draws one FilterChip for each entry of HabitatEspece.TYPES inside a FlowRow, marks the chip
 * equal to activeType as selected, and prefixes any icon found in
 * SurveyVocabulary.WATER_HABITAT_ICONS.
 */
package app.ui.habitat2

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.draft.SurveyVocabulary
import com.jalvedex.app.data.local.entity.HabitatEspece

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.HabitatTypeRow(
    activeType: MutableState<String>,
    subType: MutableState<String>,
    nom: MutableState<String>,
    typeIng: MutableState<String>,
    essence: MutableState<String>,
) {
    HabitatEspece.TYPES.forEach { t ->
        val icon = SurveyVocabulary.WATER_HABITAT_ICONS[t] ?: ""
        FilterChip(
            selected = activeType.value == t,
            onClick = remember(activeType, t, subType) {
                {
                    // Picking a type, even the one already selected, also empties subType, nom,
                    // typeIng and essence.
                    activeType.value = t
                    subType.value = ""
                    nom.value = ""
                    typeIng.value = ""
                    essence.value = ""
                }
            },
            label = { Text("$icon $t") },
        )
    }
}
