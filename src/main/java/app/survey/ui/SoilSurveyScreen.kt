/*
 * Lays out a soil survey form as one scrolling column: context, soil probe with horizons,
 * automatic classification, an optional botanical section, conclusion with override, a save
 * button, and photos. The function keeps no state of its own apart from the scroll position. Every
 * editable value is a MutableState or SnapshotStateList owned by the caller, and the caller also
 * supplies the derived depthCm, classificationColor and classificationResult. Edits write straight
 * into those holders, and the horizon list is changed in place. The save button forwards all
 * holders, and the photo section is keyed to the same sondageId used for saving.
 */
package app.survey.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import di.AppContainer
import horizons.HorizonCard
import kotlinx.coroutines.CoroutineScope
import photos.PhotoSection
import java.io.File
import app.ui.form.SectionTitle
import com.jalvedex.app.data.local.entity.EspeceZoneHumide

/** Scrollable body of the wetland soil survey form, laid out inside the scaffold padding. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SondageZhContent(
    padding: PaddingValues,
    depthCm: Int,
    stopReasonDetail: MutableState<String>,
    horizons: SnapshotStateList<HorizonEditState>,
    conclusion: MutableState<String>,
    scope: CoroutineScope,
    sondageId: String,
    parentId: String,
    sequenceNumber: MutableIntState,
    geomorphology: MutableState<String?>,
    spontaneousVegetation: MutableState<Boolean>,
    landUse: MutableState<String?>,
    weather: MutableState<String?>,
    depthText: MutableState<String>,
    stopReason: MutableState<String?>,
    waterTableText: MutableState<String>,
    remarks: MutableState<String>,
    overrideConclusion: MutableState<Boolean>,
    overrideResult: MutableState<String>,
    overrideJustification: MutableState<String>,
    botanicalCriterion: MutableState<Boolean>,
    appContainer: AppContainer,
    onSaved: () -> Unit,
    context: Context,
    onLocationChange: (String, String) -> Unit,
    locationText: MutableState<String>,
    accuracyText: MutableState<String>,
    expandedHorizonId: MutableState<String?>,
    classificationColor: State<Color>,
    classificationResult: MutableState<String>,
    botanicalSpecies: SnapshotStateList<EspeceZoneHumide>,
    snackbarHostState: SnackbarHostState
) {
    // The scaffold padding is applied before verticalScroll so content stays clear of the bars,
    // while the 16dp padding is applied after it so it scrolls with the content; every child is
    // then separated by 16dp.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        SectionTitle("1 \u2014 Contexte")
        Card(modifier = Modifier.fillMaxWidth()) {
            // Location edits go through onLocationChange, while locationText and accuracyText
            // supply what is displayed.
            ContextCardContent(onLocationChange, locationText, accuracyText)
        }
        Text("G\u00e9omorphologie", style = MaterialTheme.typography.labelLarge)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // The chip row writes its choice into the shared nullable geomorphology state; the
            // same pattern is used for land use, weather and stop reason below.
            GeomorphologyChips(geomorphology)
        }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text("V\u00e9g\u00e9tation spontan\u00e9e", modifier = Modifier.weight(1f))
            Switch(
                checked = spontaneousVegetation.value,
                onCheckedChange = { spontaneousVegetation.value = it }
            )
        }
        // This hint is driven only by the switch state and disables nothing else on the screen.
        if (!spontaneousVegetation.value) {
            Text(
                "\u26a0 Sans v\u00e9g\u00e9tation spontan\u00e9e, seul le crit\u00e8re p\u00e9dologique est applicable.",
                color = WarningColor,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Text("Occupation du sol", style = MaterialTheme.typography.labelLarge)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            LandUseChips(landUse)
        }
        Text("Conditions m\u00e9t\u00e9o", style = MaterialTheme.typography.labelLarge)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            WeatherChips(weather)
        }

        SectionTitle("2 \u2014 Sondage p\u00e9dologique")
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // KeyboardType.Number only changes the soft keyboard, so depthText can still hold any
            // string; the depthCm used for the checks below is a separate parameter supplied by
            // the caller, not parsed here.
            OutlinedTextField(
                value = depthText.value,
                onValueChange = { depthText.value = it },
                modifier = Modifier.weight(1f),
                label = SondageZhLabels.depthLabel,
                placeholder = SondageZhLabels.depthPlaceholder,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
            OutlinedTextField(
                value = waterTableText.value,
                onValueChange = { waterTableText.value = it },
                modifier = Modifier.weight(1f),
                label = SondageZhLabels.waterTableLabel,
                placeholder = SondageZhLabels.waterTablePlaceholder,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
        }
        // The stop reason is a nullable choice, and its null state is what triggers the banner
        // below.
        Text("Refus de sondage", style = MaterialTheme.typography.labelLarge)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            StopReasonChips(stopReason)
        }
        // A survey shallower than 120 cm needs a stop reason
        if (depthCm < 120 && stopReason.value == null) {
            // With depthCm = 80 and no reason chosen, this banner appears; at depthCm = 120 or
            // deeper, neither the banner nor the detail field is shown.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(WarningColor.copy(alpha = 0.1f))
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Icons.Filled.Warning, null, modifier = Modifier.size(18.dp), tint = WarningColor)
                Spacer(Modifier.width(8.dp))
                Text(
                    "Sondage < 120 cm : motif d'arr\u00eat obligatoire (exigence DDT)",
                    color = WarningColor,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
        // The detail field is shown for every shallow survey, even before a reason is picked.
        if (depthCm < 120) {
            // isError only turns on once a reason is chosen and the detail is blank: for example,
            // depthCm 80, reason set and detail "  " shows an error, while no reason shows the
            // banner without the red outline.
            OutlinedTextField(
                value = stopReasonDetail.value,
                onValueChange = { stopReasonDetail.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = SondageZhLabels.stopReasonLabel,
                placeholder = SondageZhLabels.stopReasonPlaceholder,
                isError = stopReason.value != null && stopReasonDetail.value.isBlank(),
                maxLines = 4,
                minLines = 2
            )
        }
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The count follows the live list, because SnapshotStateList changes trigger
            // recomposition.
            Text(
                "Horizons (" + horizons.size + ")",
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleSmall
            )
            // addHorizon receives the current depthCm, the expansion holder and the list itself.
            TextButton(
                onClick = { addHorizon(depthCm, expandedHorizonId, horizons) },
                content = SondageZhLabels.addHorizon
            )
        }
        // An empty list also keeps the save button disabled.
        if (horizons.isEmpty()) {
            Text(
                "Aucun horizon saisi \u2014 appuyez sur + pour d\u00e9crire la premi\u00e8re tranche de sol.",
                modifier = Modifier.padding(vertical = 8.dp),
                color = MaterialTheme.colorScheme.outline,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // All three callbacks capture the index from this composition pass; a deletion changes the
        // list, which recomposes the loop with fresh indices.
        horizons.forEachIndexed { index, horizon ->
            HorizonCard(
                horizon,
                expandedHorizonId.value == horizon.id,
                {
                    // A single id holder means at most one card is expanded: tapping the open card
                    // collapses it, and tapping another card moves the expansion to it.
                    expandedHorizonId.value =
                        if (expandedHorizonId.value == horizon.id) null else horizon.id
                },
                { horizons[index] = it },
                {
                    // If the deleted card was the expanded one, its id is cleared so the holder
                    // does not keep pointing at a removed horizon.
                    horizons.removeAt(index)
                    if (expandedHorizonId.value == horizon.id) expandedHorizonId.value = null
                }
            )
        }

        SectionTitle("3 \u2014 Classification automatique")
        // Reading classificationColor.value here recomposes the card when the caller changes the
        // classification, and the tint is that colour at 10% alpha.
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = classificationColor.value.copy(alpha = 0.1f)),
            border = CardDefaults.outlinedCardBorder().copy()
        ) {
            ClassificationCardContent(botanicalCriterion, classificationResult, classificationColor, spontaneousVegetation)
        }
        // The switch only flips the boolean; it does not clear botanicalSpecies.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            SectionTitle("4 \u2014 Crit\u00e8re botanique", Modifier.weight(1f))
            Switch(
                checked = botanicalCriterion.value,
                onCheckedChange = { botanicalCriterion.value = it }
            )
        }
        // Turning the criterion off removes the species section from the screen, but the species
        // list stays in memory and is still passed to the save call.
        AnimatedVisibility(visible = botanicalCriterion.value) {
            SpeciesSectionContent(botanicalSpecies, sondageId)
        }

        SectionTitle("5 \u2014 Conclusion")
        OutlinedTextField(
            value = conclusion.value,
            onValueChange = { conclusion.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = SondageZhLabels.conclusionLabel,
            placeholder = SondageZhLabels.conclusionPlaceholder,
            maxLines = 5,
            minLines = 2
        )
        // With the override on, the card takes a 15% error-container tint; otherwise it takes a
        // 30% surface-variant tint.
        val overrideContainerColor = if (overrideConclusion.value) {
            MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.15f)
        } else {
            MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)
        }
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = overrideContainerColor)
        ) {
            ConclusionOverrideContent(overrideConclusion, overrideJustification, overrideResult)
        }
        // Together with the column spacing on both sides, this leaves 16 + 8 + 16 = 40dp between
        // the override card and the button.
        Spacer(Modifier.height(8.dp))
        // saveSondageZh receives the state holders themselves, not snapshots of their values. It
        // also receives remarks, which no field on this screen edits. The stop-reason rule above
        // is only a visual warning and does not affect whether the button is enabled.
        Button(
            onClick = {
                saveSondageZh(
                    scope, sondageId, parentId, horizons, botanicalSpecies, appContainer, snackbarHostState,
                    onSaved, sequenceNumber, geomorphology, spontaneousVegetation, landUse, weather, depthText,
                    stopReason, stopReasonDetail, waterTableText, remarks, classificationResult, conclusion,
                    overrideConclusion, overrideResult, overrideJustification, botanicalCriterion
                )
            },
            modifier = Modifier.fillMaxWidth(),
            // An overridden conclusion must be justified
            enabled = horizons.isNotEmpty() &&
                (!overrideConclusion.value || !overrideJustification.value.isBlank()),
            content = SondageZhLabels.save
        )
        Spacer(Modifier.height(16.dp))
        // Photos are filed under the "SONDAGE_ZH" owner type with the same sondageId as the
        // survey, and are stored in a subfolder of the app's internal files directory.
        PhotoSection(
            "SONDAGE_ZH",
            sondageId,
            appContainer.database.photosDao(),
            File(context.filesDir, "photos/sondages_zh")
        )
        // Adding the 16dp spacing before it and the 16dp bottom padding, this leaves 64dp below
        // the photo section.
        Spacer(Modifier.height(32.dp))
    }
}
