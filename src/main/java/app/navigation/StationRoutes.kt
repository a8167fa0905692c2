/*
 * Two screens for the water points (StationAmphibien) of a site. The list screen collects two
 * database flows, all of the site's stations and its active ones, into remembered states that feed
 * the top bar and the list rows. The form screen holds each field in its own remembered state.
 * StationFormLoader fills those states once when the route names a stored station, and the check
 * button hands the same states to SaveAmphibienStationAction. Both screens draw nothing when no
 * database holder is provided or when a route argument they require is missing.
 */
package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.station.SaveAmphibienStationAction
import app.ui.station.SiteLazyListBuilder
import app.ui.station.StationFormContent
import app.ui.station.StationFormLoader
import app.ui.station.SiteDeleteContent
import com.jalvedex.app.data.local.entity.StationAmphibien
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

/** The water points of the route's site, "n actives / total" in the bar (SiteDeleteContent 0). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun StationsAmphibienListScreen(onBack: () -> Unit, onAddStation: (String) -> Unit, onEditStation: (String) -> Unit) {
    // With no DatabaseHolder in the composition, the screen returns without drawing anything.
    val database = LocalDatabaseHolder.current ?: return
    // A route without a siteId also draws nothing, since both queries below need it.
    val siteId = routeArg("siteId") ?: return
    val dao = database.database.stationsAmphibienDao()
    // The state is typed Any so it can go to SiteDeleteContent and SiteLazyListBuilder unchanged.
    // It starts as an empty list, so the first frames show no rows until the flow emits.
    val stations = remember { mutableStateOf<Any>(emptyList<StationAmphibien>()) }
    val actives = remember { mutableStateOf(0) }
    // The collection lasts while the screen is in composition and restarts if siteId changes. Each
    // emission replaces the whole list.
    LaunchedEffect(siteId) { dao.getBySite(siteId).collect { stations.value = it } }
    // Only the size of the active list is kept. For example, a site with 5 stations of which 3 are
    // active leaves stations holding 5 rows and actives holding 3.
    LaunchedEffect(siteId) { dao.getActivesBySite(siteId).collect { actives.value = it.size } }
    // Both counts are read here on every recomposition, so the bar follows each new flow emission.
    Scaffold(
        topBar = { SiteDeleteContent(0, actives.value, stations, onBack) },
        floatingActionButton = {
            FloatingActionButton(onClick = { onAddStation(siteId) }) { Icon(Icons.Default.Add, "Nouvelle station") }
        },
    ) { padding ->
        val rows = SiteLazyListBuilder(onEditStation, stations, 0)
        // rows is a LazyListScope function built from the same stations state, applied inside the
        // column with 16 dp outer padding and 8 dp gaps.
        LazyColumn(
            Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) { rows(this) }
    }
}

/**
 * StationFormContent for a new water point of the route's site, or for the route's stored one
 * (StationFormLoader fills the fields). A blank name saves nothing, as ActionLambda case 0 has it.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun StationAmphibienFormScreen(onBack: () -> Unit, onSaved: () -> Unit) {
    // Returns without drawing when no DatabaseHolder is provided.
    val database = LocalDatabaseHolder.current ?: return
    // A null stationId means a new point; otherwise the screen edits the stored one.
    val storedId = routeArg("stationId")
    // rememberSaveable keeps the generated UUID across recreation of the screen, so an unsaved new
    // point keeps one id instead of drawing a fresh one each time.
    val stationId = rememberSaveable { storedId ?: UUID.randomUUID().toString() }
    val siteArg = routeArg("siteId")
    // Kept as mutable state because, for an edit, it is replaced by the stored station's siteId
    // once loaded.
    val siteId = remember { mutableStateOf(siteArg) }
    // All text fields start empty; for an edit, the loader overwrites them.
    val nom = remember { mutableStateOf("") }
    val typeMilieu = remember { mutableStateOf("") }
    val permanence = remember { mutableStateOf("") }
    val surface = remember { mutableStateOf("") }
    val profondeur = remember { mutableStateOf("") }
    val vegetation = remember { mutableStateOf("") }
    val poissons = remember { mutableStateOf("") }
    val ombrage = remember { mutableStateOf("") }
    // Null latitude and longitude mean no position has been given yet.
    val latitude = remember { mutableStateOf<Double?>(null) }
    val longitude = remember { mutableStateOf<Double?>(null) }
    // A new point starts with the active status.
    val statut = remember { mutableStateOf(StationAmphibien.STATUT_ACTIVE) }
    val remarques = remember { mutableStateOf("") }
    // Keyed on storedId, so the load runs once per station rather than on every recomposition.
    LaunchedEffect(storedId) {
        StationFormLoader(storedId, database, nom, typeMilieu, permanence, surface, profondeur, vegetation, poissons, ombrage,
            latitude, longitude, statut as MutableState<String?>, remarques as MutableState<String?>).load()
        // For an edit, the stored row's siteId replaces the route's. If the row is not found,
        // siteId becomes null, and the check button then saves nothing.
        if (storedId != null) siteId.value = database.database.stationsAmphibienDao().getById(storedId)?.siteId
    }
    // This scope is tied to the screen, so a save still running when the screen leaves composition
    // is cancelled.
    val scope = rememberCoroutineScope()
    // Handed to StationFormContent below.
    val context = LocalContext.current
    // The check button reads siteId.value at click time. A blank name or a null site makes the
    // click do nothing, with no message.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (storedId == null) "Nouveau point d'eau" else "Point d'eau") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") } },
                actions = {
                    IconButton(onClick = {
                        val site = siteId.value
                        if (nom.value.isNotBlank() && site != null) scope.launch(Dispatchers.Main) {
                            // The action is built and then invoked at once by the trailing (), on
                            // the main dispatcher. It receives the live states, so it saves their
                            // values at the time of the call.
                            SaveAmphibienStationAction(stationId, site, database, onSaved, nom, typeMilieu, permanence, surface,
                                profondeur, vegetation, poissons, ombrage, latitude, longitude, statut, remarques)()
                        }
                    }) { Icon(Icons.Default.Check, "Enregistrer") }
                },
            )
        },
    ) { padding ->
        StationFormContent(nom, typeMilieu, permanence, surface, profondeur, vegetation, poissons, ombrage, latitude, longitude,
            statut, remarques, stationId, storedId == null, database, context)(padding)
    }
}
