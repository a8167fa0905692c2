/*
 * Builds pieces of a field survey form in Compose: single-choice chip groups, titled sections that
 * wrap some of those groups, and two notice cards. Each chip group walks a fixed list and draws
 * one FilterChip per entry, all bound to one MutableState the caller owns. A chip counts as
 * selected when the state equals its entry, and a click writes that entry back. The shared state
 * is therefore both the on-screen selection and the recorded value, and every chip in the group
 * reads it, so the group recomposes after each click. Section functions stack a title over a
 * wrapping FlowRow and hand the chips to the matching group. The file-wide opt-in lets every
 * function here call APIs marked ExperimentalLayoutApi.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package app.observation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.draft.SiteVocabulary
import app.draft.SurveyVocabulary

/**
 * The wording depends only on the state. Null or any code other than 5, such as 4, gives
 * "probable". The 10dp padding is applied inside whatever parent hosts the text.
 */
@Composable
fun buildReproductionCardText(scope: ColumnScope, state: MutableState<Int?>) {
    // Le code 5 correspond à une reproduction certaine
    Text(
        "✅ Reproduction ${if (state.value == 5) "certaine" else "probable"} — donnée à forte valeur",
        modifier = Modifier.padding(10.dp),
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * Places the reproduction text in a full-width card coloured primaryContainer. The Card content
 * lambda's ColumnScope is passed on as this, and the same state object goes with it, so the
 * wording follows later changes. The AnimatedVisibilityScope parameter ties the card to
 * AnimatedVisibility content, so the caller's condition decides when it shows.
 */
@Composable
fun buildReproductionCard(scope: AnimatedVisibilityScope, state: MutableState<Int?>) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
    ) { buildReproductionCardText(this, state) }
}

/**
 * Each observationTypes entry is both the stored value and the chip label. Clicking a chip that is
 * already selected writes the same value again, so the group never returns to having no selection.
 * If the state holds a value outside the list, no chip is highlighted.
 */
@Composable
fun buildObservationTypeChips(scope: FlowRowScope, state: MutableState<String>) {
    SurveyVocabulary.observationTypes.forEach { v ->
        FilterChip(
            selected = state.value == v,
            onClick = { state.value = v },
            label = { Text(v) }
        )
    }
}

/**
 * Follows the same single-choice pattern over platePositions, storing each entry exactly as it is
 * displayed.
 */
@Composable
fun buildPlatePositionChips(scope: FlowRowScope, state: MutableState<String>) {
    SurveyVocabulary.platePositions.forEach { v ->
        FilterChip(
            selected = state.value == v,
            onClick = { state.value = v },
            label = { Text(v) }
        )
    }
}

/**
 * Stacks the title and the chip row with 8dp between them. The FlowRow moves chips to a new line
 * when the width runs out, leaving 6dp between chips and 4dp between lines.
 */
@Composable
fun buildPlatePositionSection(scope: AnimatedVisibilityScope, state: MutableState<String>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Position par rapport à la plaque", style = MaterialTheme.typography.bodySmall)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) { buildPlatePositionChips(this, state) }
    }
}

/**
 * Here the stored codes differ from the visible labels. Tapping "Juvénile" writes "juvenile", and
 * the selection test compares against the code. So a state holding a label such as "Adulte"
 * highlights nothing.
 */
@Composable
fun buildAgeClassChips(scope: FlowRowScope, state: MutableState<String>) {
    listOf(
        "adulte" to "Adulte",
        "sub_adulte" to "Sub-adulte",
        "juvenile" to "Juvénile",
        "nouveau_ne" to "Nouveau-né"
    ).forEach { (v, label) ->
        FilterChip(
            selected = state.value == v,
            onClick = { state.value = v },
            label = { Text(label) }
        )
    }
}

/**
 * Single-choice group over activityTypes; the stored value is the label text.
 */
@Composable
fun buildActivityTypeChips(scope: FlowRowScope, state: MutableState<String>) {
    SurveyVocabulary.activityTypes.forEach { v ->
        FilterChip(
            selected = state.value == v,
            onClick = { state.value = v },
            label = { Text(v) }
        )
    }
}

/**
 * This group and the Second, Third and Fourth variants all render waterHabitatIcons the same way.
 * They record independent choices only when the caller passes each one a different state.
 */
@Composable
fun buildWaterHabitatIconChips(scope: FlowRowScope, state: MutableState<String>) {
    SurveyVocabulary.waterHabitatIcons.forEach { v ->
        FilterChip(
            selected = state.value == v,
            onClick = { state.value = v },
            label = { Text(v) }
        )
    }
}

/**
 * Single-choice group over countClasses; the stored value is the label text.
 */
@Composable
fun buildCountClassChips(scope: FlowRowScope, state: MutableState<String>) {
    SurveyVocabulary.countClasses.forEach { v ->
        FilterChip(
            selected = state.value == v,
            onClick = { state.value = v },
            label = { Text(v) }
        )
    }
}

/**
 * Single-choice group over sexValues; the stored value is the label text.
 */
@Composable
fun buildSexChips(scope: FlowRowScope, state: MutableState<String>) {
    SurveyVocabulary.sexValues.forEach { v ->
        FilterChip(
            selected = state.value == v,
            onClick = { state.value = v },
            label = { Text(v) }
        )
    }
}

/**
 * Single-choice group over conditionTypes; the stored value is the label text.
 */
@Composable
fun buildConditionTypeChips(scope: FlowRowScope, state: MutableState<String>) {
    SurveyVocabulary.conditionTypes.forEach { v ->
        FilterChip(
            selected = state.value == v,
            onClick = { state.value = v },
            label = { Text(v) }
        )
    }
}

/**
 * Lists SurveyVocabulary.indexTypes; the selection rule is the same as in the other vocabulary
 * groups.
 */
@Composable
fun buildIndiceTypeChips(scope: FlowRowScope, state: MutableState<String>) {
    SurveyVocabulary.indexTypes.forEach { v ->
        FilterChip(
            selected = state.value == v,
            onClick = { state.value = v },
            label = { Text(v) }
        )
    }
}

/**
 * Uses the same layout as the plate position section: an 8dp column gap, then wrapped chips spaced
 * 6dp across and 4dp down.
 */
@Composable
fun buildIndiceTypeSection(scope: AnimatedVisibilityScope, state: MutableState<String>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Type d'indice", style = MaterialTheme.typography.bodySmall)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) { buildIndiceTypeChips(this, state) }
    }
}

/**
 * Single-choice group over batBehaviours. buildSecondBatBehaviourChips renders the same list.
 */
@Composable
fun buildBatBehaviourChips(scope: FlowRowScope, state: MutableState<String>) {
    SurveyVocabulary.batBehaviours.forEach { v ->
        FilterChip(
            selected = state.value == v,
            onClick = { state.value = v },
            label = { Text(v) }
        )
    }
}

@Composable
fun buildSecondWaterHabitatIconChips(scope: FlowRowScope, state: MutableState<String>) {
    SurveyVocabulary.waterHabitatIcons.forEach { v ->
        FilterChip(
            selected = state.value == v,
            onClick = { state.value = v },
            label = { Text(v) }
        )
    }
}

/**
 * Single-choice group over methodTypes; the stored value is the label text.
 */
@Composable
fun buildMethodTypeChips(scope: FlowRowScope, state: MutableState<String>) {
    SurveyVocabulary.methodTypes.forEach { v ->
        FilterChip(
            selected = state.value == v,
            onClick = { state.value = v },
            label = { Text(v) }
        )
    }
}

/**
 * Treats the state value as a code. Reading it during composition means a new selection redraws
 * the sentence with the matching label.
 */
@Composable
fun buildPhotoProofCardText(scope: ColumnScope, state: MutableState<String>) {
    // Libellé lisible du code choisi, sinon le code lui-même
    val label = SurveyVocabulary.labelsByCode[state.value] ?: state.value
    Text(
        "📷 Photo preuve fortement recommandée — $label nécessite vérification a posteriori",
        modifier = Modifier.padding(10.dp),
        color = MaterialTheme.colorScheme.onTertiaryContainer,
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * Single-choice group over substrateTypes; the stored value is the label text.
 */
@Composable
fun buildSubstrateTypeChips(scope: FlowRowScope, state: MutableState<String>) {
    SurveyVocabulary.substrateTypes.forEach { v ->
        FilterChip(
            selected = state.value == v,
            onClick = { state.value = v },
            label = { Text(v) }
        )
    }
}

@Composable
fun buildThirdWaterHabitatIconChips(scope: FlowRowScope, state: MutableState<String>) {
    SurveyVocabulary.waterHabitatIcons.forEach { v ->
        FilterChip(
            selected = state.value == v,
            onClick = { state.value = v },
            label = { Text(v) }
        )
    }
}

/**
 * Single-choice group over distanceClasses. buildDistanceSection uses it under the "Distance
 * STERF" title.
 */
@Composable
fun buildDistanceClassChips(scope: FlowRowScope, state: MutableState<String>) {
    SurveyVocabulary.distanceClasses.forEach { v ->
        FilterChip(
            selected = state.value == v,
            onClick = { state.value = v },
            label = { Text(v) }
        )
    }
}

/**
 * Reads from SiteVocabulary rather than SurveyVocabulary; the selection rule is unchanged.
 */
@Composable
fun buildSiteTypeChips(scope: FlowRowScope, state: MutableState<String>) {
    SiteVocabulary.siteTypes.forEach { v ->
        FilterChip(
            selected = state.value == v,
            onClick = { state.value = v },
            label = { Text(v) }
        )
    }
}

/**
 * Uses short codes with separate labels, as the age-class group does. Tapping "Couple" stores
 * "CPL". For "NSP" the code and the label are the same text.
 */
@Composable
fun buildSpeciesChips(scope: FlowRowScope, state: MutableState<String>) {
    listOf(
        "IND" to "Individu",
        "CPL" to "Couple",
        "PON" to "Ponte",
        "NID" to "Nid",
        "COL" to "Colonie",
        "NSP" to "NSP"
    ).forEach { (v, label) ->
        FilterChip(
            selected = state.value == v,
            onClick = { state.value = v },
            label = { Text(label) }
        )
    }
}

/**
 * Single-choice group over amphibianBehaviours; the stored value is the label text.
 */
@Composable
fun buildAmphibianBehaviourChips(scope: FlowRowScope, state: MutableState<String>) {
    SurveyVocabulary.amphibianBehaviours.forEach { v ->
        FilterChip(
            selected = state.value == v,
            onClick = { state.value = v },
            label = { Text(v) }
        )
    }
}

@Composable
fun buildSecondBatBehaviourChips(scope: FlowRowScope, state: MutableState<String>) {
    SurveyVocabulary.batBehaviours.forEach { v ->
        FilterChip(
            selected = state.value == v,
            onClick = { state.value = v },
            label = { Text(v) }
        )
    }
}

@Composable
fun buildFourthWaterHabitatIconChips(scope: FlowRowScope, state: MutableState<String>) {
    SurveyVocabulary.waterHabitatIcons.forEach { v ->
        FilterChip(
            selected = state.value == v,
            onClick = { state.value = v },
            label = { Text(v) }
        )
    }
}

/**
 * Emits the title and the FlowRow directly, with no Column around them, so the enclosing layout
 * decides how they stack. The FlowRow sets only 8dp horizontal spacing, so wrapped lines sit with
 * no vertical gap.
 */
@Composable
fun buildSoilTypeSection(scope: LazyItemScope, state: MutableState<String>) {
    Text("Type de sol", style = MaterialTheme.typography.titleSmall)
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { buildSoilTypeChips(this, state) }
}

@Composable
fun buildSoilTypeChips(scope: FlowRowScope, state: MutableState<String>) {
    // Single-choice group over SiteVocabulary.soilTypes; the stored value is the label text.
    SiteVocabulary.soilTypes.forEach { v ->
        FilterChip(
            selected = state.value == v,
            onClick = { state.value = v },
            label = { Text(v) }
        )
    }
}

/**
 * Has the same unwrapped structure as the soil section, but the title uses the default text style
 * instead of titleSmall.
 */
@Composable
fun buildExpositionSection(scope: LazyItemScope, state: MutableState<String>) {
    Text("Exposition")
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { buildExposureChips(this, state) }
}

@Composable
fun buildExposureChips(scope: FlowRowScope, state: MutableState<String>) {
    // Single-choice group over SiteVocabulary.exposures; the stored value is the label text.
    SiteVocabulary.exposures.forEach { v ->
        FilterChip(
            selected = state.value == v,
            onClick = { state.value = v },
            label = { Text(v) }
        )
    }
}

/**
 * Uses the same column-and-FlowRow spacing as the other AnimatedVisibility sections, with distance
 * classes as the chips.
 */
@Composable
fun buildDistanceSection(scope: AnimatedVisibilityScope, state: MutableState<String>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Distance STERF", style = MaterialTheme.typography.bodySmall)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) { buildDistanceClassChips(this, state) }
    }
}
