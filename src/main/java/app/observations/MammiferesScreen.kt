/*
 * Keeps an in-memory list of pending records that the search results feed. Each change of the
 * query reruns a species search limited to mammal groups, and tapping a result adds a record or
 * raises its count. The pending list, its record and individual totals, the elapsed seconds and
 * the last entry's name are shared state. The title reads them, and they are handed to
 * ObservationScreen in the bottom bar together with the site and the "proto-mammiferes" protocol.
 * This composable itself only reads the database, through the search.
 */
package app.observations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import app.ui.comptage.LigneMammifDialogContent
import com.jalvedex.app.data.local.entity.EspeceRef
import java.time.Instant
import java.time.LocalTime

/**
 * A mammal transect of a site: mammals found by name are added one individual a tap, and
 * "Clôturer" (ObservationScreen) saves them into the running session and ends it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MammiferesScreen(siteId: String, database: DatabaseHolder, onBack: () -> Unit, onEndSession: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // A snapshot state list, so replacing an element in place (pending[index] = ...) recomposes
    // the title, the bottom bar and the list.
    val pending = remember { mutableStateListOf<BranedorObservationRecord>() }
    val isSaving = remember { mutableStateOf(false) }
    val elapsed = remember { mutableStateOf(0L) }
    val lastEntry = remember { mutableStateOf<String?>(null) }
    val startTime = remember { Instant.now() }
    // Keyed on startTime, which remember fixes for the composition. The timer effect starts once
    // and is cancelled when the screen leaves composition. It receives elapsed, which the title
    // formats as minutes:seconds, e.g. 125 gives 2:05.
    LaunchedEffect(startTime) { ElapsedSecondsTimer(startTime, elapsed) }
    val query = remember { mutableStateOf("") }
    val results = remember { mutableStateOf(emptyList<EspeceRef>()) }
    // Relaunched on every change of the query, which cancels the search still running for the
    // previous text. A blank query such as "  " clears the results without calling the DAO.
    LaunchedEffect(query.value) {
        results.value = if (query.value.isBlank()) emptyList()
        else database.db.especeRefDao().search(query.value, EspeceRef.groupeIdToGroupesJalvedex("mammiferes"))
    }
    // Individuals across all pending records: records of 3 and 1 give 4, while pending.size gives
    // 2.
    val individus = pending.sumOf { it.effectif }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { LigneMammifDialogContent("%d:%02d".format(elapsed.value / 60, elapsed.value % 60), pending.size, individus) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") }
                },
            )
        },
        bottomBar = {
            ObservationScreen(isSaving, elapsed, lastEntry, scope, siteId, "proto-mammiferes", database, context, onEndSession, pending, pending.size, individus)
        },
    ) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 12.dp)) {
            item {
                OutlinedTextField(
                    value = query.value,
                    onValueChange = { query.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Rechercher un mammifère") },
                    singleLine = true,
                )
            }
            // Results are keyed by cdNom, so the search must not return two species with the same
            // cdNom, which Compose rejects as duplicate keys. A tap on a species already pending
            // copies its record with the count one higher and keeps the first time. Otherwise it
            // adds a record of 1 cut to HH:mm, e.g. 14:07. lastEntry then holds the tapped name.
            items(results.value, key = { it.cdNom }) { espece ->
                TextButton(onClick = {
                    // A species already listed gets one more individual.
                    val index = pending.indexOfFirst { it.cdNom == espece.cdNom }
                    if (index >= 0) pending[index] = pending[index].copy(effectif = pending[index].effectif + 1)
                    else pending.add(BranedorObservationRecord(espece.cdNom, espece.lbNom, 1, LocalTime.now().toString().take(5)))
                    lastEntry.value = espece.lbNom
                }) { Text(espece.lbNom) }
            }
            // The pending rows follow the results in the same column without keys, so Compose
            // tracks them by position.
            items(pending) { record ->
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(record.nom)
                    Text("${record.effectif} ind. · ${record.heure}")
                }
            }
        }
    }
}
