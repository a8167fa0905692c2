/*
 * Two screens of an inventory session: the observation list and the observation form. The list
 * reads the session once and collects the observation flow. Its close button hands CloseSession
 * the session, missing-species and dialog states. The absence dialog then reads those states,
 * gathers checked cdNom values and calls closeSession. The form either loads the edited
 * observation or, for a new one, runs the draft task and starts autosave. Saving copies the field
 * states into an Observation, inserts it, clears the draft of a new observation and then navigates
 * to the list.
 */
package app.navigation

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.draft.AdviceRules
import app.draft.DraftManager
import app.draft.DraftRecovery
import app.draft.DraftSnapshot
import app.observation.CachePurgeTask
import app.observation.ui.ButtonLabelLambda
import app.observation.ui.CloseSession
import app.observation.ui.LoadSessionCoroutine
import bridge.BridgeComposer
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.currentComposer
import app.observation.ui.closeSession
import app.observation.ui.sessionDepartementLoader
import app.observation.ui.DraftDialogContent
import app.observation.ui.ObservationDismissHandler
import app.photos.SpeciesSearchList
import app.trace.TraceScreens
import statut.EspeceStatutCard
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.Session
import habitat.query.EspeceManquante
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.UUID

/** The observations of an inventory session; swipe to delete, tap to edit, close the session (target species still unobserved may be checked as absent). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ObservationsListScreen(
    onBack: () -> Unit,
    onAddObservation: (String, Boolean, Boolean, String?, String?) -> Unit,
) {
    // Without a database holder or a sessionId route argument the screen composes nothing.
    val holder = LocalDatabaseHolder.current ?: return
    val sessionId = routeArg("sessionId") ?: return
    val scope = rememberCoroutineScope()
    // Null until the effect below reads it; while null, the close button is hidden and closed is
    // false.
    val session = remember { mutableStateOf<Session?>(null) }
    LaunchedEffect(sessionId) { session.value = holder.database.sessionsDao().getById(sessionId) }
    // Starts as an empty list, so the empty-state column shows until the DAO's first emission.
    val observations = holder.database.observationsDao().getBySession(sessionId).collectAsState(emptyList())
    val snackbar = remember { SnackbarHostState() }
    // These three states are shared between the close flow and the absence dialog; absences holds
    // cdNom values and survives the dialog being closed and reopened.
    val missing = remember { mutableStateOf<List<EspeceManquante>>(emptyList()) }
    val missingDialog = remember { mutableStateOf(false) }
    val absences = remember { mutableStateOf<Set<Any?>>(emptySet()) }
    // Any statut other than STATUT_EN_COURS counts as closed; an unloaded or missing session
    // counts as open.
    val closed = session.value?.let { it.statut != Session.STATUT_EN_COURS } ?: false
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Observations (${observations.value.size})") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") } },
                actions = {
                    if (session.value != null && !closed) {
                        // The close flow gets the mutable session, missing and missingDialog
                        // states, the same ones the dialog at the bottom of this screen reads.
                        TextButton(onClick = {
                            scope.launch { CloseSession(holder, sessionId, snackbar, session, missing, missingDialog)() }
                        }) { Text("Clôturer") }
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbar) },
        floatingActionButton = {
            if (!closed) {
                // The last argument is the id of the observation to edit: null here for a new one,
                // observation.id on a card tap.
                FloatingActionButton(onClick = { onAddObservation(sessionId, false, false, null, null) }) {
                    Icon(Icons.Default.Add, contentDescription = "Nouvelle observation")
                }
            }
        },
    ) { padding ->
        Column(Modifier.padding(padding)) {
        // The session's GPS track, left out once it is closed, as in ObservationScreenContent2's body.
        if (!closed) TraceScreens.TraceGpsSection(sessionId, holder.database.traceGpsDao(), Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        // The empty state has two forms: a closed session only says so, while an open one also
        // offers to close it empty.
        if (observations.value.isEmpty()) {
            Column(Modifier.fillMaxSize().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                if (closed) {
                    Text("Inventaire clôturé sans observation", color = MaterialTheme.colorScheme.onSurfaceVariant)
                } else {
                    Text("Aucune observation.", color = MaterialTheme.colorScheme.onSurfaceVariant)
                    Text("Appuyez sur + pour saisir,\nou clôturez si rien n'a été observé.", color = MaterialTheme.colorScheme.onSurfaceVariant)
                    // Nothing seen: the session is closed empty (TERMINE_VIDE), a non-detection.
                    Button(onClick = { scope.launch { LoadSessionCoroutine(holder, sessionId, snackbar, session)(this) } },
                        Modifier.padding(top = 24.dp), colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error)) {
                        ButtonLabelLambda.CloseNoObsLabel(this, BridgeComposer.wrap(currentComposer), 0)
                    }
                }
            }
        } else LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Keying by id keeps each row's swipe state with its observation when the list
            // changes.
            items(observations.value, key = { it.id }) { observation ->
                val dismiss = rememberSwipeToDismissBoxState(
                    confirmValueChange = ObservationDismissHandler(scope, holder, observation, snackbar))
                // Only end-to-start swipes are allowed, and none once the session is closed; the
                // confirmation goes through ObservationDismissHandler.
                SwipeToDismissBox(dismiss, backgroundContent = {}, enableDismissFromStartToEnd = false, gesturesEnabled = !closed) {
                    // Tapping is disabled once closed; otherwise it opens the form with this
                    // observation's id as the edit id.
                    Card(Modifier.fillMaxWidth().clickable(enabled = !closed) {
                        onAddObservation(sessionId, false, false, null, observation.id)
                    }) {
                        Text(observationLine(observation), Modifier.padding(12.dp))
                    }
                }
            }
        }
        }
    }
    // Dismissing or cancelling only lowers the flag, so the checked absences stay for the next
    // opening; confirming lowers it and passes absences and missing to closeSession.
    if (missingDialog.value) {
        AlertDialog(
            onDismissRequest = { missingDialog.value = false },
            title = { Text("Espèces cibles non observées") },
            text = {
                // The species checked are stored as confirmed absences when the inventory is closed.
                Column {
                    // One checkbox row per target species not yet observed, with the check state
                    // being membership of cdNom in absences.
                    missing.value.forEach { espece ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(espece.cdNom in absences.value, onCheckedChange = { checked ->
                                absences.value = if (checked) absences.value + espece.cdNom else absences.value - espece.cdNom
                            })
                            // Falls back to the cdNom number when the species has no label.
                            Text(espece.taxonLabel ?: espece.cdNom.toString())
                        }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    missingDialog.value = false
                    @Suppress("UNCHECKED_CAST")
                    scope.launch { closeSession(holder, sessionId, snackbar, absences, missing as MutableState<Any?>, session) }
                }) { Text("Clôturer quand même") }
            },
            dismissButton = { TextButton(onClick = { missingDialog.value = false }) { Text("Annuler") } },
        )
    }
}

/**
 * Builds the card text. An absence gives "Absence — <label>" or "Absence — aucune espèce".
 * Otherwise the non-null parts are joined with " · ", and null parts are dropped. For example, no
 * label, effectif 2 and no sex or stage gives "Espèce ? · × 2". A sex or stage code missing from
 * its label map is shown raw.
 */
private fun observationLine(observation: Observation): String =
    if (observation.absence) "Absence — ${observation.taxonLabel ?: "aucune espèce"}"
    else listOfNotNull(
        observation.taxonLabel ?: "Espèce ?",
        observation.effectif?.let { "× $it" },
        observation.sexe?.let { Observation.SEXES_LABELS[it] ?: it },
        observation.stade?.let { Observation.STADES_LABELS[it] ?: it },
    ).joinToString(" · ")

/**
 * The observation form of an inventory session (new, or the observation editId): species search with
 * favourites, absence, count, sex, stage with the group's field advice, remarks. A new observation's form is kept as a draft every 15 s
 * and offered back when the form is opened again.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
internal fun ObservationFormScreen(onBack: () -> Unit, onNavigateToList: (String) -> Unit) {
    val holder = LocalDatabaseHolder.current ?: return
    val sessionId = routeArg("sessionId") ?: return
    // A blank editId counts as none, so an empty route argument opens a new observation.
    val editId = routeArg("editId")?.ifBlank { null }
    val db = holder.database
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val session = remember { mutableStateOf<Session?>(null) }
    val edited = remember { mutableStateOf<Observation?>(null) }
    val espece = remember { mutableStateOf<EspeceRef?>(null) }
    val absence = remember { mutableStateOf(false) }
    // The count is held as text and converted only at save time.
    val effectif = remember { mutableStateOf("") }
    val sexe = remember { mutableStateOf("") }
    val stade = remember { mutableStateOf("") }
    val remarques = remember { mutableStateOf("") }
    // The department of the session's site's project, where the status card looks up the local lists.
    val departement = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(sessionId) { sessionDepartementLoader(holder, sessionId, departement) }
    val draft = remember { mutableStateOf<DraftRecovery?>(null) }
    // One draft key per session ("observation_<sessionId>"), so each session's new-observation
    // form has its own draft; the manager is created once with this screen's coroutine scope.
    val drafts = remember { DraftManager(db.observationDraftDao(), "observation_$sessionId", null, scope) }
    // Snapshot of the form as strings: cdNom is null when no species is chosen, and absence is
    // "true" or "false". The keys must match those the Reprendre button reads back.
    fun fields() = mapOf("cdNom" to espece.value?.cdNom?.toString(), "absence" to absence.value.toString(),
        "effectif" to effectif.value, "sexe" to sexe.value, "stade" to stade.value, "remarques" to remarques.value)
    // Runs again when the session or the edit target changes: the session first, then either the
    // edited observation or the draft handling.
    LaunchedEffect(sessionId, editId) {
        session.value = db.sessionsDao().getById(sessionId)
        if (editId != null) {
            // If the observation cannot be found, the fields stay blank and no autosave is
            // started.
            val observation = db.observationsDao().getById(editId) ?: return@LaunchedEffect
            edited.value = observation
            // A null cdNom leaves the species unset, as for an absence.
            espece.value = observation.cdNom?.let { db.especeRefDao().getByCdNom(it) }
            absence.value = observation.absence
            effectif.value = observation.effectif?.toString() ?: ""
            sexe.value = observation.sexe ?: ""
            stade.value = observation.stade ?: ""
            remarques.value = observation.remarques ?: ""
        } else {
            // A draft with a species or saved observations is offered back; drafts over a week old are purged.
            CachePurgeTask(drafts, draft, mutableStateOf(false))(this)
            // Autosave only runs for a new observation; the lambda reads the current states at
            // each save, not the values at start.
            drafts.startAutoSave { DraftSnapshot(fields(), espece.value?.displayName, 0) }
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (editId == null) "Nouvelle observation" else "Modifier l'observation") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") } },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Picking a species clears absence, the counterpart of the absence checkbox clearing
            // the species, so the two never hold together.
            SpeciesSearchList(
                db.especeRefDao(), db.especesFavoritesDao(),
                onEspeceSelected = { espece.value = it; absence.value = false },
                protocole = session.value?.protocoleId, sessionId = sessionId, selectedEspece = espece.value,
                label = "Espèce",
            )
            espece.value?.let {
                Text("Espèce : ${it.displayName}", style = MaterialTheme.typography.titleSmall)
                // The chosen species' regulatory status, as the species details panel shows it.
                EspeceStatutCard(it.cdRef, db.especeStatutDao(), db.especeStatutDetailDao(), departement.value)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Checking absence clears the chosen species.
                Checkbox(absence.value, onCheckedChange = { absence.value = it; if (it) espece.value = null })
                Text("Absence confirmée (non-détection)")
            }
            // Under absence these fields are hidden, but their states keep their text; saving
            // stores them as null.
            if (!absence.value) {
                // Only digits are kept, so "12a" becomes "12". At save, an empty string or a value
                // too large for Int, such as "99999999999", gives a null count.
                OutlinedTextField(effectif.value, { effectif.value = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(),
                    label = { Text("Nombre") }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), singleLine = true)
                Text("Sexe", style = MaterialTheme.typography.bodySmall)
                // Sex and stage are single choices drawn from the entity's code lists, stored as a
                // code or "" for none.
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) { Chips(Observation.SEXES, Observation.SEXES_LABELS, sexe) }
                Text("Stade", style = MaterialTheme.typography.bodySmall)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) { Chips(Observation.STADES, Observation.STADES_LABELS, stade) }
                // Field advice for the species' group: phenology, autochthony of the stage, hour and season.
                espece.value?.let { chosen ->
                    AdviceRules.taxonAdvice(session.value?.protocoleId ?: "", chosen.groupeId, stade.value.ifBlank { null },
                        LocalDate.now().monthValue, LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm"))).forEach { alerte ->
                        Text("${alerte.icone} ${alerte.message}" + (alerte.action?.let { "\n$it" } ?: ""),
                            color = MaterialTheme.colorScheme.tertiary, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
            // Blank remarks are stored as null.
            OutlinedTextField(remarques.value, { remarques.value = it }, Modifier.fillMaxWidth(), label = { Text("Remarques") }, minLines = 2)
            // Saving copies the form onto the edited observation, keeping its id and other fields,
            // or onto a new one with a random UUID. It nulls count, sex and stage under absence
            // and marks the sync status MODIFIED for an edit or LOCAL for a new one.
            Button(onClick = {
                // A species must be chosen unless the absence box is checked.
                if (espece.value == null && !absence.value) {
                    // Nothing is saved and the form stays open.
                    Toast.makeText(context, "Sélectionnez une espèce ou cochez Absence", Toast.LENGTH_SHORT).show()
                    return@Button
                }
                val chosen = espece.value
                val observation = (edited.value ?: Observation(id = UUID.randomUUID().toString(), sessionId = sessionId)).copy(
                    cdNom = chosen?.cdNom, taxonLabel = chosen?.displayName, absence = absence.value,
                    effectif = if (absence.value) null else effectif.value.toIntOrNull(),
                    sexe = if (absence.value) null else sexe.value.ifBlank { null },
                    stade = if (absence.value) null else stade.value.ifBlank { null },
                    remarques = remarques.value.ifBlank { null }, updatedAt = Instant.now(),
                    // An edit goes with the next sync, as the DAOs' own updates mark it.
                    syncStatus = if (edited.value != null) "MODIFIED" else "LOCAL",
                )
                scope.launch {
                    // The same insert call is used for new and edited observations; an edit keeps
                    // its id.
                    db.observationsDao().insert(observation)
                    // The draft is the new observation's form: an edit leaves it.
                    if (editId == null) drafts.clearDraft()
                    // Navigation is launched on the main dispatcher only after the insert and the
                    // draft clearing have returned.
                    launch(Dispatchers.Main) { onNavigateToList(sessionId) }
                }
            }, Modifier.fillMaxWidth()) { Text("Enregistrer") }
        }
    }
    // The draft dialog has an empty dismiss handler, so only Reprendre or Ignorer closes it.
    // Reprendre copies the saved strings back, treating only "true" as absence. It then looks up
    // the species asynchronously, and a cdNom that is not a number leaves the species unset.
    draft.value?.let { found ->
        AlertDialog(
            onDismissRequest = {},
            title = { Text("Brouillon") },
            text = { DraftDialogContent("observation", found, true) },
            confirmButton = {
                TextButton(onClick = {
                    draft.value = null
                    val state = found.formState
                    absence.value = state["absence"] == "true"
                    effectif.value = state["effectif"] ?: ""
                    sexe.value = state["sexe"] ?: ""
                    stade.value = state["stade"] ?: ""
                    remarques.value = state["remarques"] ?: ""
                    state["cdNom"]?.toIntOrNull()?.let { cdNom -> scope.launch { espece.value = db.especeRefDao().getByCdNom(cdNom) } }
                }) { Text("Reprendre") }
            },
            dismissButton = {
                TextButton(onClick = {
                    draft.value = null
                    scope.launch {
                        // The stored draft is cleared first, then autosave restarts with the same
                        // snapshot, so later saves begin from the current form.
                        drafts.clearDraft()
                        drafts.startAutoSave { DraftSnapshot(fields(), espece.value?.displayName, 0) }
                    }
                }) { Text("Ignorer") }
            },
        )
    }
}

/**
 * Single-choice filter chips bound to one string state; a value missing from labels shows as its
 * raw code.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Chips(values: List<String>, labels: Map<String, String>, state: MutableState<String>) {
    // Tapping the selected value sets the state to "", so at most one value is ever selected.
    values.forEach { value ->
        // A second tap on the chosen value clears it.
        FilterChip(state.value == value, { state.value = if (state.value == value) "" else value }, { Text(labels[value] ?: value) })
    }
}
