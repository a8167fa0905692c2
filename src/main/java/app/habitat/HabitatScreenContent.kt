/*
 * Lays out the habitat form as one scrolling column: reference search, read-only typology codes
 * with grouped correspondences, geometry, field characterisation chips, a coverage slider, remarks
 * and a save button. It creates no state of its own. Every value lives in MutableState holders
 * passed in by the caller, and each control reads and assigns them directly, so the caller sees
 * edits without extra callbacks. A picked search result goes to selectHabitatRef and the save
 * button goes to saveHabitat. Both receive the same shared holders and the caller's coroutine
 * scope. Drawing the contour is left to the onEditGeometry callback.
 */
package app.habitat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import android.content.Context
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.HabitatRef
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt
import habitat.query.CorrespondanceWithLabel as HabitatCorrespondence
import app.photos.HabitatSearchField
import app.ui.components.SectionHeader

/**
 * FlowRow needs the ExperimentalLayoutApi opt-in. Parameters are holders shared with the caller,
 * so reassigning their values here changes the caller's copy.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun HabitatScreenContent(
    padding: PaddingValues,
    database: AppDatabase,
    typoCode: MutableState<String>,
    typoLabel: MutableState<String>,
    habitatLabel: MutableState<String>,
    habitatCode: MutableState<String>,
    showFilterSheet: MutableState<Boolean>,
    strateDetail: MutableState<String>,
    showSuggestions: MutableState<Boolean>,
    corineCode: MutableState<String>,
    typoCodeText: MutableState<String>,
    eunisCode: MutableState<String>,
    coroutineScope: CoroutineScope,
    onEditGeometry: (String?, Double?, MutableState<Double?>, MutableState<Double?>) -> Unit,
    recouvrementPercent: MutableState<Int?>,
    remarks: MutableState<String>,
    context: Context,
    geometryText: MutableState<String?>,
    surfaceAreaState: MutableState<Double?>,
    inventaireId: String?,
    habitatId: String?,
    dominantStrate: MutableState<String>,
    conservationStatus: MutableState<String>,
    dynamicsState: MutableState<String>,
    ecologicalValueState: MutableState<String>,
    determinationConfidence: MutableState<String?>,
    editable: Boolean,
    onDone: () -> Unit,
    refState: MutableState<HabitatRef?>,
    searchResults: MutableState<List<HabitatCorrespondence>>,
    polygonWidthState: MutableState<Double?>,
    perimeterState: MutableState<Double?>,
    habitatDetailState: MutableState<String>,
) {
    // The scaffold padding comes before verticalScroll, so the insets stay fixed while content
    // scrolls. The 16.dp padding comes after it, so that margin scrolls with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // ── Identification habitat ─────────────────────────────────────
        SectionHeader("🌿 Identification habitat")

        // selectedHabitat reads refState on each recomposition, so the summary shows whatever
        // refState holds. The typology, wetland and Natura 2000 filters are all switched off here.
        HabitatSearchField(
            dao         = database.habitatRefDao(),
            onHabitatSelected = { ref ->
                selectHabitatRef(
                    ref, refState, coroutineScope, typoCode, typoLabel, habitatLabel, habitatCode,
                    showFilterSheet, strateDetail, showSuggestions, corineCode, typoCodeText, eunisCode,
                    database, searchResults,
                )
            },
            selectedHabitat = refState.value,
            label       = "Rechercher un habitat (HabRef v7)",
            showTypoFilter = false, zhOnly = false, n2000Only = false, showSelectedSummary = true,
        )

        // The badge row appears while either showFilterSheet or showSuggestions is true and
        // disappears once both are false.
        if (showFilterSheet.value || showSuggestions.value) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement   = Arrangement.spacedBy(4.dp),
            ) {
                HabitatBadges(strateDetail, showFilterSheet, showSuggestions)
            }
        }

        // ── Codes typologiques readonly ────────────────────────────────
        if (typoCodeText.value.isNotBlank() || eunisCode.value.isNotBlank() || corineCode.value.isNotBlank()) {
            // This whole block needs at least one of the three codes to be non-blank. While all
            // three are blank, correspondences in searchResults stay hidden even if the list is
            // full.
            SectionHeader("📋 Codes typologiques")
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors   = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)),
            ) {
                // All three labels are bound to live states, so they update as soon as a selection
                // writes new codes.
                ReadonlyLabel("CORINE — code",  corineCode,     Modifier.fillMaxWidth())
                ReadonlyLabel("Typologie",       typoCodeText,   Modifier.fillMaxWidth())
                ReadonlyLabel("EUNIS — code",   eunisCode,      Modifier.fillMaxWidth())
            }

            // Correspondances regroupées par typologie
            if (searchResults.value.isNotEmpty()) {
                // groupBy keeps the order in which each typology first appears in the results. A
                // typology missing from TYPO_LABELS shows its raw code as the heading.
                searchResults.value.groupBy { it.cdTypoSortie }.forEach { (typology, items) ->
                    val typoName = HabitatRef.TYPO_LABELS[typology] ?: typology
                    Text(
                        "$typoName :",
                        fontWeight = FontWeight.SemiBold,
                        style      = MaterialTheme.typography.labelMedium,
                    )
                    items.forEach { correspondence ->
                        // Symbole du type de relation entre les deux codes
                        val symbol = when (correspondence.cdTypeRelation) {
                            // Only the eight relation codes listed get a symbol. Any other value,
                            // including new ones, falls through to "?".
                            1    -> "="
                            2    -> "⊂"
                            3    -> "⊃"
                            5    -> "∩"
                            24   -> "≠"
                            50   -> "≈"
                            51   -> "⊂?"
                            52   -> "⊃?"
                            else -> "?"
                        }
                        // The two leading spaces indent each line under its typology heading. For
                        // example, relation 2 renders as "  ⊂ <lbCode> — <lbHabFr>".
                        Text(
                            "  $symbol ${correspondence.lbCode} — ${correspondence.lbHabFr}",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }

        // ── Géométrie ──────────────────────────────────────────────────
        SectionHeader("📐 Géométrie")
        // A non-null geometryText, even an empty one, switches from the draw button to the summary
        // card.
        if (geometryText.value != null) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors   = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.4f)),
            ) {
                GeometrySummary(onEditGeometry, geometryText, surfaceAreaState, polygonWidthState, perimeterState)
            }
        } else {
            // Without an existing shape, the callback gets null geometry and null area but the
            // live width and perimeter holders.
            OutlinedButton(
                onClick  = { onEditGeometry(null, null, polygonWidthState, perimeterState) },
                modifier = Modifier.fillMaxWidth(),
            ) { Text("Tracer le contour sur la carte") }
        }

        SectionHeader("🔬 Caractérisation terrain")

        // ── Strate dominante ───────────────────────────────────────────
        Text("Strate dominante", style = MaterialTheme.typography.labelMedium)
        // Each chip group below is bound to its own state. Wrapping in FlowRow lets long option
        // lists break onto new lines instead of overflowing.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement   = Arrangement.spacedBy(4.dp),
        ) {
            StrateFilterChips(dominantStrate)
        }

        // ── État de conservation ───────────────────────────────────────
        Text("État de conservation", style = MaterialTheme.typography.labelMedium)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement   = Arrangement.spacedBy(4.dp),
        ) {
            EtatFilterChips(conservationStatus)
        }

        // ── Dynamique ──────────────────────────────────────────────────
        Text("Dynamique", style = MaterialTheme.typography.labelMedium)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement   = Arrangement.spacedBy(4.dp),
        ) {
            // Same pattern as the other rows, but it uses the local DynamiquesRow extension.
            // dynamicsState is its only selection store.
            DynamiquesRow(selectedValue = dynamicsState)
        }

        // ── Enjeu écologique ───────────────────────────────────────────
        Text("Enjeu écologique", style = MaterialTheme.typography.labelMedium)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement   = Arrangement.spacedBy(4.dp),
        ) {
            EnjeuxFilterChips(ecologicalValueState)
        }

        // ── Confiance de détermination ─────────────────────────────────
        Text("Confiance détermination", style = MaterialTheme.typography.labelMedium)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement   = Arrangement.spacedBy(4.dp),
        ) {
            // determinationConfidence is nullable, unlike the other chip states, so "nothing
            // chosen" is a distinct value.
            ConfianceFilterChips(determinationConfidence)
        }

        // ── Recouvrement + remarques ───────────────────────────────────
        SectionHeader("📊 Recouvrement")
        // With no coverage yet, the thumb sits at 50 while the text shows "—". The first slider
        // move stores a real number; for example, dragging to the 35 stop stores 35.
        val recouvSlider  = recouvrementPercent.value ?: 50
        Text("Recouvrement : ${recouvrementPercent.value ?: "—"} %", style = MaterialTheme.typography.bodyMedium)
        // With 19 steps over 0..100 there are 21 stops at 5% intervals (0, 5, …, 100). roundToInt()
        // rounds to the nearest whole number.
        Slider(
            value        = recouvSlider.toFloat(),
            onValueChange = { recouvrementPercent.value = it.roundToInt() },
            modifier     = Modifier.fillMaxWidth(),
            valueRange   = 0f..100f,
            steps        = 19,
        )
        // These are static end labels for the slider range. They do not follow the current value.
        Row(horizontalArrangement = Arrangement.SpaceBetween, modifier = Modifier.fillMaxWidth()) {
            Text("0%", style = MaterialTheme.typography.labelSmall)
            Text("100%", style = MaterialTheme.typography.labelSmall)
        }

        SectionHeader("📝 Remarques")
        // The field shows three to six lines. Longer remarks scroll inside it.
        OutlinedTextField(
            value         = remarks.value,
            onValueChange = { remarks.value = it },
            modifier      = Modifier.fillMaxWidth(),
            label         = { Text("Remarques libres") },
            maxLines      = 6,
            minLines      = 3,
        )

        // Every form state goes to saveHabitat in one call, including habitatDetailState, which no
        // control here edits. The editable flag is passed on and also picks the button text.
        Button(
            onClick  = {
                saveHabitat(
                    context, coroutineScope, typoCode, typoLabel, database, inventaireId, habitatId, editable,
                    onDone, geometryText, surfaceAreaState, habitatDetailState, habitatLabel, habitatCode,
                    typoCodeText, eunisCode, corineCode, showFilterSheet, strateDetail, showSuggestions,
                    recouvrementPercent, dominantStrate, conservationStatus, dynamicsState,
                    ecologicalValueState, determinationConfidence, remarks,
                )
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(if (editable) "Mettre à jour l'habitat" else "Enregistrer l'habitat") }

        // Leaves space under the button so it is not flush with the bottom edge when scrolled to
        // the end.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
