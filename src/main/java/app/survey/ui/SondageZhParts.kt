/*
 * Provides the wetland sondage form's label holders, single-choice chip groups over the survey
 * vocabulary, the position, classification and override cards, horizon creation and the save
 * routine. All of them work on MutableState and SnapshotStateList holders owned by the caller, so
 * the cards and saveSondageZh see the same values. pedoVerdict turns the GEPPA class into the soil
 * verdict that ClassificationCardContent shows and saveSondageZh stores. saveSondageZh combines
 * that verdict with the botanical status and the expert override, then writes the sondage, its
 * horizons and its species in that order inside one coroutine.
 */
package app.survey.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import app.draft.GeoUtils
import app.draft.SurveyVocabulary
import com.jalvedex.app.data.local.entity.EspeceZoneHumide
import com.jalvedex.app.data.local.entity.SondageZoneHumide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.Instant
import java.util.UUID

/** The orange of the form's warnings (missing stop reason, no spontaneous vegetation). */
val WarningColor = Color(0xFFE65100)

/** The texts of the wetland sondage form's fields and buttons. */
object SondageZhLabels {
    // The labels are composable lambdas, so they can be passed straight into text fields' label
    // and placeholder slots.
    val depthLabel: @Composable () -> Unit = { Text("Profondeur (cm)") }
    // This is only a hint shown in an empty field, not a default depth.
    val depthPlaceholder: @Composable () -> Unit = { Text("120") }
    val waterTableLabel: @Composable () -> Unit = { Text("Nappe (cm)") }
    val waterTablePlaceholder: @Composable () -> Unit = { Text("—") }
    val stopReasonLabel: @Composable () -> Unit = { Text("Justification de l'arrêt") }
    val stopReasonPlaceholder: @Composable () -> Unit = { Text("Ex. : bloc calcaire à 60 cm") }
    // The RowScope receiver lets this be used directly as a Button's content.
    val addHorizon: @Composable RowScope.() -> Unit = { Text("+ Horizon") }
    val conclusionLabel: @Composable () -> Unit = { Text("Conclusion") }
    val conclusionPlaceholder: @Composable () -> Unit = { Text("Conclusion de l'opérateur") }
    val save: @Composable RowScope.() -> Unit = { Text("Enregistrer le sondage") }
}

/** Labels of the sondage card: GEPPA classes and stop reasons. */
object ZoneHumideLabels {
    /**
     * Maps fifteen classes to "Classe GEPPA <class>" and "?" to "Non classé". Any other class has
     * no entry, and ClassificationCardContent builds its label instead.
     */
    val classeLabels: Map<String, String> = listOf("H", "I", "II", "IIIa", "IIIb", "IVa", "IVb", "IVc", "IVd",
        "Va", "Vb", "Vc", "Vd", "VIc", "VId").associateWith { "Classe GEPPA $it" } + ("?" to "Non classé")
    /**
     * This is the same map that StopReasonChips labels its substrates with.
     */
    val refusLabels: Map<String, String> = SurveyVocabulary.SUBSTRATE_LABELS
}

/** GEPPA soil verdict of a class as HydromorphyClassifier assigns it: H, IV, V and VI are wetland soils. */
fun pedoVerdict(classe: String): String = when {
    // "?" means the class is not yet known, so the verdict is pending.
    classe == "?" -> "EN_ATTENTE"
    // startsWith("V") covers both the V and VI classes, and "IV" is tested on its own because it
    // does not start with "V". For example, "IVb" and "VIc" give POSITIVE, while "IIIb" or an
    // empty class give NEGATIVE.
    classe == "H" || classe.startsWith("IV") || classe.startsWith("V") -> "POSITIVE"
    else -> "NEGATIVE"
}

@Composable
private fun OptionChips(options: List<String>, labels: Map<String, String>, state: MutableState<String?>) {
    // Options without a label are shown as their code.
    options.forEach { code ->
        FilterChip(
            selected = state.value == code,
            // A second tap on the selected chip clears the choice.
            onClick = { state.value = if (state.value == code) null else code },
            label = { Text(labels[code] ?: code) },
        )
    }
}

/**
 * Each public chip group binds one vocabulary list to its labels through OptionChips, so all of
 * them share the tap-again-to-clear behaviour.
 */
@Composable
fun GeomorphologyChips(state: MutableState<String?>) =
    OptionChips(SurveyVocabulary.LANDFORMS, SurveyVocabulary.LANDFORM_LABELS, state)

@Composable
fun LandUseChips(state: MutableState<String?>) =
    OptionChips(SurveyVocabulary.LAND_USES, SurveyVocabulary.LAND_USE_LABELS, state)

@Composable
fun WeatherChips(state: MutableState<String?>) =
    OptionChips(SurveyVocabulary.WEATHER_CONDITIONS, SurveyVocabulary.WEATHER_CONDITION_LABELS, state)

/**
 * Stop reasons are chosen from the substrate vocabulary.
 */
@Composable
fun StopReasonChips(state: MutableState<String?>) =
    OptionChips(SurveyVocabulary.SUBSTRATES, SurveyVocabulary.SUBSTRATE_LABELS, state)

/** Position of the sondage, typed as "lat, lon" and handed on through onLocationChange. */
@Composable
fun ContextCardContent(
    onLocationChange: (String, String) -> Unit,
    locationText: MutableState<String>,
    accuracyText: MutableState<String>,
) {
    Column(Modifier.padding(12.dp)) {
        // The text is always kept, but it is forwarded only when it splits into exactly two
        // comma-separated parts. "44.1, 2.9" sends ("44.1", "2.9"), while "44,1, 2,9" makes four
        // parts and sends nothing. The parts are not checked to be numbers.
        OutlinedTextField(
            value = locationText.value,
            onValueChange = {
                locationText.value = it
                val parts = it.split(",").map { p -> p.trim() }
                if (parts.size == 2) onLocationChange(parts[0], parts[1])
            },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Position (lat, lon)") },
            singleLine = true,
        )
        // The accuracy line is hidden while its text is blank.
        if (accuracyText.value.isNotBlank()) {
            Text(accuracyText.value, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** A new horizon starts where the deepest one ends (20 cm thick, within the sondage depth) and opens for editing. */
fun addHorizon(depthCm: Int, expandedHorizonId: MutableState<String?>, horizons: SnapshotStateList<HorizonEditState>) {
    // The new horizon starts at the deepest existing bottom, or at 0 when there are no horizons.
    val top = horizons.maxOfOrNull { it.profondeurMaxCm } ?: 0
    // The horizon is normally 20 cm thick, cut short at the sondage depth but never thinner than 1
    // cm. With a depth of 120: top 100 gives 120, top 110 gives 120, and top 120 gives 121, so it
    // can run past the stated depth.
    val bottom = minOf(top + 20, maxOf(depthCm, top + 1))
    // ordre is the list size before adding, and saveSondageZh renumbers it anyway.
    val horizon = HorizonEditState(
        id = UUID.randomUUID().toString(),
        ordre = horizons.size,
        profondeurMinCm = top,
        profondeurMaxCm = bottom,
    )
    horizons.add(horizon)
    // The new horizon is opened for editing right away.
    expandedHorizonId.value = horizon.id
}

/** The automatic result: the GEPPA class of the profile and the wetland conclusion with the botanical criterion. */
@Composable
fun ClassificationCardContent(
    botanicalCriterion: MutableState<Boolean>,
    classificationResult: MutableState<String>,
    classificationColor: State<Color>,
    spontaneousVegetation: MutableState<Boolean>,
) {
    val classe = classificationResult.value
    Column(Modifier.padding(12.dp)) {
        Text(
            ZoneHumideLabels.classeLabels[classe] ?: "Classe GEPPA $classe",
            color = classificationColor.value,
            fontWeight = FontWeight.SemiBold,
        )
        // The verdict is worked out from the class on each recomposition, the same way
        // saveSondageZh does it.
        Text("Critère pédologique : ${pedoVerdict(classe)}", style = MaterialTheme.typography.bodySmall)
        // Without spontaneous vegetation only the soil criterion applies.
        if (botanicalCriterion.value && spontaneousVegetation.value) {
            Text("Critère botanique à renseigner ci-dessous", style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The expert override of the conclusion: result ZH / NON_ZH and its justification. */
@Composable
fun ConclusionOverrideContent(
    overrideConclusion: MutableState<Boolean>,
    overrideJustification: MutableState<String>,
    overrideResult: MutableState<String>,
) {
    Column(Modifier.padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Forçage expert", modifier = Modifier.weight(1f))
            Switch(checked = overrideConclusion.value, onCheckedChange = { overrideConclusion.value = it })
        }
        // Switching the override off keeps the chosen result and justification in state, but
        // saveSondageZh stores neither while it is off.
        if (overrideConclusion.value) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // No chip is selected while overrideResult holds anything other than these two
                // codes.
                listOf("ZH", "NON_ZH").forEach { r ->
                    FilterChip(selected = overrideResult.value == r, onClick = { overrideResult.value = r }, label = { Text(r) })
                }
            }
            // A blank justification is only flagged here. Nothing in this card stops the save.
            OutlinedTextField(
                value = overrideJustification.value,
                onValueChange = { overrideJustification.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Justification du forçage") },
                isError = overrideJustification.value.isBlank(),
            )
        }
    }
}

/**
 * Saves the sondage, its horizons (replaced) and its botanical species, then calls onSaved. The
 * wetland verdict is the expert's when overridden, else GeoUtils.classifyWetland of the soil and
 * botanical verdicts (DOUTEUSE leaves it unset).
 */
fun saveSondageZh(
    scope: CoroutineScope,
    sondageId: String,
    parentId: String,
    horizons: SnapshotStateList<HorizonEditState>,
    botanicalSpecies: SnapshotStateList<EspeceZoneHumide>,
    appContainer: DatabaseHolder,
    snackbarHostState: SnackbarHostState,
    onSaved: () -> Unit,
    sequenceNumber: MutableIntState,
    geomorphology: MutableState<String?>,
    spontaneousVegetation: MutableState<Boolean>,
    landUse: MutableState<String?>,
    weather: MutableState<String?>,
    depthText: MutableState<String>,
    stopReason: MutableState<String?>,
    stopReasonDetail: MutableState<String>,
    waterTableText: MutableState<String>,
    remarks: MutableState<String>,
    classificationResult: MutableState<String>,
    conclusion: MutableState<String>,
    overrideConclusion: MutableState<Boolean>,
    overrideResult: MutableState<String>,
    overrideJustification: MutableState<String>,
    botanicalCriterion: MutableState<Boolean>,
) {
    // Snapshot copies are taken before launching, so edits made during the save do not change what
    // gets written.
    val horizonList = horizons.toList()
    val species = botanicalSpecies.toList()
    val classe = classificationResult.value
    val pedo = pedoVerdict(classe)
    // Without spontaneous vegetation only the soil criterion applies; else the hygrophilous cover's status.
    val flore = if (spontaneousVegetation.value && botanicalCriterion.value) GeoUtils.hygrophileStatus(species) else null
    val finale = GeoUtils.classifyWetland(pedo, flore)
    // With the override on, only "ZH" gives true, and any other result, empty included, gives
    // false. Without it, a conclusion other than ZH or NON_ZH leaves the verdict null.
    val estZoneHumide = if (overrideConclusion.value) overrideResult.value == "ZH" else when (finale.conclusion) {
        "ZH" -> true
        "NON_ZH" -> false
        else -> null
    }
    scope.launch {
        val dao = appContainer.database.zoneHumideDao()
        // The stored row, if any, supplies latitude, longitude, geometry and createdAt. A new
        // sondage gets the current time and no position from this routine.
        val existing = dao.getSondageById(sondageId)
        // Non-numeric depth or water-table text is stored as null, as are a blank stop-reason
        // detail and a blank hydrology conclusion.
        val sondage = SondageZoneHumide(
            id = sondageId,
            sessionId = parentId,
            numeroSondage = sequenceNumber.intValue,
            latitude = existing?.latitude,
            longitude = existing?.longitude,
            profondeurSondageCm = depthText.value.toIntOrNull(),
            nappeProfondeurCm = waterTableText.value.toIntOrNull(),
            geomorphologie = geomorphology.value,
            vegetationSpontanee = spontaneousVegetation.value,
            occupationSol = landUse.value,
            conditionsMeteo = weather.value,
            refusSondage = stopReason.value,
            justificationArret = stopReasonDetail.value.ifBlank { null },
            geometrie = existing?.geometrie,
            conclusionSol = pedo,
            conclusionVegetation = flore,
            conclusionHydrologie = conclusion.value.ifBlank { null },
            estZoneHumide = estZoneHumide,
            commentaireExpert = overrideResult.value.takeIf { overrideConclusion.value },
            forcageExpert = overrideConclusion.value,
            justificationForcage = overrideJustification.value.takeIf { overrideConclusion.value },
            floreRealisee = botanicalCriterion.value,
            // The sondage card shows remarques as the GEPPA class.
            remarques = classe,
            createdAt = existing?.createdAt ?: Instant.now(),
        )
        // The sondage row is written before its horizons and species.
        dao.upsertSondage(sondage)
        // Horizons are replaced as a whole: all stored ones are deleted, then the current list is
        // inserted with ordre renumbered from 0 by list position, which removes any gaps.
        dao.deleteAllHorizonsBySondage(sondageId)
        dao.insertAllHorizons(horizonList.mapIndexed { i, h -> h.copy(ordre = i).toHorizonPedologique(sondageId) })
        // Species are also replaced: each stored one is deleted, then every current species is
        // upserted with its sondageId forced to this sondage.
        dao.getEspecesZhList(sondageId).forEach { dao.deleteEspeceZh(it.id) }
        species.forEach { dao.upsertEspeceZh(it.copy(sondageId = sondageId)) }
        // The snackbar runs in a child coroutine because showSnackbar suspends until it is
        // dismissed, so onSaved is not held up by it.
        launch { snackbarHostState.showSnackbar("Sondage enregistré") }
        onSaved()
    }
}
