/*
 * Renders two screens, an aire's list of compensation measures and a single measure's detail, each
 * as a LazyColumn headed by MesureTitleRow. The list observes the DAO's flow for the aire and
 * hides soft-deleted rows. Its geometry editing goes out through CreateGeometryAction, and the
 * drawn WKT returns through the back stack entry's saved state key "geometry_wkt" to
 * GeometryUpdater. The detail loads the measure, its aire name and its species count once per id.
 * It observes derogated species and sessions as flows. It recomputes the unobserved target species
 * whenever the latest session changes.
 */
package app.ui.mesure

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import app.navigation.CreateGeometryAction
import app.navigation.GeometryUpdater
import app.navigation.LocalNavController
import app.navigation.RouteNavigationAction
import app.survey.ui.CoordinateSubmitAction
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import app.observation.ui.FetchUnobservedTargetSpecies
import app.observation.ui.derogatedSpeciesCountLoader
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import habitat.query.EspeceManquante
import kotlinx.coroutines.CoroutineScope

/** The title row of the measure screens: back, title, home (and an action). */
@Composable
private fun MesureTitleRow(title: String, onBack: () -> Unit, onHome: () -> Unit, action: @Composable () -> Unit = {}) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") }
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
        // The optional action sits between the title, which takes all spare width, and the home
        // button; by default it draws nothing.
        action()
        IconButton(onClick = onHome) { Icon(Icons.Filled.Home, contentDescription = "Accueil") }
    }
}

/**
 * Null without a category. Otherwise the code in brackets, then its CATEGORIES_ERC label, or the
 * code again when the list lacks it: an unlisted "X" gives "[X] X".
 */
private fun MesureCompensatoire.categorieLabel(): String? =
    categorieErc?.let { cat -> "[$cat] " + (MesureCompensatoire.CATEGORIES_ERC.find { it.first == cat }?.second ?: cat) }

/**
 * "aires/{aireId}/mesures": the live compensation measures of an aire (code, name, ERC category,
 * status); a card opens the measure's tracking. Stands for the missing MesureScreens list.
 */
@Composable
fun MesuresAireScreen(database: DatabaseHolder, aireId: String, onBack: () -> Unit, onHome: () -> Unit, onOpen: (String) -> Unit) {
    // Keyed on aireId so recompositions reuse one flow per aire. The initial null lets the list
    // tell "not loaded yet" from "no measures".
    val mesures = remember(aireId) { database.database.mesuresCompensatoiresDao().getBySite(aireId) }.collectAsState(initial = null)
    // "Éditer géométrie": CreateGeometryAction records the measure and opens the editor on the aire (a measure without
    // geometry asks its type first, CoordinateSubmitAction 2-4); GeometryUpdater writes the WKT handed back to it.
    val navController = LocalNavController.current
    // The cast requires the screen's ViewModelStoreOwner to be a NavBackStackEntry, that is, a
    // destination inside a navigation graph; any other owner makes it throw.
    val savedState = (LocalViewModelStoreOwner.current as NavBackStackEntry).savedStateHandle
    // Shared with CreateGeometryAction and read by GeometryUpdater when a drawn WKT comes back.
    // rememberSaveable keeps it across configuration changes while the editor is open.
    val draftGeometrie = rememberSaveable { mutableStateOf<String?>(null) }
    // The id of the measure waiting for a geometry type. It is set together with typeDialog when a
    // measure without geometry is edited.
    val typeFor = remember { mutableStateOf<String?>(null) }
    val typeDialog = remember { mutableStateOf(false) }
    // Null until the editor writes a value under this key into the entry's saved state.
    val drawn = savedState.getStateFlow<String?>("geometry_wkt", null).collectAsState()
    // Runs again on every new drawn value, including the first null. GeometryUpdater gets a fresh
    // state holding that value, not the live flow.
    LaunchedEffect(drawn.value) { GeometryUpdater(draftGeometrie.value, database, savedState, mutableStateOf(drawn.value)).update() }
    // Without a nav controller, edit clicks fall into a lambda that does nothing. Keying on the
    // controller rebuilds the action if it changes.
    val editGeometry: (String, String?) -> Unit = remember(navController) { navController?.let { CreateGeometryAction(it, aireId, draftGeometrie) } ?: { _, _ -> } }
    if (typeDialog.value) AlertDialog(
        onDismissRequest = { typeDialog.value = false },
        title = { MeasureGroupSlots.geometryTypeSlot(currentComposer, 0) },
        text = {
            Column {
                listOf(MeasureGroupSlots.pointCardSlot, MeasureGroupSlots.ligneCardSlot, MeasureGroupSlots.polygonCardSlot).forEachIndexed { i, label ->
                    TextButton(onClick = CoordinateSubmitAction(editGeometry, typeFor, typeDialog, 2 + i)) { label(currentComposer, 0) }
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = { typeDialog.value = false }) { MeasureGroupSlots.cancelButtonOtherSlot(currentComposer, 0) } },
    )
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            MesureTitleRow("Mesures compensatoires", onBack, onHome) {
                // "Ajouter une mesure": the aire's new measure form (RouteNavigationAction's default variant).
                IconButton(onClick = { navController?.let { RouteNavigationAction(it, aireId, 20).invoke() } }) { MeasureGroupSlots.addMeasureSlot(currentComposer, 0) }
            }
        }
        // Rows with a deletedAt value stay in the flow but are never shown. The list is null while
        // the flow has not emitted.
        val list = mesures.value?.filter { it.deletedAt == null }
        // The empty message needs loaded data with no live row; while loading, nothing is shown
        // below the title.
        if (list != null && list.isEmpty()) item { Text("Aucune mesure compensatoire pour cette aire") }
        // Keyed by id so each card keeps its identity when the flow emits the rows in a new order.
        items(list.orEmpty(), key = { it.id }) { m ->
            Card(Modifier.fillMaxWidth().clickable { onOpen(m.id) }) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f).padding(12.dp)) {
                        // Null parts are dropped: code "C1" and name "Haie" give "C1 — Haie", and
                        // a name alone gives "Haie".
                        Text(listOfNotNull(m.code, m.nomMesure).joinToString(" — "), style = MaterialTheme.typography.titleMedium)
                        m.categorieLabel()?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                        // A status code missing from STATUTS_LABELS is shown raw.
                        Text(MesureCompensatoire.STATUTS_LABELS[m.statut] ?: m.statut, style = MaterialTheme.typography.labelMedium)
                    }
                    IconButton(onClick = {
                        // The edit form stores a measure without geometry as a blank one.
                        if (!m.geometrie.isNullOrBlank()) editGeometry(m.id, m.geometrie) else { typeFor.value = m.id; typeDialog.value = true }
                    }) { MeasureGroupSlots.editGeometrySlot(currentComposer, 0) }
                }
            }
        }
    }
}

/**
 * "mesures/{mesureId}": the measure (MesureStateLoader's fields), its derogated species
 * (derogatedSpeciesCountLoader and the list), and its follow-up sessions; for the latest one, the
 * target species not yet observed (FetchUnobservedTargetSpecies). "Terminer" ends the tracking with
 * that session. The measure itself is shown by MesureHeaderCard (with its aire) and MesureDetailsCard.
 */
@Composable
fun MesureDetailScreen(
    database: DatabaseHolder,
    mesureId: String,
    onBack: () -> Unit,
    onHome: () -> Unit,
    onTerminer: (String, String) -> Unit,
    onNavigateToEdit: (String) -> Unit,
) {
    // The measure, aire name and count are filled once per mesureId by the first effect. Derogated
    // species and sessions below are live flows keyed on the id.
    val mesure = remember { mutableStateOf<MesureCompensatoire?>(null) }
    val derogeesCount = remember { mutableIntStateOf(0) }
    val aireName = remember { mutableStateOf("") }
    val missing = remember { mutableStateOf<List<EspeceManquante>?>(null) }
    val derogees = remember(mesureId) { database.database.mesureEspeceDerogeeDao().getByMesure(mesureId) }.collectAsState(initial = emptyList())
    val sessions = remember(mesureId) { database.database.sessionsDao().getByMesure(mesureId) }.collectAsState(initial = emptyList())
    // The session with the latest start date, or null with no sessions. It drives both the
    // missing-species query and the "Terminer" button.
    val lastSession = sessions.value.maxByOrNull { it.dateDebut }
    LaunchedEffect(mesureId) {
        mesure.value = database.database.mesuresCompensatoiresDao().getById(mesureId)
        // Empty when either the measure or its site is not found.
        aireName.value = mesure.value?.let { database.database.sitesDao().getById(it.siteId)?.nom }.orEmpty()
        derogatedSpeciesCountLoader(database, mesureId, derogeesCount)
    }
    // Also keyed on the latest session's id, so a new session reruns the query. With no session it
    // returns at once, and the section is hidden.
    LaunchedEffect(mesureId, lastSession?.id) {
        val sessionId = lastSession?.id ?: return@LaunchedEffect
        // Implements A6.C_2 and delegates CoroutineScope to this effect, so the fetch's work
        // belongs to the effect and is cancelled when its keys change.
        val scope = object : A6.C_2, CoroutineScope by this {}
        missing.value = FetchUnobservedTargetSpecies(database, mesureId, sessionId).invoke(scope)
    }
    val m = mesure.value
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            // The title falls back from the name to the code, then to a generic label.
            MesureTitleRow(m?.nomMesure ?: m?.code ?: "Mesure compensatoire", onBack, onHome) {
                IconButton(onClick = { onNavigateToEdit(mesureId) }) { Icon(Icons.Filled.Edit, contentDescription = "Modifier") }
            }
        }
        if (m != null) {
            // Each card's content is invoked with the Card's column scope and the current
            // composer.
            item { Card(Modifier.fillMaxWidth()) { MesureHeaderCard(m, aireName)(this, currentComposer, 0) } }
            item { Card(Modifier.fillMaxWidth()) { MesureDetailsCard(m)(this, currentComposer, 0) } }
            m.description?.let { item { Text(it, style = MaterialTheme.typography.bodySmall) } }
        }
        item { Text("Espèces dérogées (${derogeesCount.intValue})", style = MaterialTheme.typography.titleMedium) }
        // A species without a label shows its cdNom instead.
        items(derogees.value, key = { it.id }) { e -> Text("• " + (e.taxonLabel ?: e.cdNom.toString())) }
        item { Text("Sessions de suivi (${sessions.value.size})", style = MaterialTheme.typography.titleMedium) }
        if (lastSession != null) {
            item {
                Text("Espèces cibles non observées", style = MaterialTheme.typography.titleSmall)
                val list = missing.value
                // Null means not computed yet and shows no line. An empty list means every target
                // species has been observed.
                if (list != null && list.isEmpty()) Text("Toutes les espèces cibles ont été observées")
                list?.forEach { Text("• " + (it.taxonLabel ?: it.cdNom.toString())) }
            }
            item {
                // Ends the tracking with the latest session, passing the measure id and that
                // session's id.
                OutlinedButton(onClick = { onTerminer(mesureId, lastSession.id) }, modifier = Modifier.fillMaxWidth()) {
                    Text("Terminer le suivi")
                }
            }
        }
    }
}
