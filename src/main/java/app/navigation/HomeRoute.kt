package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.data.DatabaseHolder
import app.draft.BaseMapType
import app.draft.ObservationCategories
import app.map.GpsLocationFetcher
import app.map.HomeViewModel
import app.map.VisibleSitesLoader
import app.map.buildSiteMapOverlays
import app.map.TodaySummaryCard
import app.map.TodaySummaryLoader
import app.photos.SyncStatusBar
import bridge.BridgeComposer
import com.jalvedex.app.data.local.entity.SiteBuffer
import kotlinx.coroutines.CoroutineScope
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

/** The app's database for the routes, provided by the navigation host. */
val LocalDatabaseHolder = staticCompositionLocalOf<DatabaseHolder?> { null }

/**
 * Home: the sync status (SyncStatusBar over the sync repository's status), today's summary
 * (TodaySummaryLoader + TodaySummaryCard), the menu, each entry calling the callback the graph gives,
 * and its "Tableau de bord" and "Mes tickets" and "Feedback" entries (MainNavigationAction 18, MenuNavigationAction 24 and 3),
 * then the projects and the map of the selected one's sites and protocol layers (HomeViewModel,
 * buildSiteMapOverlays). Opening it adds "HomeScreen" to the breadcrumbs.
 */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
@Composable
fun HomeRoute(
    onStartNew: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenProjets: () -> Unit,
    onOpenAires: () -> Unit,
    onOpenMesuresGlobales: () -> Unit,
    onOpenSuivis: () -> Unit,
    onOpenAnalyse: (String) -> Unit,
    onOpenDonnees: (String) -> Unit,
    onOpenVictoires: () -> Unit,
    onOpenTraitements: () -> Unit,
    onContinueAudit: (() -> Unit)?,
) {
    LaunchedEffect(Unit, block = LogHomeScreen(2, null) as suspend CoroutineScope.() -> Unit)
    val database = LocalDatabaseHolder.current
    val lastSiteId = remember { mutableStateOf<String?>(null) }
    val summary = remember { mutableStateOf<Triple<Int, Int, Int>?>(null) }
    if (database != null) {
        LaunchedEffect(database) { TodaySummaryLoader(lastSiteId, summary, database).load() }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text("Accueil", style = MaterialTheme.typography.headlineSmall)
        if (database != null) {
            val status = database.syncRepository.value.status.collectAsState()
            SyncStatusBar(status.value, null, BridgeComposer.wrap(currentComposer), 0)
        }
        summary.value?.let { (sessions, observations, species) ->
            TodaySummaryCard(lastSiteId.value, sessions, observations, species)
        }
        // The graph's other home callbacks (mesures globales, suivis, analyse, données, victoires, traitements)
        // have no destination in AppNavigator, so they get no entry.
        HomeEntry("Nouveau projet", onStartNew)
        HomeEntry("Mes projets", onOpenProjets)
        HomeEntry("Aires d'étude", onOpenAires)
        HomeEntry("Paramètres", onOpenSettings)
        LocalNavController.current?.let { nav ->
            HomeEntry("Tableau de bord", MainNavigationAction(nav, 18) as () -> Unit)
            HomeEntry("Mes tickets", MenuNavigationAction(nav, 24) as () -> Unit)
            HomeEntry("Feedback", MenuNavigationAction(nav, 3) as () -> Unit)
        }
        onContinueAudit?.let { HomeEntry("Reprendre l'audit", it) }
        if (database != null) SitesMap(database)
    }
}

@Composable
private fun HomeEntry(label: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
        Text(label)
    }
}

/**
 * The projects as chips, the one tapped selected in HomeViewModel, over the map of its sites and of its
 * protocol layers of the year (the layers ObservationCategories shows by default), on the base map last
 * chosen ("fond_de_carte", the standard map until one is). The graph gives home no destination for a
 * tapped map object, so a tap does nothing.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SitesMap(database: DatabaseHolder) {
    val db = database.database
    val viewModel = viewModel { HomeViewModel(db.projetsDao(), db.sitesDao(), db.mapDataDao()) }
    val projects by viewModel.projects.collectAsState(emptyList())
    val selectedId by viewModel.selectedId.collectAsState()
    val sites by viewModel.sites.collectAsState(null)
    val layers by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val baseMap = remember {
        val saved = context.getSharedPreferences("jalvedex_map_prefs", android.content.Context.MODE_PRIVATE).getString("fond_de_carte", null)
        BaseMapType.entries.firstOrNull { it.name == saved } ?: BaseMapType.STANDARD
    }
    val layerFlags = remember { ObservationCategories.categories.associate { it.id to it.enabledByDefault } }
    // The visible buffer zones of the shown sites (VisibleSitesLoader), and the position with its accuracy, refreshed
    // while home shows (GpsLocationFetcher).
    val buffers = remember { mutableStateOf(emptyList<Any>()) }
    LaunchedEffect(sites) { VisibleSitesLoader(mutableStateOf(sites.orEmpty()), buffers, database).load() }
    val accuracy = remember { mutableStateOf(0f) }
    val position = remember { mutableStateOf(GeoPoint(0.0, 0.0)) }
    val gpsStatus = remember { mutableStateOf("") }
    LaunchedEffect(Unit) { GpsLocationFetcher(context, accuracy, position, mutableStateOf(null), gpsStatus).fetch() }
    val located = gpsStatus.value == "ok"
    FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        projects.forEach { projet ->
            FilterChip(selected = projet.id == selectedId, onClick = { viewModel._selectedId.value = projet.id }, label = { Text(projet.nom) })
        }
    }
    AndroidView(
        factory = { MapView(it).apply { controller.setZoom(6.0); controller.setCenter(GeoPoint(46.6, 2.4)) } },
        modifier = Modifier.fillMaxWidth().height(280.dp),
        update = buildSiteMapOverlays(
            context, baseMap, position.value.takeIf { located }, accuracy.value.takeIf { located },
            @Suppress("UNCHECKED_CAST") (buffers.value as List<SiteBuffer>), sites.orEmpty(), emptyList(), layerFlags, layers,
        ) {},
    )
}
