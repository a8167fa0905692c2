package app.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import app.map.TodaySummaryCard
import app.map.TodaySummaryLoader
import app.photos.SyncStatusBar
import bridge.BridgeComposer
import kotlinx.coroutines.CoroutineScope

/** The app's database for the routes, provided by the navigation host. */
val LocalDatabaseHolder = staticCompositionLocalOf<DatabaseHolder?> { null }

/**
 * J1 home: the sync status (SyncStatusBar over the sync repository's status), today's summary
 * (TodaySummaryLoader + TodaySummaryCard) and the menu, each entry calling the callback the graph
 * gives. Analyse and Données take the aire of today's last session, so they show once there is one.
 * Opening it adds "HomeScreen" to the breadcrumbs. The sites map (HomeViewModel, SiteMapOverlays) is
 * not joined yet.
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
        val aireId = lastSiteId.value
        HomeEntry("Nouveau projet", onStartNew)
        HomeEntry("Mes projets", onOpenProjets)
        HomeEntry("Aires d'étude", onOpenAires)
        HomeEntry("Mesures compensatoires", onOpenMesuresGlobales)
        HomeEntry("Suivis", onOpenSuivis)
        if (aireId != null) {
            HomeEntry("Analyse", { onOpenAnalyse(aireId) })
            HomeEntry("Données", { onOpenDonnees(aireId) })
        }
        HomeEntry("Victoires", onOpenVictoires)
        HomeEntry("Traitements", onOpenTraitements)
        HomeEntry("Paramètres", onOpenSettings)
        onContinueAudit?.let { HomeEntry("Reprendre l'audit", it) }
    }
}

@Composable
private fun HomeEntry(label: String, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
        Text(label)
    }
}
