/*
 * Two screens manage a site's counting points through the DAO from
 * database.db.sitesComptagePassageDao(). The list screen collects getBySite as state, counts
 * active points for the title, and passes a point's id to onEdit or the site id to onAdd. The form
 * keeps each field in remembered state and fills those fields once per siteComptageId through
 * PassageLoader, then loads the saved row into existing. On save it copies the fields onto that
 * row, or onto a new one, and upserts the result. Chip groups, the GPS button and the text fields
 * all write into the same state holders that save reads.
 */
package app.ui.comptage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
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
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.Card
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import app.draft.LocationHelper
import com.jalvedex.app.data.local.entity.SiteComptagePassage
import kotlinx.coroutines.launch
import java.time.Instant
import java.util.Locale
import java.util.UUID

/**
 * The annotation silences the unchecked-cast warning. The result serves as IconButton content and
 * as label and placeholder slots of the text fields.
 */
@Suppress("UNCHECKED_CAST")
private fun slot(content: Any): @Composable () -> Unit = content as @Composable () -> Unit

/** The counting points of a site, active ones counted in the bar as renderSiteScreen does. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SitesComptagePassageScreen(
    siteId: String,
    database: DatabaseHolder,
    onBack: () -> Unit,
    onAdd: (String) -> Unit,
    onEdit: (String) -> Unit,
) {
    // collectAsState starts from an empty list, so the first frame shows zero counts and the empty
    // message until getBySite emits.
    val points = database.db.sitesComptagePassageDao().getBySite(siteId).collectAsState(initial = emptyList())
    // Only points whose statut equals STATUT_ACTIF are counted; three points with two active give
    // the subtitle "2 actifs / 3 total".
    val actifs = points.value.count { it.statut == SiteComptagePassage.STATUT_ACTIF }
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column {
                        Text("Points de comptage")
                        Text("$actifs actifs / ${points.value.size} total", style = MaterialTheme.typography.bodySmall)
                    }
                },
                navigationIcon = { IconButton(onClick = onBack, content = slot(EspeceActionsHolder.backIcon)) },
            )
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { onAdd(siteId) }) {
                Icon(Icons.Default.Add, contentDescription = "Nouveau point de comptage")
            }
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 12.dp)) {
            // The empty message is added as an extra item; with no points, the items call below
            // adds nothing.
            if (points.value.isEmpty()) {
                item { Text("Aucun point de comptage", modifier = Modifier.padding(vertical = 16.dp)) }
            }
            // Keying by id keeps each card's identity when the list changes order or content.
            items(points.value, key = { it.id }) { point ->
                Card(onClick = { onEdit(point.id) }, modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                    SiteCardContent(point)
                }
            }
        }
    }
}

/**
 * A counting point of [siteId] (new) or the saved one [siteComptageId] (edit): name, context,
 * orientation, GPS position, altitude, description, status and remarks. A point needs a name.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun SiteComptagePassageFormScreen(
    siteId: String?,
    siteComptageId: String?,
    database: DatabaseHolder,
    onBack: () -> Unit,
    onSaved: () -> Unit,
) {
    val dao = database.db.sitesComptagePassageDao()
    val scope = rememberCoroutineScope()
    // All form state is remembered without keys, so it survives recomposition but is not reset on
    // its own when siteComptageId changes; only the effect below reloads it.
    val existing = remember { mutableStateOf<SiteComptagePassage?>(null) }
    val nom = remember { mutableStateOf("") }
    // Until the loader changes them, a new point starts with CONTEXTE_MIGRATION_TERRESTRE and
    // STATUT_ACTIF.
    val contexte = remember { mutableStateOf(SiteComptagePassage.CONTEXTE_MIGRATION_TERRESTRE) }
    val orientation = remember { mutableStateOf("") }
    val altitude = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    val statut = remember { mutableStateOf(SiteComptagePassage.STATUT_ACTIF) }
    val remarques = remember { mutableStateOf("") }
    val latitude = remember { mutableStateOf<Double?>(null) }
    val longitude = remember { mutableStateOf<Double?>(null) }
    val context = LocalContext.current
    // PassageLoader fills the fields of the saved point, or proposes the next name (PC-nn) for a new one.
    LaunchedEffect(siteComptageId) {
        PassageLoader(siteComptageId, database, siteId.orEmpty(), nom, contexte, orientation, altitude, description, latitude, longitude, statut, remarques).load()
        // Because the effect is keyed on siteComptageId, it reruns if the id changes. existing is
        // looked up only after load returns, and stays null for a new point.
        existing.value = siteComptageId?.let { dao.getById(it) }
    }
    val save: () -> Unit = {
        val owner = existing.value?.siteId ?: siteId
        if (nom.value.isNotBlank() && owner != null) {
            // A new row gets a random UUID and createdBy from ui.AppIcons.userId, and its empty
            // nom is replaced by the copy below.
            val base = existing.value
                ?: SiteComptagePassage(id = UUID.randomUUID().toString(), siteId = owner, nom = "", createdBy = ui.AppIcons.userId)
            // copy keeps every field not listed here, such as the id, siteId and createdBy of an
            // existing row. Blank optional text becomes null, and altitude is trimmed then parsed:
            // " 350 " gives 350, while "12.5" or "abc" gives null. syncStatus is MODIFIED for an
            // existing row and LOCAL for a new one.
            val point = base.copy(
                nom = nom.value.trim(),
                contexte = contexte.value,
                orientationPrincipale = orientation.value.ifBlank { null },
                altitudeM = altitude.value.trim().toIntOrNull(),
                description = description.value.ifBlank { null },
                statut = statut.value,
                remarques = remarques.value.ifBlank { null },
                latitude = latitude.value,
                longitude = longitude.value,
                updatedAt = Instant.now(),
                syncStatus = if (existing.value != null) "MODIFIED" else "LOCAL",
            )
            // onSaved runs only after upsert returns. The coroutine belongs to the
            // rememberCoroutineScope scope, so it is cancelled if the form leaves the composition
            // first.
            scope.launch {
                dao.upsert(point)
                onSaved()
            }
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (siteComptageId == null) "Nouveau point de comptage" else "Point de comptage") },
                navigationIcon = { IconButton(onClick = onBack, content = slot(EspeceActionsHolder.backIcon)) },
                actions = { IconButton(onClick = save, content = slot(EspeceActionsHolder.saveIcon)) },
            )
        },
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The field shows its error state while the name is blank, the same condition save
            // checks.
            OutlinedTextField(
                value = nom.value,
                onValueChange = { nom.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = slot(EspeceActionsHolder.pointNameLabel),
                placeholder = slot(EspeceActionsHolder.placeHint),
                isError = nom.value.isBlank(),
                singleLine = true,
            )
            Text("Contexte", style = MaterialTheme.typography.labelMedium)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // Each chip group receives the state holder and writes the chosen value into it.
                with(ContextesChips(contexte)) { invoke() }
            }
            Text("Orientation principale", style = MaterialTheme.typography.labelMedium)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                with(OrientationsChips(orientation)) { invoke() }
            }
            // A fix sets the point; its altitude fills the field when the fix has one.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Locale.ROOT keeps a dot as decimal separator whatever the device locale;
                // 45.1234567 prints as 45.12346. Whether the text shows a position depends only on
                // latitude being non-null.
                Text(
                    latitude.value?.let { String.format(Locale.ROOT, "📍 %.5f, %.5f", it, longitude.value) } ?: "Pas de position GPS",
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodySmall,
                )
                TextButton(onClick = {
                    scope.launch {
                        // When no fix comes back, position and altitude stay unchanged.
                        val fix = LocationHelper.currentLocation(context) ?: return@launch
                        latitude.value = fix.latitude
                        longitude.value = fix.longitude
                        // toInt truncates, so 123.9 becomes "123", and the result replaces
                        // whatever altitude was typed.
                        fix.altitude?.let { altitude.value = it.toInt().toString() }
                    }
                }) { Text("Position GPS") }
            }
            // The number keyboard does not stop other text; save stores null when the text is not
            // an integer.
            OutlinedTextField(
                value = altitude.value,
                onValueChange = { altitude.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = slot(EspeceActionsHolder.altitudeLabel),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
            )
            OutlinedTextField(
                value = description.value,
                onValueChange = { description.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = slot(EspeceActionsHolder.descriptionLabel),
                placeholder = slot(EspeceActionsHolder.panoramaHint),
                maxLines = 3,
            )
            // Status chips appear only for a saved point, so a new one keeps whatever statut holds
            // after loading, STATUT_ACTIF by default.
            if (siteComptageId != null) {
                Text("Statut", style = MaterialTheme.typography.labelMedium)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    with(StatutsChips(statut)) { invoke() }
                }
            }
            OutlinedTextField(
                value = remarques.value,
                onValueChange = { remarques.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = slot(EspeceActionsHolder.remarksLabel),
                maxLines = 3,
            )
            // The button is disabled while the name is blank. The top-bar save icon stays enabled
            // and relies on the same check inside save.
            Button(onClick = save, enabled = nom.value.isNotBlank(), modifier = Modifier.fillMaxWidth(), content = DialogButtons.saveButton)
        }
    }
}
