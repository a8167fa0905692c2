/*
 * Provides the pieces of the phytosociological relevé form: the top bar, the add-species button,
 * the scrolling body with its species list and add-species card, and one species row. It also
 * holds helpers that load, search and apply a position or an address. All form state belongs to
 * the caller and is passed in as MutableState or MutableIntState; these functions only read and
 * write it. The relevé is saved by saveReleve from the top bar, and by savePhytoReleve whenever a
 * species is added. isEditing gates everything: fields are disabled, cover changes are dropped and
 * the add button is hidden while it is false.
 */
package app.ui.releve

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import app.photos.HabitatSearchField
import com.jalvedex.app.data.local.db.dao.EspeceRefDao
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.HabitatRef
import com.jalvedex.app.data.local.entity.RelevePhytoEspece
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.withContext
import java.time.Instant
import java.util.UUID

/*
 * The parts ReleveForm composes. The form's state names do not say which column they feed:
 * saveReleve and ReleveFormLoader agree by position, so surfaceText is the plot surface,
 * expositionText the slope (pente), localityText the exposure, herbCover/shrubCover/treeCover/
 * mossCover the tree/shrub/herb/moss layer covers, litterCover the total cover and observerText the
 * geometry type. The labels below follow the columns.
 */

/** Strates, abundance-dominance coefficients (Braun-Blanquet) and sociability classes. */
private val STRATES = listOf("A" to "Arborée", "a" to "Arbustive", "h" to "Herbacée", "m" to "Muscinale")
/**
 * Offered as chips in this order. A coefficient must be chosen before a species can be added.
 */
private val COEFFICIENTS = listOf("r", "+", "1", "2", "3", "4", "5")
private val SOCIABILITES = listOf("1", "2", "3", "4", "5")

/** One species row: name, strate and coefficient, and the remove button. */
@Composable
fun SpeciesItemContent(espece: RelevePhytoEspece, onRemove: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(espece.nomEspece, style = MaterialTheme.typography.bodyMedium)
            // A strate code not found in STRATES is shown as stored. A null strate drops out of
            // the line below, so strate "h" with "2.3" shows "Herbacée · 2.3".
            val strate = STRATES.firstOrNull { it.first == espece.strate }?.second ?: espece.strate
            Text(
                listOfNotNull(strate, espece.coefficientAbondance).joinToString(" · "),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The description carries the species name, so each row's remove button can be told apart
        // by screen readers.
        IconButton(onClick = onRemove) { Icon(Icons.Default.Delete, contentDescription = "Retirer ${espece.nomEspece}") }
    }
}

/**
 * Takes the position handed by the map or the GPS, once both coordinates are known. autoLocality is
 * left alone: saveReleve stores it in the exposure column when none is typed, and a position gives none.
 */
fun applyCurrentLocation(
    latitude: Double?, longitude: Double?, altitude: Double?,
    latitudeState: MutableState<Double?>, longitudeState: MutableState<Double?>,
    locationLabel: MutableState<String>, autoLocality: MutableState<String>,
) {
    // One missing coordinate discards the whole fix, so the latitude and longitude states are
    // never updated separately.
    if (latitude == null || longitude == null) return
    latitudeState.value = latitude
    longitudeState.value = longitude
    // Five decimals per coordinate, plus whole metres when the altitude is known. For example,
    // 45.123456, 5.5 and 312.4 give "45.12346, 5.50000 — 312 m", with the default locale's decimal
    // separator.
    locationLabel.value = "%.5f, %.5f".format(latitude, longitude) + (altitude?.let { " — %.0f m".format(it) } ?: "")
}

/** An address found for the position replaces the coordinates as the location label. */
fun applyAddress(
    address: String?, locationLabel: MutableState<String>,
    latitudeState: MutableState<Double?>, longitudeState: MutableState<Double?>,
) {
    // Ignored when the address is blank or either coordinate is still null, so a late address
    // never labels a form without a position.
    if (address.isNullOrBlank() || latitudeState.value == null || longitudeState.value == null) return
    locationLabel.value = address
}

/**
 * Passes the form's states to ReleveFormLoader in the order it expects. That order, not the
 * parameter names, decides which column fills which state.
 */
suspend fun loadReleve(
    releveId: String?, dbHolder: DatabaseHolder, loaded: MutableState<Boolean>,
    surfaceText: MutableState<String>, expositionText: MutableState<String>, localityText: MutableState<String>,
    herbCover: MutableIntState, shrubCover: MutableIntState, treeCover: MutableIntState,
    mossCover: MutableIntState, litterCover: MutableIntState, habitatRef: MutableState<HabitatRef?>,
    notesText: MutableState<String>, latitudeState: MutableState<Double?>, longitudeState: MutableState<Double?>,
    observerText: MutableState<String>, createdAt: MutableState<Instant?>,
) = ReleveFormLoader(
    releveId, dbHolder, loaded, surfaceText, expositionText, localityText, herbCover, shrubCover, treeCover,
    mossCover, litterCover, habitatRef, notesText, latitudeState, longitudeState, observerText, createdAt,
).load()

/**
 * EspeceSearchLoader reads the query state and writes its matches into results; the DAO and
 * groupes are passed through unchanged.
 */
suspend fun searchSpecies(
    query: State<String>, results: MutableState<List<EspeceRef>>, dao: EspeceRefDao, groupes: List<String>,
) = EspeceSearchLoader(dao, groupes, query, results).search()

/**
 * Top bar: back (through the unsaved-changes guard), then either the edit switch (a stored relevé
 * opens read-only) or the save button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReleveTopBar(
    isEditing: MutableState<Boolean>, especes: State<List<RelevePhytoEspece>>, requestExit: () -> Unit,
    onExport: () -> Unit, scope: CoroutineScope, sessionId: String,
    surfaceText: MutableState<String>, expositionText: MutableState<String>, localityText: MutableState<String>,
    autoLocality: MutableState<String>, herbCover: MutableIntState, shrubCover: MutableIntState,
    treeCover: MutableIntState, mossCover: MutableIntState, habitatText: MutableState<String>,
    soilText: MutableState<String>, notesText: MutableState<String>, dbHolder: DatabaseHolder, onSaved: () -> Unit,
    currentReleveId: MutableState<String>, latitudeState: MutableState<Double?>, longitudeState: MutableState<Double?>,
    habitatRef: MutableState<HabitatRef?>, createdAt: MutableState<Instant?>,
) {
    TopAppBar(
        title = { Text("Relevé phytosociologique") },
        navigationIcon = {
            IconButton(onClick = requestExit) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") }
        },
        actions = {
            if (!isEditing.value) {
                // Only flips the flag. The fields, cover sliders and add button follow it on the
                // next composition.
                IconButton(onClick = { isEditing.value = true }) { Icon(Icons.Default.Edit, contentDescription = "Modifier") }
            } else {
                IconButton(onClick = {
                    scope.launch {
                        // onSaved runs only after saveReleve returns. An exception thrown by it
                        // ends the coroutine, and onSaved is not called.
                        saveReleve(
                            sessionId, dbHolder, currentReleveId, latitudeState, longitudeState, surfaceText,
                            expositionText, localityText, autoLocality, herbCover, shrubCover, treeCover, mossCover,
                            habitatRef, habitatText, soilText, notesText, createdAt,
                        )
                        // Room resumes on its own thread where the scope's dispatcher is unconfined.
                        withContext(Dispatchers.Main) { onSaved() }
                    }
                }) { Icon(Icons.Default.Check, contentDescription = "Enregistrer") }
            }
        },
    )
}

/** Opens the add-species card, while the relevé is being edited. */
@Composable
fun ReleveFab(showAddSpecies: MutableState<Boolean>, isEditing: MutableState<Boolean>) {
    // Nothing is composed outside edit mode, so a read-only relevé offers no way to open the
    // add-species card.
    if (!isEditing.value) return
    FloatingActionButton(onClick = { showAddSpecies.value = true }) {
        Icon(Icons.Default.Add, contentDescription = "Ajouter une espèce")
    }
}

@Composable
private fun OptionChips(options: List<Pair<String, String>>, selected: MutableState<String>) {
    // A chip is selected when its code equals the state. A click writes that code, so each group
    // holds one value at a time.
    options.forEach { (code, label) ->
        FilterChip(selected = selected.value == code, onClick = { selected.value = code }, label = { Text(label) })
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ReleveFormContent(
    padding: PaddingValues, observerText: MutableState<String>, onOpenMap: (Double?, Double?) -> Unit,
    onTakePhoto: (String, String, String) -> Unit, locationLabel: MutableState<String>,
    surfaceText: MutableState<String>, expositionText: MutableState<String>, autoLocality: MutableState<String>,
    localityText: MutableState<String>, herbCover: MutableIntState, shrubCover: MutableIntState,
    treeCover: MutableIntState, mossCover: MutableIntState, litterCover: MutableIntState, bareCover: MutableIntState,
    slopeText: MutableState<String>, substrateText: MutableState<String>, phenologyText: MutableState<String>,
    soilText: MutableState<String>, dbHolder: DatabaseHolder, habitatText: MutableState<String>,
    notesText: MutableState<String>, context: Context, isEditing: MutableState<Boolean>,
    latitudeState: MutableState<Double?>, longitudeState: MutableState<Double?>, habitatRef: MutableState<HabitatRef?>,
    currentReleveId: MutableState<String>, especes: State<List<RelevePhytoEspece>>, scope: CoroutineScope,
    showAddSpecies: MutableState<Boolean>, speciesQuery: MutableState<String>, selectedCoefficient: MutableState<String>,
    selectedSociability: MutableState<String>, searching: MutableState<Boolean>,
    speciesResults: MutableState<List<EspeceRef>>, selectedStrate: MutableState<String>,
    showHabitatDialog: MutableState<Boolean>, habitatQuery: MutableState<String>, sessionId: String,
    createdAt: MutableState<Instant?>,
) {
    // Read once per composition, so the lambdas below capture this value. A toggle of isEditing
    // recomposes them with the new one.
    val editing = isEditing.value
    Column(
        // The bottom padding lets the last species' remove button scroll clear of the add-species button.
        Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp, 16.dp, 16.dp, 88.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("Placeau", style = MaterialTheme.typography.titleSmall)
        // Each keystroke goes through sanitizeDecimalInput before it reaches the state.
        OutlinedTextField(surfaceText.value, { surfaceText.value = sanitizeDecimalInput(it) }, Modifier.fillMaxWidth(),
            enabled = editing, label = { Text("Surface (m²)") }, singleLine = true)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedTextField(expositionText.value, { expositionText.value = it }, Modifier.weight(1f),
                enabled = editing, label = { Text("Pente") }, singleLine = true)
            OutlinedTextField(localityText.value, { localityText.value = it }, Modifier.weight(1f),
                enabled = editing, label = { Text("Exposition") }, singleLine = true)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(locationLabel.value.ifBlank { "Position non renseignée" }, Modifier.weight(1f),
                style = MaterialTheme.typography.bodySmall)
            // Opens the map at the current position, or with nulls when none is set.
            OutlinedButton(onClick = { onOpenMap(latitudeState.value, longitudeState.value) }, enabled = editing) {
                Text("Carte")
            }
        }

        Text("Recouvrement des strates", style = MaterialTheme.typography.titleSmall)
        for ((label, cover) in listOf("Strate arborée" to herbCover, "Strate arbustive" to shrubCover,
            "Strate herbacée" to treeCover, "Strate muscinale" to mossCover)) {
            // Outside edit mode the new value is dropped, and the slider keeps showing the stored
            // cover.
            CoverSlider(label, cover.intValue) { if (editing) cover.intValue = it }
        }

        // A chosen HabRef label takes the place of typed text. Typing clears habitatRef, so the
        // field never shows a reference alongside different free text.
        OutlinedTextField(habitatRef.value?.lbHabFr ?: habitatText.value, { habitatText.value = it; habitatRef.value = null },
            Modifier.fillMaxWidth(), enabled = editing, label = { Text("Habitat") })
        // The habitat picked from the reference list (HabRef) is the one saveReleve stores with its code.
        if (editing) OutlinedButton(onClick = { showHabitatDialog.value = !showHabitatDialog.value }) { Text("Choisir dans HabRef") }
        if (editing && showHabitatDialog.value) {
            // A pick stores the reference and closes the search in the same click.
            HabitatSearchField(dbHolder.database.habitatRefDao(), { ref -> habitatRef.value = ref; showHabitatDialog.value = false },
                selectedHabitat = habitatRef.value, label = "Rechercher un habitat (HabRef v7)", showTypoFilter = true,
                zhOnly = false, n2000Only = false, showSelectedSummary = false)
        }
        OutlinedTextField(soilText.value, { soilText.value = it }, Modifier.fillMaxWidth(), enabled = editing,
            label = { Text("Sol") })
        OutlinedTextField(notesText.value, { notesText.value = it }, Modifier.fillMaxWidth(), enabled = editing,
            label = { Text("Remarques") }, minLines = 2)

        Text("Espèces (${especes.value.size})", style = MaterialTheme.typography.titleSmall)
        // A removal launches only in edit mode, using the value of editing captured for this
        // composition.
        especes.value.forEach { espece ->
            SpeciesItem(espece, onRemove = { if (editing) scope.launch { DeleteEspeceCoroutine(dbHolder, espece)() } })
        }
        if (showAddSpecies.value) {
            // Remembered without keys for as long as the card stays composed, so the suggestions
            // follow speciesResults.
            val suggestions = remember { derivedStateOf { speciesResults.value } }
            ReleveEditorContent(
                query = speciesQuery,
                showSuggestions = searching,
                suggestions = suggestions,
                onQueryChange = { speciesQuery.value = it; searching.value = true },
                queryLabel = { Text("Espèce") },
                queryPlaceholder = { Text("Nom latin ou vernaculaire") },
                onSuggestionClick = { ref -> speciesQuery.value = ref.lbNom; searching.value = false },
                suggestionContent = { ref -> Text(ref.lbNom + ref.nomVern.let { if (it.isBlank()) "" else " — $it" }, Modifier.padding(8.dp)) },
                strateOptions = { OptionChips(STRATES.map { it.first to it.second }, selectedStrate) },
                coefficientOptions = { OptionChips(COEFFICIENTS.map { it to it }, selectedCoefficient) },
                sociabiliteOptions = { OptionChips(SOCIABILITES.map { it to it }, selectedSociability) },
                onCancel = { resetSpeciesForm(showAddSpecies, speciesQuery, selectedStrate, selectedCoefficient, selectedSociability) },
                cancelContent = { Text("Annuler") },
                onSave = {
                    val name = speciesQuery.value.trim()
                    if (name.isNotEmpty() && selectedCoefficient.value.isNotEmpty()) {
                        // cdNom is set only when the trimmed name equals a result's lbNom exactly,
                        // case included. Otherwise the species is stored by name alone.
                        val ref = speciesResults.value.firstOrNull { it.lbNom == name }
                        // Sociability only adds a suffix: "2" with "3" gives "2.3", and "+" with
                        // no sociability stays "+".
                        val coefficient = selectedCoefficient.value +
                            selectedSociability.value.let { if (it.isEmpty()) "" else ".$it" }
                        // Each addition gets a fresh id. An empty strate selection is stored as
                        // null rather than an empty string.
                        val espece = RelevePhytoEspece(
                            id = UUID.randomUUID().toString(), releveId = currentReleveId.value, cdNom = ref?.cdNom,
                            nomEspece = name, strate = selectedStrate.value.ifEmpty { null },
                            coefficientAbondance = coefficient,
                        )
                        // savePhytoReleve: the relevé, its species and the session's observation of it; then it
                        // clears the species form (its two untyped slots have no counterpart here).
                        scope.launch {
                            savePhytoReleve(dbHolder, espece, sessionId, currentReleveId, latitudeState, longitudeState,
                                surfaceText, expositionText, localityText, autoLocality, herbCover, shrubCover, treeCover,
                                mossCover, habitatRef, habitatText, soilText, notesText, createdAt, speciesQuery,
                                mutableStateOf(null), selectedStrate, selectedCoefficient, mutableStateOf(null),
                                showAddSpecies, searching)
                        }
                        // Runs at once, without waiting for the launched save, so the card closes
                        // right away. The save already holds its data in espece.
                        resetSpeciesForm(showAddSpecies, speciesQuery, selectedStrate, selectedCoefficient, selectedSociability)
                    }
                },
                saveContent = { Text("Ajouter") },
            )
        }
    }
}

/**
 * The first state must be the Boolean visibility flag, set to false. Every later state must be a
 * String state, each cleared to empty.
 */
private fun resetSpeciesForm(vararg states: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    (states[0] as MutableState<Boolean>).value = false
    for (state in states.drop(1)) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<String>).value = ""
    }
}
