/*
 * Three screens for a site's camera-trap stations: the station list with its choice, delete and
 * create dialogs, the station form, and a station's filtered relevé list. The screens keep their
 * data in MutableStates and hand those states to the app.zenviza helpers. The helpers load, save
 * or delete a station and update the states the dialogs and buttons read. The form's twelve text
 * states are destructured in a fixed order that the loader and saver calls follow argument by
 * argument.
 */
package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.zenviza.DialogButtonContent
import app.zenviza.FixationTypesRow
import app.zenviza.MaterialStateFilterRow
import app.map.screens.RelevePhotoCard
import app.zenviza.StationHeader
import app.zenviza.StationPhotoCard
import app.zenviza.StationPhotoLoader
import app.zenviza.StationPhotoSaver
import app.zenviza.StationSaveAction
import app.zenviza.StatusFilterRow
import app.zenviza.VisitTypeFilterRow
import app.zenviza.deleteStationAction
import app.species.ui2.EmptyStateContent
import app.zenviza.loadStationAction
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The camera-trap stations of a site (StationPhotoCard, with the relevé count and the days
 * since the last relevé). A new station is made in the list's dialog (StationSaveAction); a
 * station opens its choices: its relevés, its form, or its deletion once confirmed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PiegesListScreen(onBack: () -> Unit, onEditZenviza: (String) -> Unit, onOpenReleves: (String) -> Unit) {
    val database = LocalDatabaseHolder.current ?: return
    val siteId = routeArg("siteId") ?: return
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Collected from the site's stations flow, starting empty.
    val stations = database.stationDao().getBySite(siteId).collectAsState(emptyList())
    val creating = remember { mutableStateOf(false) }
    val chosen = remember { mutableStateOf<StationZenvizaPhoto?>(null) }
    // Kept apart from chosen because the choice dialog clears chosen when deletion is picked;
    // deleting carries the station on to the confirmation dialog.
    val deleting = remember { mutableStateOf<StationZenvizaPhoto?>(null) }
    val confirmDelete = remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        Text("Pièges photographiques")
                        // Plural only above one: 0 gives "0 station", 1 gives "1 station" and 2
                        // gives "2 stations".
                        val n = stations.value.size
                        Text("$n station${if (n > 1) "s" else ""}", style = MaterialTheme.typography.bodySmall)
                    }
                },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") } },
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { creating.value = true }) { Icon(Icons.Default.Add, "Nouvelle station") }
        },
    ) { padding ->
        // The first commit's station list with its empty state (EmptyStateContent's camera-trap kind, PhotoStationCard rows).
        EmptyStateContent(stations as MutableState<List<Any?>>, database, { chosen.value = it as StationZenvizaPhoto }, 3)(padding)
    }
    // Each choice first clears chosen, which closes this dialog; there is no confirm button, only
    // the three actions and a dismiss button.
    chosen.value?.let { station ->
        AlertDialog(
            onDismissRequest = { chosen.value = null },
            title = { Text(station.codeStation) },
            text = {
                Column {
                    TextButton(onClick = { chosen.value = null; onOpenReleves(station.id) }, content = DialogButtonContent.viewRelevesButton)
                    TextButton(onClick = { chosen.value = null; onEditZenviza(station.id) }) { Text("Modifier la station") }
                    TextButton(onClick = { chosen.value = null; deleting.value = station; confirmDelete.value = true },
                        content = DialogButtonContent.deleteStationButton)
                }
            },
            confirmButton = {},
            dismissButton = { TextButton(onClick = { chosen.value = null }, content = DialogButtonContent.dismissTextButton) },
        )
    }
    // Read into a local so the dialog's lambdas capture a non-null station.
    val doomed = deleting.value
    if (confirmDelete.value && doomed != null) {
        // The confirm button launches deleteStationAction with the station's id and the
        // confirmDelete state; the dismiss button only lowers the flag.
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            title = { Text("Supprimer la station ?") },
            text = { Text("La station ${doomed.codeStation} et tous ses relevés seront supprimés. Cette action est irréversible.") },
            confirmButton = {
                TextButton(onClick = { scope.launch { deleteStationAction(database, doomed.id, context, {}, confirmDelete) } },
                    content = DialogButtonContent.confirmDeleteButton)
            },
            dismissButton = { TextButton(onClick = { confirmDelete.value = false }, content = DialogButtonContent.dismissTextButton) },
        )
    }
    // The code and model states are remembered inside this branch, so they leave the composition
    // when the dialog closes and start empty at the next opening.
    if (creating.value) {
        val code = remember { mutableStateOf("") }
        val modele = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { creating.value = false },
            title = { Text("Nouvelle station") },
            text = {
                Column {
                    // Create stays disabled while the code is blank; the code is trimmed and a
                    // blank model is stored as null; StationSaveAction is given the creating
                    // state.
                    OutlinedTextField(code.value, { code.value = it }, label = { Text("Code station *") }, placeholder = { Text("PP-01, CAM-Nord...") }, singleLine = true)
                    OutlinedTextField(modele.value, { modele.value = it }, label = { Text("Modèle appareil") }, placeholder = { Text("Reconyx HP2X…") }, singleLine = true)
                }
            },
            confirmButton = {
                TextButton(enabled = code.value.isNotBlank(), onClick = {
                    val station = StationZenvizaPhoto(id = UUID.randomUUID().toString(), siteId = siteId,
                        codeStation = code.value.trim(), modeleAppareil = modele.value.ifBlank { null })
                    scope.launch { StationSaveAction(database, station, context, creating) }
                }, content = DialogButtonContent.createButton)
            },
            dismissButton = { TextButton(onClick = { creating.value = false }, content = DialogButtonContent.cancelTextButton) },
        )
    }
}

/** The form of a stored station, loaded by StationPhotoLoader and written back by StationPhotoSaver. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PiegeFormScreen(onBack: () -> Unit, onSaved: () -> Unit) {
    val database = LocalDatabaseHolder.current ?: return
    val stationId = routeArg("stationId") ?: return
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Twelve text states created once, in the order that the destructuring and the indexed reads
    // below rely on.
    val text = remember { List(12) { mutableStateOf("") } }
    // Destructuring eight elements uses the component6 to component8 extensions at the end of this
    // file; elements 8 to 11 are read by index.
    val (code, modele, serie, altitude, orientation, hauteur, fixation, habitat) = text
    val distance = text[8]; val especes = text[9]; val statut = text[10]; val remarques = text[11]
    // Latitude and longitude have no text field here: the loader fills them and the saver receives
    // them.
    val latitude = remember { mutableStateOf<Double?>(null) }
    val longitude = remember { mutableStateOf<Double?>(null) }
    // Null until the loader sets it; Save is enabled only when it is exactly true.
    val loaded = remember { mutableStateOf<Boolean?>(null) }
    val saving = remember { mutableStateOf(false) }
    val formError = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(stationId) {
        StationPhotoLoader(database, stationId, code, modele, serie, latitude, longitude, altitude, orientation,
            hauteur, fixation, habitat, distance, especes, statut, remarques, loaded).load()
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { StationHeader(code, statut) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") } },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // A local composable so every text field shares one layout: full width, labelled and
            // bound to its state.
            @Composable
            fun field(state: MutableState<String>, label: String) =
                OutlinedTextField(state.value, { state.value = it }, label = { Text(label) }, modifier = Modifier.fillMaxWidth())
            field(code, "Code station *")
            // The status chips also receive formError, the state that holds a form error message.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { StatusFilterRow(statut, formError) }
            field(modele, "Modèle appareil")
            field(serie, "N° série")
            field(altitude, "Altitude (m)")
            field(orientation, "Orientation (°)")
            field(hauteur, "Hauteur de fixation (cm)")
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { FixationTypesRow(fixation) }
            field(habitat, "Habitat dominant")
            field(distance, "Distance piste/coulée (m)")
            field(especes, "Espèce(s) cible(s)")
            field(remarques, "Remarques")
            // Save needs a completed load, a non-blank code and no save in progress; saving is set
            // before launching to block a second tap, and the saver receives that state.
            Button(enabled = loaded.value == true && code.value.isNotBlank() && !saving.value, onClick = {
                saving.value = true
                scope.launch {
                    StationPhotoSaver(database, stationId, context, onSaved, code, modele, serie, latitude, longitude, altitude,
                        orientation, hauteur, fixation, habitat, distance, especes, statut, remarques, saving).save()
                }
            }, content = DialogButtonContent.saveButton)
        }
    }
}

/**
 * The relevés (visits) of a station, newest first, each with its date (RelevePhotoCard), under the station's
 * code and status; the visit type and equipment state chips filter them (a chip tapped again lifts its filter).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PiegeRelevesScreen(onBack: () -> Unit, onAddReleve: (String) -> Unit) {
    val database = LocalDatabaseHolder.current ?: return
    val stationId = routeArg("stationId") ?: return
    val station = remember { mutableStateOf<StationZenvizaPhoto?>(null) }
    LaunchedEffect(stationId) { loadStationAction(stationId, database, station) }
    // Rebuilt whenever the station loads, because StationHeader takes mutable states rather than
    // the station.
    val code = remember(station.value) { mutableStateOf(station.value?.codeStation ?: "") }
    val statut = remember(station.value) { mutableStateOf(station.value?.statut ?: "") }
    val releves = database.releveDao.getByStation(stationId).collectAsState(emptyList())
    val type = remember { mutableStateOf<String?>(null) }
    val etat = remember { mutableStateOf<String?>(null) }
    // A null filter lets every relevé through; when both filters are set, both must match. For
    // example, type "A" and no state keeps only relevés whose typeVisite is "A".
    val shown = releves.value.filter { (type.value == null || it.typeVisite == type.value) && (etat.value == null || it.etatMateriel == etat.value) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { StationHeader(code, statut) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") } },
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { onAddReleve(stationId) }) { Icon(Icons.Default.Add, "Nouveau relevé") }
        },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item { FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { VisitTypeFilterRow(type) } }
            item { FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { MaterialStateFilterRow(etat) } }
            // The empty item shows both when the station has no relevés and when the filters hide
            // all of them.
            if (shown.isEmpty()) item(content = DialogButtonContent.emptyRelevesItem)
            // Keyed by relevé id so rows keep their identity as the filters change.
            items(shown, key = { it.id }) { releve ->
                RelevePhotoCard(releve)
            }
        }
    }
}

/**
 * Kotlin's List provides component1 to component5 only; these private extensions add elements 5 to
 * 7 for the form's eight-way destructuring.
 */
private operator fun <T> List<T>.component6() = this[5]
private operator fun <T> List<T>.component7() = this[6]
private operator fun <T> List<T>.component8() = this[7]
