/*
 * Builds a section-by-section counting screen. BranedorEditor steps through the sections loaded
 * for a site and keeps species counts inside and outside the cube in snapshot maps keyed by
 * section index, then species name. SpeciesPickerDialog searches species references as the query
 * changes and hands the chosen one back, and the editor adds it with a zero count. The next button
 * saves the current section's counts and location, clears them, then advances or calls onFinished.
 * It stays disabled until the validation dialog is confirmed, and a per-section timer restarts on
 * each section change.
 */
package app.branedor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.EspeceRef
import di.AppContainer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.rememberExitConfirmation
import validation.TransectValidator

/**
 * Stateless counter: it shows count but never changes it, and the caller owns the value and
 * decides what the two callbacks do.
 */
@Composable
fun CounterRow(
    label: String,
    count: Int,
    onIncrement: () -> Unit,
    onDecrement: () -> Unit
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge
        )
        // Disabled at zero, so this button fires only while count is at least 1, and a caller that
        // subtracts one never gets below 0 from it.
        IconButton(onClick = onDecrement, modifier = Modifier.size(44.dp), enabled = count > 0) {
            Text(text = "-")
        }
        Text(
            text = count.toString(),
            modifier = Modifier.padding(horizontal = 12.dp),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
        IconButton(onClick = onIncrement, modifier = Modifier.size(44.dp)) {
            Text(text = "+")
        }
    }
}

/**
 * Each callback receives the proposed new value rather than a delta, so the caller stores whatever
 * it is handed.
 */
@Composable
fun BranedorTopBar(
    title: String,
    captured: Int,
    done: Int,
    onBack: (Int) -> Unit,
    onHome: (Int) -> Unit,
    onSave: () -> Unit
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.titleMedium
                )
                TextButton(onClick = onSave) {
                    Text(text = "Supprimer")
                }
            }
            // With captured = 3, tapping plus calls onBack(4) and minus calls onBack(2); minus is
            // enabled only while captured is above 0.
            CounterRow(
                label = "Capturés",
                count = captured,
                onIncrement = { onBack(captured + 1) },
                onDecrement = { onBack(captured - 1) }
            )
            // Same scheme for the second counter: with done = 0, plus calls onHome(1) and minus
            // stays disabled.
            CounterRow(
                label = "Observés",
                count = done,
                onIncrement = { onHome(done + 1) },
                onDecrement = { onHome(done - 1) }
            )
        }
    }
}

/**
 * Rendered inline as a card rather than as a separate window. The caller owns the query text and
 * must feed onQueryChange back into query for typing to appear.
 */
@Composable
fun SpeciesPickerDialog(
    query: String,
    onQueryChange: (String) -> Unit,
    database: AppContainer,
    onSelect: (EspeceRef) -> Unit,
    onDismiss: () -> Unit
) {
    val speciesDao = database.db.especeRefDao()
    // Computed once while the picker stays in composition, so every search uses the same group
    // filter.
    val displayGroups = remember {
        EspeceRef.groupeIdToGroupesJalvedex("insectes")
    }

    // Search results for the current query
    val results = remember { mutableStateOf(emptyList<EspeceRef>()) }

    // Keyed on query, so each change cancels the previous search and starts a new one; a blank or
    // whitespace-only query clears the list without calling the DAO.
    LaunchedEffect(query) {
        results.value = if (query.isBlank()) emptyList() else speciesDao.search(query, displayGroups)
    }

    Card(
        modifier = Modifier.fillMaxWidth(),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = query,
                    onValueChange = onQueryChange,
                    modifier = Modifier.weight(1f),
                    singleLine = true
                )
                TextButton(onClick = onDismiss) {
                    Text(text = "Fermer")
                }
            }
            // One button per result, in the order the DAO returned them; tapping passes the whole
            // EspeceRef to onSelect and leaves closing the picker to the caller.
            results.value.forEach { espece ->
                TextButton(onClick = { onSelect(espece) }) {
                    Text(text = espece.lbNom)
                }
            }
        }
    }
}

@Composable
fun BranedorEditor(
    biotopeId: String,
    siteId: String,
    database: AppContainer,
    captured: Double? = null,
    done: Int? = null,
    siteId2: Int? = null,
    userId: String? = null,
    onAddSpecies: () -> Unit,
    onBack: () -> Unit,
    onFinished: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Starts as an empty list until the DAO flow emits; until then branedor is null and the header
    // reads Section 1 / 0.
    val sections = database.sectionsBranedorDao.getBySite(siteId).collectAsState(initial = emptyList())

    // State
    val currentIndex = rememberSaveable { mutableIntStateOf(0) }
    val started = rememberSaveable { mutableStateOf(false) }
    val showWarnings = remember { mutableStateOf(true) }
    // Maps section index to species name to count inside the cube. An entry exists only for a
    // section where a species was picked, and the next button removes the section's entry when it
    // saves it.
    val sectionCounts = remember { SnapshotStateMap<Int, SnapshotStateMap<String, Int>>() }
    // The counts outside the cube, keyed like sectionCounts, and the cdNom of each species picked.
    val outsideCounts = remember { SnapshotStateMap<Int, SnapshotStateMap<String, Int>>() }
    // One cdNom per display name: picking a species whose name is already present overwrites the
    // stored cdNom.
    val speciesCdNoms = remember { SnapshotStateMap<String, Int?>() }
    val query = remember { mutableStateOf("") }
    // Set from the warning dialog to whether any WARNING was overridden, then handed to each save
    // of observations.
    val forced = remember { mutableStateOf(false) }
    val sectionNotes = remember { SnapshotStateMap<Int, String>() }
    val showPicker = rememberSaveable { mutableStateOf(false) }
    val confirmFinish = remember { mutableStateOf(false) }
    // Wall-clock start of the current section in milliseconds; elapsedSeconds is derived from it
    // once per second.
    val sectionStartTime = remember { mutableLongStateOf(System.currentTimeMillis()) }
    val elapsedSeconds = remember { mutableIntStateOf(0) }

    // Restart the section timer whenever the current section changes
    LaunchedEffect(currentIndex.intValue) {
        // Resetting the start time also restarts the ticking effect below, because that effect is
        // keyed on this value.
        sectionStartTime.longValue = System.currentTimeMillis()
        elapsedSeconds.intValue = 0
    }

    // Update the elapsed time of the current section
    LaunchedEffect(sectionStartTime.longValue) {
        while (true) {
            // The loop runs until its key changes or the screen leaves composition. With a start
            // of 10 000 ms and a clock at 13 500 ms it shows 3 s, because integer division
            // truncates.
            delay(1000)
            elapsedSeconds.intValue = ((System.currentTimeMillis() - sectionStartTime.longValue) / 1000).toInt()
        }
    }

    // Once the pass has started, the section shown gets its start point (kept once set).
    LaunchedEffect(currentIndex.intValue, started.value, sections.value.size) {
        // Runs only after the pass has started. It reruns when the index moves, the pass starts or
        // the number of loaded sections changes, so a section shown before the flow emits is
        // handled again once the sections arrive.
        if (started.value) SectionLocationUpdater(context, database, sections, currentIndex).run()
    }

    // Recomputed only when one of the four inputs changes, not on every recomposition.
    val warnings = remember(captured, done, siteId2, userId) {
        TransectValidator.validate(captured, done, siteId2, userId)
    }
    // Only severity WARNING turns the dialog into the unfavourable-conditions variant and marks
    // the pass as forced; other severities show as plain information.
    val hasWarning = warnings.any { it.severity == "WARNING" }

    // Keep the current index inside the loaded sections
    LaunchedEffect(currentIndex.intValue, sections.value) {
        // With 5 sections and index 4, a reload down to 3 sections moves the index to 2; an empty
        // list leaves the index unchanged.
        if (sections.value.isNotEmpty() && currentIndex.intValue > sections.value.lastIndex) {
            currentIndex.intValue = sections.value.lastIndex
        }
    }

    // Show warning dialog if needed
    if (showWarnings.value && warnings.isNotEmpty()) {
        // onDismissRequest does nothing, so the dialog closes only through its two buttons:
        // confirming starts the pass and hides the dialog, and Retour calls onBack.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(onClick = {
                    started.value = true
                    forced.value = hasWarning
                    showWarnings.value = false
                }) {
                    Text(text = if (hasWarning) "Continuer quand même" else "Continuer")
                }
            },
            dismissButton = {
                TextButton(onClick = onBack) {
                    Text(text = "Retour")
                }
            },
            title = {
                Text(text = if (hasWarning) "Conditions défavorables" else "Informations")
            },
            text = {
                Column {
                    warnings.forEach { Text(text = it.toString()) }
                }
            }
        )
    }

    val branedor = sections.value.getOrNull(currentIndex.intValue)
    // Also true when no sections are loaded (index 0 >= -1), so in that state the next button
    // reads Terminer.
    val isLast = currentIndex.intValue >= sections.value.size - 1
    // Counts species entries, not individuals: {0: {A:3, B:0}, 1: {A:1}} gives 3. The total drops
    // as sections are saved, because saving removes their entries.
    val totalCount = sectionCounts.values.sumOf { it.size }

    val exitConfirmation = rememberExitConfirmation(biotopeId, database, totalCount, onBack)
    exitConfirmation.dialog()

    Scaffold(
        topBar = {
            Text(
                text = "Section ${currentIndex.intValue + 1} / ${sections.value.size}",
                modifier = Modifier.padding(12.dp),
                style = MaterialTheme.typography.titleMedium
            )
        },
        bottomBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Going back leaves counts alone: an unsaved section keeps its entries under its
                // index, while sections already left with the next button have been emptied.
                TextButton(
                    onClick = { currentIndex.intValue -= 1 },
                    enabled = currentIndex.intValue > 0
                ) {
                    Text(text = "Précédent")
                }
                Text(text = "${elapsedSeconds.intValue} s")
                // Removal happens before the coroutine starts, so the section's rows leave the UI
                // at once. Inside {A:2, B:0} and outside {A:1, C:4} merge to {A:(2,1), B:(0,0),
                // C:(0,4)}. branedor and isLast keep the values from the composition that built
                // this button.
                TextButton(
                    onClick = {
                        // The section's counts are saved (SaveObservations) and cleared before moving on.
                        val index = currentIndex.intValue
                        val inside = sectionCounts.remove(index).orEmpty()
                        val outside = outsideCounts.remove(index).orEmpty()
                        val counts = (inside.keys + outside.keys).associateWith { (inside[it] ?: 0) to (outside[it] ?: 0) }
                        scope.launch {
                            // A section with no species saves no observations, but it still gets
                            // its location recorded and still advances.
                            if (branedor != null && counts.isNotEmpty()) {
                                SaveObservations(branedor, database, biotopeId, counts, context, speciesCdNoms, siteId, forced)()
                            }
                            // The section left gets its end point.
                            if (branedor != null) SaveBranedorLocation(branedor, context, database) {}()
                            // Advances only after both save steps have run, using index + 1 taken
                            // before the launch rather than the live index.
                            if (isLast) onFinished() else currentIndex.intValue = index + 1
                        }
                    },
                    enabled = started.value
                ) {
                    Text(text = if (isLast) "Terminer" else "Suivant")
                }
            }
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxWidth()
        ) {
            branedor?.let { Text(text = it.habitatDescription.orEmpty()) }
            // Opening the picker also calls onAddSpecies. The query from the last search is kept,
            // so the picker reopens with its previous results.
            TextButton(onClick = { showPicker.value = true; onAddSpecies() }) {
                Text(text = "Ajouter une espèce")
            }
            if (showPicker.value) {
                // putIfAbsent keeps an existing count, so picking a species already in the section
                // leaves its number unchanged; the species goes into whichever section is shown
                // when it is picked.
                SpeciesPickerDialog(query.value, { query.value = it }, database, onSelect = { espece ->
                    speciesCdNoms[espece.lbNom] = espece.cdNom
                    sectionCounts.getOrPut(currentIndex.intValue) { SnapshotStateMap() }.putIfAbsent(espece.lbNom, 0)
                    showPicker.value = false
                }, onDismiss = { showPicker.value = false })
            }
            val inside = sectionCounts[currentIndex.intValue]
            val outside = outsideCounts[currentIndex.intValue]
            LazyColumn(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Rows are keyed by species name, which is unique because names are map keys. Rows
                // come only from the inside map's keys, so an outside count alone never creates a
                // row.
                if (inside.isNullOrEmpty()) item(content = BranedorComposables.noButterfliesText)
                else items(inside.keys.toList(), key = { it }) { name ->
                    // A count is never set below zero.
                    CubeCard(inside[name] ?: 0, { if (it >= 0) inside[name] = it }, outside?.get(name) ?: 0, {
                        // The section's outside map is created on the first non-negative outside
                        // change, and negative values are dropped on both sides without notice.
                        // Removing a species clears both counts but leaves its cdNom in
                        // speciesCdNoms.
                        if (it >= 0) outsideCounts.getOrPut(currentIndex.intValue) { SnapshotStateMap() }[name] = it
                    }, name, { inside.remove(name); outside?.remove(name) })
                }
            }
        }
    }
}
