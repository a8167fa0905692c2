package app.site

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.branedor.SiteDetailContent
import app.data.DatabaseHolder
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import java.time.Instant
import kotlinx.coroutines.launch
import app.survey.ui.StateContent
import androidx.compose.runtime.MutableState
import app.navigation.LocalNavController
import app.navigation.RouteNavigationAction
import app.navigation.SiteLinks
import bridge.BridgeComposer
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.CoroutineScope

/**
 * The site page ("aires/{aireId}"): SiteDetailContent's site detail under a top bar, its site and
 * counters read by SiteStatsLoader. Each callback opens its screen through RouteNavigationAction's variant;
 * SiteLinks in the bottom bar holds the ways the detail lacks. The top bar's delete shows the first commit's
 * AreaComposableSingletons (icon, "Supprimer l'aire ?", "Supprimer" / "Annuler") and marks the aire deleted.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun siteDetailScreen(siteId: String, database: DatabaseHolder, onBack: () -> Unit, onNavigateToMesures: (String) -> Unit) {
    val siteState = remember { M.StateImpl(null, structuralEqualityPolicy()) }
    val statsState = remember { M.StateImpl(null, structuralEqualityPolicy()) }
    val tabState = remember { M.k0_2(0) }
    val statsScope = rememberCoroutineScope()
    LaunchedEffect(siteId, block = LaunchSiteCoroutine(F6.d(statsScope.coroutineContext), siteState, statsState, null, database, siteId) as suspend CoroutineScope.() -> Unit)
    val navController = LocalNavController.current
    fun go(variant: Int): () -> Unit = { navController?.let { RouteNavigationAction(it, siteId, variant).invoke() } }
    val site = siteState.value as Site?
    // The counts come after the site: the detail reads them as soon as the site is there.
    val loaded = statsState.value != null
    // The top bar's delete asks first ("Supprimer l'aire ?"); the aire is marked deleted, then the page closes.
    val confirmDelete = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    if (confirmDelete.value) AlertDialog(
        onDismissRequest = { confirmDelete.value = false },
        title = { label(AreaComposableSingletons.lambda12) },
        confirmButton = {
            TextButton(onClick = {
                confirmDelete.value = false
                scope.launch { database.sitesDao.value.softDelete(siteId, Instant.now()); onBack() }
            }) { label(AreaComposableSingletons.lambda9, this) }
        },
        dismissButton = { TextButton(onClick = { confirmDelete.value = false }) { label(AreaComposableSingletons.lambda10, this) } },
    )
    Scaffold(
        topBar = {
            TopAppBar(title = { Text(site?.nom ?: "") }, navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") }
            }, actions = { IconButton(onClick = { confirmDelete.value = true }) { label(AreaComposableSingletons.lambda2) } })
        },
        bottomBar = { if (loaded) SiteLinks(siteId, onNavigateToMesures) },
    ) { padding ->
        if (loaded) {
            SiteDetailContent(
                siteId, database, tabState, siteState as State<Site?>, LocalContext.current,
                { site?.let { navController?.navigate("projets/${it.projetId}/site/new?siteId=$siteId") } },
                go(8), go(0), go(8), statsState as State<SiteStats>, go(12), go(17), go(13), go(10), go(14), go(15),
            ).invoke(padding)
        } else {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
    }
}

/** The site page as ComposableDispatch's case 0 composes it again (no measures callback): those open the aire's route. */
@Composable
fun siteDetailScreen(siteId: String, database: DatabaseHolder, onBack: () -> Unit) {
    val navController = LocalNavController.current
    siteDetailScreen(siteId, database, onBack) { navController?.navigate("aires/$it/mesures") }
}

/** One of the first commit's composable label singletons (U.a_2), shown here; a button's content gets its row [scope]. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun label(content: U.a_2, scope: Any? = null) =
    if (scope == null) (content as (Composer, Int) -> Unit)(currentComposer, 0)
    else (content as (Any?, Composer, Int) -> Unit)(scope, currentComposer, 0)

/** The detail's tabs: SiteContent's block 0 ("Terrain", "Synthèse"), on the tab state it is given. */
@Composable
fun SiteDetailTabs(tabState: MutableIntState) {
    SiteContent(0, tabState as M.d0_2).invoke(BridgeComposer.wrap(currentComposer), 0)
}

/**
 * The detail's "Synthèse" tab: the site's synthesis read by ResultLoader (DatabaseHolder.getSynthese),
 * shown by the first commit's StateContent sections: 14 the species / threatened / protected totals and
 * each group's richness, 15 the accumulation over the sessions, 16 the patrimonial species (12 first).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SiteSectionsContent(siteId: String, database: DatabaseHolder, modifier: Modifier?) {
    val result = remember { M.StateImpl(null, structuralEqualityPolicy()) }
    val loading = remember { M.StateImpl(true, structuralEqualityPolicy()) }
    val scope = rememberCoroutineScope()
    LaunchedEffect(siteId, block = LoadingStateCoroutine(F6.d(scope.coroutineContext), loading, result, null, database, siteId) as suspend CoroutineScope.() -> Unit)
    val data = result.value as SiteSyntheseData? ?: return
    val state = result as M.f0_2<Any?>
    Column((modifier ?: Modifier).padding(16.dp).verticalScroll(rememberScrollState())) {
        Text("Richesse spécifique", style = MaterialTheme.typography.titleMedium)
        StateContent(14, state).invoke(BridgeComposer.wrap(currentComposer), 0)
        if (data.accumulation.isNotEmpty()) {
            Text("Courbe d'accumulation", style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 12.dp))
            StateContent(15, state).invoke(BridgeComposer.wrap(currentComposer), 0)
        }
        if (data.patrimoniales.isNotEmpty()) {
            Text("Espèces patrimoniales", style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(top = 12.dp))
            StateContent(16, state).invoke(BridgeComposer.wrap(currentComposer), 0)
        }
        data.habitats?.let { Text("${it.nbHabitatsNaturels} habitat(s) naturel(s)", modifier = Modifier.padding(top = 12.dp)) }
    }
}
