/*
 * Builds the body of the observation form as a scrollable column. The panel holds the form's state
 * holders, and `host()` returns a lambda that takes the scaffold's padding. In order, the column
 * shows a species search dropdown, a status card once a species id is set, an absence checkbox and
 * a protocol block for reptiles, amphibians or mammals. Four collapsible sections follow, and each
 * header shows a summary built from the current state. The child composables receive the same
 * MutableState objects, so a value written by one child is read by this layout and by the other
 * sections on the next recomposition.
 */
package app.observation.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.draft.DraftManager
import app.data.DatabaseHolder
import kotlinx.coroutines.CoroutineScope

/**
 * Scaffold content of the observation form: species selection, absence checkbox,
 * protocol block and the collapsible localisation, count, taxon and complements sections.
 */
class SpeciesDetailsPanel(
    val scrollState: ScrollState,
    val databaseHolder: DatabaseHolder,
    val hasReptiles: Boolean,
    val hasAmphibians: Boolean,
    val hasMammals: Boolean,
    val localisationExpanded: MutableState<Boolean>,
    val countExpanded: MutableState<Boolean>,
    val detailedCounts: List<Pair<Int, String>>,
    val taxonExpanded: MutableState<Boolean>,
    val hasBirds: Boolean,
    val hasInsects: Boolean,
    val complementsExpanded: MutableState<Boolean>,
    val speciesMenuExpanded: MutableState<Boolean>,
    val speciesSuggestions: MutableState<List<String>>,
    val speciesQuery: MutableState<String>,
    val speciesName: MutableState<String>,
    val speciesId: MutableState<Int?>,
    val speciesScientificName: MutableState<String>,
    val speciesGroup: MutableState<String>,
    val absenceConfirmed: MutableState<Boolean>,
    val speciesCatalog: List<String>,
    val statusArea: MutableState<String>,
    val coroutineScope: CoroutineScope,
    val geometry: MutableState<String?>,
    val latitude: MutableState<Double?>,
    val longitude: MutableState<Double?>,
    val protocolLabel: String,
    val protocolFlag: Boolean,
    val countPrecision: MutableState<String>,
    val recordDetail1: MutableState<String>,
    val context: Context,
    val taxonDetail1: MutableState<String>,
    val taxonDetail2: MutableState<String>,
    val taxonMeasure: MutableFloatState,
    val taxonDetail3: MutableState<String>,
    val taxonDetail4: MutableState<String>,
    val taxonDetail5: MutableState<String>,
    val taxonDetail6: MutableState<String>,
    val taxonDetail7: MutableState<String>,
    val taxonDetail8: MutableState<String>,
    val taxonDetail9: MutableState<String>,
    val taxonDetail10: MutableState<String>,
    val taxonDetail11: MutableState<String>,
    val taxonDetail12: MutableState<String>,
    val taxonDetail13: MutableState<String>,
    val taxonDetail14: MutableState<String>,
    val taxonDetail15: MutableState<String>,
    val taxonDetail16: MutableState<String>,
    val taxonDetail17: MutableState<String>,
    val taxonDetail18: MutableState<String>,
    val taxonDetail19: MutableState<String>,
    val taxonDetail20: MutableState<String>,
    val taxonDetail21: MutableState<String>,
    val recordDetail2: MutableState<String>,
    val taxonDetail22: MutableState<String>,
    val taxonDetail23: MutableState<String>,
    val taxonDetail24: MutableState<String>,
    val taxonDetail25: MutableState<String>,
    val taxonDetail26: MutableState<String>,
    val taxonDetail27: MutableState<String>,
    val taxonDetail28: MutableState<String>,
    val taxonDetail29: MutableState<String>,
    val taxonDetail30: MutableState<String>,
    val taxonDetail31: MutableState<String>,
    val taxonDetail32: MutableState<String>,
    val taxonDetail33: MutableState<String>,
    val taxonDetail34: MutableState<String>,
    val arEnabled: Boolean,
    val arDetail1: MutableState<String>,
    val arDetail2: MutableState<String>,
    val arDetail3: MutableState<String>,
    val arDetail4: MutableState<String>,
    val ibpEnabled: Boolean,
    val ibpScore1: MutableIntState,
    val ibpScore2: MutableIntState,
    val ibpScore3: MutableIntState,
    val ibpScore4: MutableIntState,
    val ibpScore5: MutableIntState,
    val countValue: MutableState<String>,
    val countClass: MutableState<String>,
    val countMethod: MutableState<String>,
    val locationAccuracy: MutableState<String>,
    val countUnit: MutableState<String>,
    val taxonDetail35: MutableState<String>,
    val taxonFlag: Boolean,
    val taxonDetail36: MutableState<String>,
    val taxonDetail37: MutableState<String>,
    val taxonDetail38: MutableState<String>,
    val taxonDetail39: MutableState<String>,
    val recordDetail3: MutableState<String>,
    val taxonDetail40: MutableState<String>,
    val taxonDetail41: MutableState<String>,
    val recordDetail4: MutableState<String>,
    val remarks: MutableState<String>,
    val recordMeasure: MutableFloatState,
    val groupCode: String,
    val countNotes: MutableState<String>,
    val locationLoading: MutableState<Boolean>,
    val onLocationFound: (Double, Double) -> Unit,
    val onGeometryDrawn: (String, Double, Double, Double) -> Unit,
    val taxonDetail42: MutableState<String>,
    val alerts: List<String>,
    val draftManager: DraftManager,
    val recordDetail5: MutableState<String>
) {

    // Returns the content lambda rather than drawing directly, so the panel can be passed as
    // scaffold content that receives inner padding. The scaffold padding is applied first and the
    // 16 dp horizontal margin inside it. The opt-in covers the ExposedDropdownMenuBox used for
    // species search. The column spaces every child 16 dp apart, so the spacers at top and bottom
    // add to that gap rather than replace it.
    @OptIn(ExperimentalMaterial3Api::class)
    fun host(): @Composable (PaddingValues) -> Unit = { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .padding(horizontal = 16.dp)
                .verticalScrollable(scrollState),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // A 4 dp spacer that, with the column's 16 dp spacing, sets the distance between the
            // top inset and the first title.
            Spacer(Modifier.height(4.dp))
            Text("Espèce", style = MaterialTheme.typography.titleSmall)

            // The suggestion menu only opens when there is something to suggest
            val menuExpanded = speciesMenuExpanded.value && speciesSuggestions.value.isNotEmpty()
            // onExpandedChange writes the requested state straight into the shared flag, but the
            // box is drawn from menuExpanded. If the user opens it while the suggestion list is
            // empty, the flag becomes true but the menu stays closed. It opens by itself once
            // suggestions arrive.
            ExposedDropdownMenuBox(
                expanded = menuExpanded,
                onExpandedChange = { speciesMenuExpanded.value = it }
            ) {
                // The search field is handed all species fields, the absence flag, the menu flag,
                // the suggestion list and the full catalog. Whatever it writes into these holders
                // drives the status card, the checkbox and the summaries below.
                SpeciesSearchField(
                    speciesQuery, speciesName, speciesId, speciesScientificName, speciesGroup,
                    absenceConfirmed, speciesMenuExpanded, speciesSuggestions, speciesCatalog
                )
            }

            // The status card appears only after a species id has been set. Clearing the id, for
            // example by confirming absence, removes the card on the next recomposition.
            if (speciesId.value != null) {
                // The database is read from the holder on every recomposition. The card receives
                // two DAOs, the current status area as a plain string and a null final argument.
                val database = databaseHolder.database
                SpeciesStatusCard(
                    speciesId.value!!,
                    database.especeStatutDao(),
                    database.especeStatutDetailDao(),
                    statusArea.value,
                    null
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Checking the box clears the species name, id, scientific name and group, so an
                // absence record never carries a species. Unchecking restores nothing. For
                // example, after selecting a species, checking and then unchecking leaves all four
                // fields empty, and the species must be chosen again.
                Checkbox(
                    checked = absenceConfirmed.value,
                    onCheckedChange = { checked ->
                        absenceConfirmed.value = checked
                        if (checked) {
                            speciesName.value = ""
                            speciesId.value = null
                            speciesScientificName.value = ""
                            speciesGroup.value = ""
                        }
                    }
                )
                Text("Absence confirmée (non-détection)")
            }

            // Shown only when at least one of the reptile, amphibian or mammal flags is true and
            // absence is not confirmed. A form with only hasBirds set never shows this block.
            // Confirming absence hides it with an animation, but its state holders keep their
            // values.
            AnimatedVisibility(
                visible = (hasReptiles || hasAmphibians || hasMammals) && !absenceConfirmed.value
            ) {
                // The protocol block receives nearly every state holder, the database holder, the
                // context and all group flags. Its edits therefore land in the same fields that
                // the sections below summarise.
                ProtocolSection(
                    coroutineScope, ibpScore1, ibpScore2, ibpScore3, ibpScore4, ibpScore5,
                    taxonMeasure, recordMeasure, absenceConfirmed, speciesName, speciesId,
                    speciesScientificName, geometry, latitude, longitude, countPrecision, recordDetail1,
                    taxonDetail1, taxonDetail2, taxonDetail3, taxonDetail4, taxonDetail5, taxonDetail6,
                    taxonDetail7, taxonDetail8, taxonDetail9, taxonDetail10, taxonDetail11, taxonDetail12,
                    taxonDetail13, taxonDetail14, taxonDetail15, taxonDetail16, taxonDetail17, taxonDetail18,
                    taxonDetail19, taxonDetail20, taxonDetail21, recordDetail2, taxonDetail22, taxonDetail23,
                    taxonDetail24, taxonDetail25, taxonDetail26, taxonDetail27, taxonDetail28, taxonDetail29,
                    taxonDetail30, taxonDetail31, taxonDetail32, taxonDetail33, taxonDetail34,
                    arDetail1, arDetail2, arDetail3, arDetail4, countValue, countClass, countMethod,
                    locationAccuracy, countUnit, taxonDetail35, taxonDetail36, taxonDetail37, taxonDetail38,
                    taxonDetail39, recordDetail3, taxonDetail40, taxonDetail41, recordDetail4, remarks,
                    speciesQuery, speciesGroup, countNotes, speciesSuggestions, databaseHolder, context,
                    protocolLabel, groupCode, detailedCounts, protocolFlag, hasBirds, hasAmphibians,
                    hasInsects, hasReptiles, hasMammals, arEnabled, ibpEnabled, taxonFlag
                )
            }

            // Coordinates take precedence over a drawn geometry. Latitude 45.123456 and longitude
            // 5.98765 give "45.1235, 5.9877", rounded to four decimals. String.format uses the
            // default locale, so the decimal separator follows the device setting. A geometry
            // without a latitude shows only a check mark.
            val localisationSummary = if (latitude.value != null) {
                String.format("%.4f, %.4f", latitude.value, longitude.value)
            } else if (geometry.value != null) {
                "Géométrie ✓"
            } else {
                // With neither a point nor a geometry, the summary is null and the header shows no
                // summary text.
                null
            }
            // Unlike the count and taxon sections, localisation is shown even when absence is
            // confirmed, so a non-detection can still be placed. Each section's toggle flips its
            // own shared flag, so the expanded state survives recomposition.
            CollapsibleSection(
                title = "📍 Localisation",
                expanded = localisationExpanded.value,
                onToggle = { localisationExpanded.value = !localisationExpanded.value },
                summary = localisationSummary,
                content = {
                    LocalisationContent(
                        locationAccuracy, locationLoading, latitude, longitude,
                        onLocationFound, onGeometryDrawn, geometry
                    )
                }
            )

            // Count and taxon details are hidden while absence is confirmed. Their state holders
            // are not cleared, so unchecking absence brings back the earlier values.
            if (!absenceConfirmed.value) {
                // Summary priority is detailed counts, then a plain value, then a class. Detailed
                // counts [(3, "M"), (2, "F")] sum their first elements to "5 ind. (détaillé)",
                // whatever countValue holds. Otherwise value "12" with unit "IND" gives "12 ind.",
                // while any other unit is appended verbatim. Failing both, a non-blank class is
                // shown as is, and null is used when everything is blank.
                val countSummary = if (detailedCounts.isNotEmpty()) {
                    "${detailedCounts.sumOf { it.first }} ind. (détaillé)"
                } else if (countValue.value.isNotBlank()) {
                    countValue.value + " " + (if (countUnit.value != "IND") countUnit.value else "ind.")
                } else if (countClass.value.isNotBlank()) {
                    countClass.value
                } else {
                    null
                }
                // The count content gets the group flags, the group code and the detailed counts
                // list together with every count field.
                CollapsibleSection(
                    title = "🔢 Dénombrement",
                    expanded = countExpanded.value,
                    onToggle = { countExpanded.value = !countExpanded.value },
                    summary = countSummary,
                    content = {
                        CountContent(
                            hasBirds, hasAmphibians, hasInsects, groupCode, hasReptiles, hasMammals,
                            detailedCounts, countValue, countClass, countMethod, countPrecision,
                            countUnit, countNotes
                        )
                    }
                )

                // Names the first true flag in a fixed order: birds, amphibians, reptiles,
                // mammals, insects. Only one group appears even if several flags are set. For
                // example, hasAmphibians and hasInsects both true gives "Amphibiens".
                val taxonSummary = if (hasBirds) {
                    "Oiseaux"
                } else if (hasAmphibians) {
                    "Amphibiens"
                } else if (hasReptiles) {
                    "Reptiles"
                } else if (hasMammals) {
                    "Mammifères"
                } else if (hasInsects) {
                    "Insectes"
                } else {
                    null
                }
                // The taxon detail fields are passed in an order that differs from their
                // numbering, for example taxonDetail40 before taxonDetail1. Any change to the
                // parameter list of the callee must keep this positional order aligned.
                CollapsibleSection(
                    title = "🦎 Détails taxon",
                    expanded = taxonExpanded.value,
                    onToggle = { taxonExpanded.value = !taxonExpanded.value },
                    summary = taxonSummary,
                    content = {
                        TaxonDetailsContent(
                            hasBirds, hasAmphibians, hasReptiles, hasMammals, hasInsects, groupCode,
                            taxonDetail40, taxonDetail1, taxonDetail2, taxonDetail41, taxonMeasure,
                            taxonDetail8, taxonDetail42, taxonDetail18, taxonDetail3, taxonDetail4,
                            taxonDetail5, taxonDetail6, taxonDetail9, taxonDetail7, taxonDetail19,
                            taxonDetail10, taxonDetail11, taxonDetail12, taxonDetail13, taxonDetail14,
                            taxonDetail15, taxonDetail17, taxonDetail16, taxonDetail29, taxonDetail24,
                            taxonDetail27, taxonDetail26, taxonDetail25, taxonDetail28, taxonDetail30,
                            taxonDetail31, taxonDetail32, taxonDetail33, taxonDetail34, taxonFlag,
                            taxonDetail20, taxonDetail23, taxonDetail22, taxonDetail21, taxonDetail35,
                            taxonDetail36, taxonDetail37, taxonDetail39, taxonDetail38
                        )
                    }
                )
            }

            // Collects labels for the Compléments header. "IBP" is added whenever IBP is enabled,
            // whatever the five scores hold. "AR" needs AR to be enabled and either the first or
            // the third AR detail to be non-blank. The alert label counts entries, so two alerts
            // give "2 alerte(s)".
            val summaryParts = buildList {
                if (remarks.value.isNotBlank()) {
                    add("Remarques")
                }
                if (arEnabled && (arDetail1.value.isNotBlank() || arDetail3.value.isNotBlank())) {
                    add("AR")
                }
                if (ibpEnabled) {
                    add("IBP")
                }
                if (alerts.isNotEmpty()) {
                    add("${alerts.size} alerte(s)")
                }
            }
            // Remarks plus two alerts join as "Remarques · 2 alerte(s)".
            val joinedSummary = summaryParts.joinToString(" · ")
            // An empty list joins to an empty string, which becomes null so the header shows no
            // summary instead of a blank one.
            val complementsSummary = if (joinedSummary.isBlank()) null else joinedSummary
            // Always shown, including under confirmed absence. It receives the draft manager and
            // almost every form field, including the species, count, location and taxon holders
            // that the other sections also edit.
            CollapsibleSection(
                title = "📝 Compléments",
                expanded = complementsExpanded.value,
                onToggle = { complementsExpanded.value = !complementsExpanded.value },
                summary = complementsSummary,
                content = {
                    ComplementsContent(
                        arEnabled, ibpEnabled, ibpScore1, ibpScore2, ibpScore3, ibpScore4, ibpScore5,
                        alerts, recordDetail4, remarks, databaseHolder, context, recordDetail1,
                        speciesQuery, speciesName, speciesId, speciesScientificName, speciesGroup,
                        locationAccuracy, absenceConfirmed, countValue, taxonDetail35, taxonDetail37,
                        countPrecision, countClass, countNotes, countUnit, countMethod, taxonDetail36,
                        taxonDetail39, taxonDetail38, recordDetail3, latitude, longitude, geometry,
                        locationLoading, taxonDetail40, taxonDetail41, taxonDetail1, taxonDetail2,
                        taxonMeasure, taxonDetail3, taxonDetail4, taxonDetail5, taxonDetail6,
                        taxonDetail7, taxonDetail8, taxonDetail9, taxonDetail19, taxonDetail10,
                        taxonDetail11, taxonDetail12, taxonDetail13, taxonDetail14, taxonDetail15,
                        taxonDetail16, taxonDetail17, taxonDetail18, taxonDetail25, taxonDetail26,
                        taxonDetail24, taxonDetail27, taxonDetail28, taxonDetail29, arDetail1,
                        arDetail2, arDetail3, arDetail4, taxonDetail30, taxonDetail31, taxonDetail32,
                        taxonDetail33, taxonDetail34, taxonDetail20, taxonDetail21, recordDetail2,
                        taxonDetail22, taxonDetail23, recordMeasure, draftManager, recordDetail5
                    )
                }
            )

            // A bottom margin so the last section does not sit against the end of the scroll area.
            Spacer(Modifier.height(16.dp))
        }
    }
}
