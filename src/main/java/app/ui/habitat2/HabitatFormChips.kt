package app.ui.habitat2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import app.draft.SurveyVocabulary

/** The chip rows of the species habitat form (HabitatFormContent2). */

/**
 * The groups suggested for the habitat; one may be picked. The three code states come along with
 * the type's fields, which the type row clears; the chips only pick the group.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun GroupChips(
    groups: List<String>,
    selected: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") corine: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") eunis: MutableState<String>,
    @Suppress("UNUSED_PARAMETER") natura2000: MutableState<String>,
) {
    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        groups.forEach { group ->
            FilterChip(selected = selected.value == group, onClick = { selected.value = group }, label = { Text(group) })
        }
    }
}

/** The taxonomic groups the habitat may host, several at once. */
@Composable
internal fun TaxonGroupChips(groups: MutableState<List<String>>) {
    SurveyVocabulary.TAXON_GROUPS.forEach { group ->
        FilterChip(selected = group in groups.value,
            onClick = { groups.value = if (group in groups.value) groups.value - group else groups.value + group },
            label = { Text(group) })
    }
}

/** The project phase (MONITORING_PHASES); a tap on the picked one clears it. */
@Composable
internal fun ProjectPhaseChips(phase: MutableState<String>) {
    SurveyVocabulary.MONITORING_PHASES.forEach { code ->
        FilterChip(selected = phase.value == code, onClick = { phase.value = if (phase.value == code) "" else code },
            label = { Text(SurveyVocabulary.MONITORING_PHASE_LABELS[code] ?: code) })
    }
}
