/*
 * Builds two Compose form panels, one for the map's layer settings and one for the amphibian
 * details of an observation. Every value they show or edit is a MutableState passed in by the
 * caller, so neither panel keeps state of its own. The map panel changes some of that state
 * itself, such as checkbox flags, the year menu and protocol toggles. Project and year choices go
 * through MapViewModel instead, and the panel only reflects them once the view model updates the
 * states it reads. The amphibian panel groups choice chips under labels and shows extra field
 * groups only when certain chosen values make them relevant.
 */
package app.map

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.protocol.ProtocolDefs
import com.jalvedex.app.data.local.entity.Projet

/**
 * Map layers panel: a card with the basemap choice, the contract and year
 * filters, the layer toggles, the protocol layers and the legends.
 */
@Composable
fun MapLayersPanel(
    context: Context,
    basemapState: MutableState<String>,
    overlayState: MutableState<String>,
    projectsState: MutableState<List<Projet>>,
    viewModel: MapViewModel,
    selectedProjectId: MutableState<String?>,
    yearsState: MutableState<List<Int>>,
    yearMenuExpanded: MutableState<Boolean>,
    selectedYear: MutableState<Int?>,
    sitesChecked: MutableState<Boolean>,
    sitesState: MutableState<List<*>>,
    buffersChecked: MutableState<Boolean>,
    buffersState: MutableState<List<*>>,
    mesuresChecked: MutableState<Boolean>,
    mesuresState: MutableState<List<*>>,
    protocolsState: MutableState<ProtocolGeoData>,
    protocolsLoading: MutableState<Boolean>,
    protocolChecks: MutableState<Map<String, Boolean>>,
) {
    // Only wraps the content in an elevated card and passes every state through unchanged, in the
    // same order as the parameters.
    Card(elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)) {
        MapLayersCardContent(
            context,
            basemapState,
            overlayState,
            projectsState,
            viewModel,
            selectedProjectId,
            yearsState,
            yearMenuExpanded,
            selectedYear,
            sitesChecked,
            sitesState,
            buffersChecked,
            buffersState,
            mesuresChecked,
            mesuresState,
            protocolsState,
            protocolsLoading,
            protocolChecks,
        )
    }
}

/**
 * Lays the panel out top to bottom: basemap, project filter, year, base layers, protocol layers,
 * then legends. The project and year sections are skipped when their lists are empty. The year and
 * protocol sections also need a selected project, so with no project the panel shows only the
 * basemap chips, the three layer rows and possibly the measures legend.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun MapLayersCardContent(
    context: Context,
    basemapState: MutableState<String>,
    overlayState: MutableState<String>,
    projectsState: MutableState<List<Projet>>,
    viewModel: MapViewModel,
    selectedProjectId: MutableState<String?>,
    yearsState: MutableState<List<Int>>,
    yearMenuExpanded: MutableState<Boolean>,
    selectedYear: MutableState<Int?>,
    sitesChecked: MutableState<Boolean>,
    sitesState: MutableState<List<*>>,
    buffersChecked: MutableState<Boolean>,
    buffersState: MutableState<List<*>>,
    mesuresChecked: MutableState<Boolean>,
    mesuresState: MutableState<List<*>>,
    protocolsState: MutableState<ProtocolGeoData>,
    protocolsLoading: MutableState<Boolean>,
    protocolChecks: MutableState<Map<String, Boolean>>,
) {
    Column(modifier = Modifier.padding(12.dp)) {

        // ── Fond de carte ───────────────────────────────────────────────────
        Text("Fond de carte", style = MaterialTheme.typography.titleSmall)
        Spacer(Modifier.height(4.dp))
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The basemap chips receive the context and both the basemap and overlay states, so a
            // basemap choice may also touch the overlay value.
            BasemapChips(context, basemapState, overlayState)
        }
        Spacer(Modifier.height(8.dp))
        HorizontalDivider(Modifier.padding(vertical = 4.dp))

        // ── Contrat (project filter) ────────────────────────────────────────
        if (projectsState.value.isNotEmpty()) {
            Text("Contrat", style = MaterialTheme.typography.labelMedium)
            Spacer(Modifier.height(4.dp))
            // Scrolls sideways rather than wrapping, so a long list of project names stays on one
            // line.
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // "Tous" is highlighted exactly when no project id is selected, and clicking it
                // asks the view model to clear the selection.
                FilterChip(
                    selected = selectedProjectId.value == null,
                    onClick = { viewModel.selectProject(null) },
                    label = { Text("Tous") },
                )
                for (projet in projectsState.value) {
                    // Highlighting compares ids, while clicking passes the whole project object to
                    // the view model. The chip state only follows selectedProjectId, so it changes
                    // only once the view model writes that state.
                    FilterChip(
                        selected = selectedProjectId.value == projet.id,
                        onClick = { viewModel.selectProject(projet) },
                        label = { Text(projet.nom) },
                    )
                }
            }
            HorizontalDivider(Modifier.padding(vertical = 4.dp))
        }

        // ── Année (only once a project is selected) ─────────────────────────
        if (yearsState.value.isNotEmpty() && selectedProjectId.value != null) {
            Row(
                modifier = Modifier.padding(bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("Année", style = MaterialTheme.typography.labelMedium)
                Spacer(Modifier.width(8.dp))
                Box {
                    // The chip is always drawn as selected and acts only as the menu trigger. Its
                    // label is empty while selectedYear is null.
                    FilterChip(
                        selected = true,
                        onClick = { yearMenuExpanded.value = true },
                        label = { Text(selectedYear.value?.toString() ?: "") },
                    )
                    DropdownMenu(
                        expanded = yearMenuExpanded.value,
                        onDismissRequest = { yearMenuExpanded.value = false },
                    ) {
                        for (year in yearsState.value) {
                            DropdownMenuItem(
                                text = { Text(year.toString()) },
                                onClick = {
                                    viewModel.selectYear(year)
                                    yearMenuExpanded.value = false
                                },
                            )
                        }
                    }
                }
            }
            HorizontalDivider(Modifier.padding(vertical = 4.dp))
        }

        // ── Couches ─────────────────────────────────────────────────────────
        Text("Couches", style = MaterialTheme.typography.titleSmall)
        Spacer(Modifier.height(4.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Unlike the project and year choices, these checkboxes write their state directly,
            // with no view-model call.
            Checkbox(
                checked = sitesChecked.value,
                onCheckedChange = { sitesChecked.value = it },
            )
            Box(
                Modifier
                    .size(12.dp)
                    .clip(CircleShape)
                    .background(Color(0xFF2196F3))
            )
            Spacer(Modifier.width(6.dp))
            // The count is the size of the loaded list whether or not the layer is checked. An
            // unloaded layer therefore reads "Sites (0)".
            Text("Sites (${sitesState.value.size})")
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(
                checked = buffersChecked.value,
                onCheckedChange = { buffersChecked.value = it },
            )
            Box(
                Modifier
                    .size(12.dp)
                    .clip(CircleShape)
                    .background(Color(0xFF2196F3).copy(alpha = 0.6f))
            )
            Spacer(Modifier.width(6.dp))
            Text("Buffers (${buffersState.value.size})")
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(
                checked = mesuresChecked.value,
                onCheckedChange = { mesuresChecked.value = it },
            )
            Box(
                Modifier
                    .size(12.dp)
                    .clip(CircleShape)
                    .background(Color(0xFF1E88E5))
            )
            Spacer(Modifier.width(6.dp))
            Text("Mesures (${mesuresState.value.size})")
        }

        // ── Protocoles (only once a project is selected) ────────────────────
        if (selectedProjectId.value != null) {
            Spacer(Modifier.height(8.dp))
            HorizontalDivider(Modifier.padding(vertical = 4.dp))
            Text("Protocoles", style = MaterialTheme.typography.titleSmall)
            Spacer(Modifier.height(4.dp))
            // counts can be null, for example before any protocol data exists, so each use below
            // checks for null.
            val counts = protocolsState.value.counts
            val hasData = counts != null && counts.total() > 0
            // The empty message needs both no data and no load in progress. Zero counts while
            // loading show nothing instead of a false "no data" line.
            if (!hasData && !protocolsLoading.value) {
                Text(
                    "Aucune donnée protocole pour ce projet / cette année.",
                    modifier = Modifier.padding(vertical = 4.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Every protocol definition always gets a row, even at count zero, so the list keeps
            // the same length and order across projects.
            for (protocol in ProtocolDefs.all) {
                val count = if (counts != null) {
                    // Maps each protocol key to its field in counts. A key not listed here falls
                    // to 0, so its row is always disabled. A new protocol in ProtocolDefs needs a
                    // branch here to ever become togglable.
                    when (protocol.key) {
                        "plaque" -> counts.plaque
                        "observations" -> counts.observations
                        "acoustique" -> counts.acoustique
                        "zone_humide" -> counts.zoneHumide
                        "habitats_naturels" -> counts.habitatsNaturels
                        "phyto" -> counts.phyto
                        "zenviza_photo" -> counts.zenvizaPhoto
                        "habitat" -> counts.habitat
                        else -> 0
                    }
                } else {
                    0
                }
                // A protocol without data is dimmed and cannot be toggled.
                val disabled = count == 0
                // A missing key counts as unchecked, so protocolChecks needs no entry for each
                // protocol up front.
                val checked = protocolChecks.value[protocol.key] == true
                Row(
                    modifier = Modifier.alpha(if (disabled) 0.4f else 1.0f),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A disabled row always shows unchecked even if its flag is true in
                    // protocolChecks. The stored flag is kept, so the box appears checked again
                    // once the protocol has data.
                    Checkbox(
                        checked = checked && !disabled,
                        onCheckedChange = { isChecked ->
                            if (!disabled) {
                                // Builds a new map and assigns it, rather than changing the old
                                // one, so the state write is what makes Compose recompose. For
                                // example, {plaque=true} plus ("phyto" to true) becomes
                                // {plaque=true, phyto=true}.
                                protocolChecks.value = protocolChecks.value + (protocol.key to isChecked)
                            }
                        },
                        enabled = !disabled,
                    )
                    Box(
                        Modifier
                            .size(10.dp)
                            .clip(CircleShape)
                            .background(Color(protocol.color))
                    )
                    Spacer(Modifier.width(6.dp))
                    Text(protocol.icon)
                    Spacer(Modifier.width(4.dp))
                    Text(
                        "${protocol.label} ($count)",
                        color = if (checked && !disabled) {
                            MaterialTheme.colorScheme.onSurface
                        } else {
                            MaterialTheme.colorScheme.onSurfaceVariant
                        },
                    )
                }
            }
        }

        // ── Legends ─────────────────────────────────────────────────────────
        if (mesuresChecked.value && mesuresState.value.isNotEmpty()) {
            Spacer(Modifier.height(8.dp))
            Text("Types de mesures", style = MaterialTheme.typography.labelSmall)
            // These four colours are fixed here, so they must be kept in line with however the map
            // styles measures by type.
            MapLegendItem("Restauration", 0xFF4CAF50)
            MapLegendItem("Création", 0xFF2196F3)
            MapLegendItem("Gestion", 0xFFFF9800)
            MapLegendItem("Suivi", 0xFF9C27B0)
        }
        // This legend depends only on the stored flag for the observations key, not on the count
        // or the selected project used by the protocol rows above.
        if (protocolChecks.value["observations"] == true) {
            Spacer(Modifier.height(8.dp))
            Text("Observations", style = MaterialTheme.typography.labelSmall)
            MapLegendItem("Espèce patrimoniale", 0xFFD32F2F)
            MapLegendItem("Autre observation", 0xFF1976D2)
        }
    }
}

/**
 * Amphibian details of an observation: water point, life stage, behaviour,
 * count, reproduction proof level, detection, abundance, sex, aquatic habitat
 * and capture-mark-recapture fields.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AmphibianDetailScreen(
    countText: MutableState<String>,
    waterPointsState: MutableState<List<String>>,
    selectedWaterPoint: MutableState<String?>,
    lifeStage: MutableState<String?>,
    reproBehavior: MutableState<String?>,
    activity: MutableState<String?>,
    contactMedium: MutableState<String?>,
    transitDirection: MutableState<String?>,
    transitSubstrate: MutableState<String?>,
    proofLevel: MutableState<Int?>,
    detectionMethod: MutableState<String?>,
    abundanceClass: MutableState<String?>,
    sex: MutableState<String?>,
    aquaticHabitat: MutableState<String?>,
    aquaticVegetation: MutableState<String?>,
    cmrStatus: MutableState<String?>,
    markCode: MutableState<String?>,
    markType: MutableState<String?>,
) {
    // The 12 dp spacing applies between every child, including dividers and the hidden
    // AnimatedVisibility blocks.
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        HorizontalDivider()
        Text("Amphibiens — Détails", style = MaterialTheme.typography.titleSmall)

        // The water-point chooser disappears entirely when no water points are loaded, and
        // selectedWaterPoint is left as it is.
        if (waterPointsState.value.isNotEmpty()) {
            Text("Point d'eau", style = MaterialTheme.typography.bodySmall)
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                WaterPointChips(waterPointsState, selectedWaterPoint)
            }
        }

        Text("Stade de vie", style = MaterialTheme.typography.bodySmall)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Each ChoiceChips call pairs one fixed option list from AmphibianOptions with the
            // state it edits. The state's type (String? or Int?) has to match that list.
            ChoiceChips(AmphibianOptions.LIFE_STAGES, lifeStage)
        }

        Text("Comportement repro.", style = MaterialTheme.typography.bodySmall)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            ChoiceChips(AmphibianOptions.REPRO_BEHAVIORS, reproBehavior)
        }

        Text("Activité", style = MaterialTheme.typography.bodySmall)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            ChoiceChips(AmphibianOptions.ACTIVITIES, activity)
        }

        Text("Milieu de contact", style = MaterialTheme.typography.bodySmall)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            ChoiceChips(AmphibianOptions.CONTACT_MEDIA, contactMedium)
        }

        // Extra fields for animals crossing on land.
        AnimatedVisibility(visible = activity.value == "transit_terrestre") {
            TerrestrialTransitFields(transitDirection, transitSubstrate)
        }

        // The count is kept as raw text. The number keyboard type is only a keyboard hint and does
        // not filter what is typed or pasted, so countText can hold non-digits or be empty.
        OutlinedTextField(
            value = countText.value,
            onValueChange = { countText.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Effectif") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )

        HorizontalDivider()
        Text(
            "Niveau de preuve de reproduction",
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodySmall,
        )
        // The hint switches on whether proofLevel is set at all. Any non-null value, whether
        // suggested elsewhere or picked here, shows the "auto-suggested, editable" wording.
        Text(
            if (proofLevel.value != null) {
                "Auto-suggéré d'après stade/comportement — modifiable"
            } else {
                "Sélectionnez le niveau de preuve"
            },
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontStyle = FontStyle.Italic,
            style = MaterialTheme.typography.bodySmall,
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            ChoiceChips(AmphibianOptions.PROOF_LEVELS, proofLevel)
        }
        // Null is treated as below the threshold. Level 2 hides the hint, while levels 3 and
        // higher show it.
        AnimatedVisibility(visible = proofLevel.value.let { it != null && it >= 3 }) {
            ReproductionProofHint(proofLevel)
        }

        Text("Méthode de détection", style = MaterialTheme.typography.bodySmall)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            ChoiceChips(AmphibianOptions.DETECTION_METHODS, detectionMethod)
        }

        // The label says this class is for when an exact count is impossible, but it is stored
        // apart from countText, and nothing here keeps the two consistent.
        Text(
            "Classe d'abondance (si comptage exact impossible)",
            style = MaterialTheme.typography.bodySmall,
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            ChoiceChips(AmphibianOptions.ABUNDANCE_CLASSES, abundanceClass)
        }

        Text("Sexe", style = MaterialTheme.typography.bodySmall)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            ChoiceChips(AmphibianOptions.SEXES, sex)
        }

        HorizontalDivider()
        Text(
            "Habitat aquatique",
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodySmall,
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            ChoiceChips(AmphibianOptions.AQUATIC_HABITATS, aquaticHabitat)
        }

        Text("Végétation aquatique", style = MaterialTheme.typography.bodySmall)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            ChoiceChips(AmphibianOptions.AQUATIC_VEGETATION, aquaticVegetation)
        }

        HorizontalDivider()
        Text(
            "CMR (Capture-Marquage-Recapture)",
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodySmall,
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            ChoiceChips(AmphibianOptions.CMR_STATUSES, cmrStatus)
        }
        // Mark fields only for newly marked or recaptured animals.
        AnimatedVisibility(visible = listOf("nouveau", "recapture").contains(cmrStatus.value)) {
            CmrMarkFields(markCode, markType)
        }
    }
}
