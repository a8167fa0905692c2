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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import app.map.TodaySummaryCard
import app.map.TodaySummaryLoader

/** The app's database for the routes, provided by the navigation host. */
val LocalDatabaseHolder = staticCompositionLocalOf<DatabaseHolder?> { null }

/**
 * J1 home: today's summary (TodaySummaryLoader + TodaySummaryCard) and the menu, each entry calling
 * the callback the graph gives. Analyse and Données take the aire of today's last session, so they
 * show once there is one. The sites map (HomeViewModel, SiteMapOverlays) and SyncStatusBar are not
 * joined yet.
 */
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
    val database = LocalDatabaseHolder.current
    val lastSiteId = remember { mutableStateOf<String?>(null) }
    val summary = remember { mutableStateOf<Triple<Int, Int, Int>?>(null) }
    if (database != null) {
        LaunchedEffect(database) { TodaySummaryLoader(lastSiteId, summary, database).load() }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text("Accueil", style = MaterialTheme.typography.headlineSmall)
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
