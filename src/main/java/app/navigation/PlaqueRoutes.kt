/*
 * Two reptile-plate list screens that read their route argument and the database holder from
 * composition locals and draw their rows through PlaqueRows. PlaquesListScreen observes the site's
 * plates by collecting a DAO flow in an effect, while SuiviPlaquesScreen fills a produceState
 * through LoadPlaquesCoroutine keyed by the relevé id. PlaqueRows makes one clickable card per
 * plate and hands that plate's id to the caller's callback: onEditPlaque for the site list,
 * onAddPlaque for the suivi list.
 */
package app.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.releve.ui.LoadPlaquesCoroutine
import app.releve.ui.PlaqueHeaderContent
import app.ui.station.SiteDeleteContent
import com.jalvedex.app.data.local.entity.PlaqueReptile

/** The reptile plates of the route's site, "n actives / total" in the bar (SiteDeleteContent 2). */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PlaquesListScreen(onBack: () -> Unit, onAddPlaque: (String) -> Unit, onEditPlaque: (String) -> Unit) {
    // With no database holder in composition, the screen returns early and draws nothing.
    val database = LocalDatabaseHolder.current ?: return
    val siteId = routeArg("siteId") ?: return
    // Typed Any and handed whole to SiteDeleteContent in the bar. The cast a few lines down
    // assumes it holds a List<PlaqueReptile>, and the function's unchecked-cast suppression
    // silences the warning.
    val plaques = remember { mutableStateOf<Any>(emptyList<PlaqueReptile>()) }
    // Keyed by siteId, so a new site cancels the old collection. Each DAO emission replaces the
    // whole list.
    LaunchedEffect(siteId) { database.database.plaquesReptileDao().getBySite(siteId).collect { plaques.value = it } }
    val list = plaques.value as List<PlaqueReptile>
    // The active count compares statut case-sensitively: plates with statuts ACTIVE, ACTIVE,
    // RETIREE and active give 2.
    Scaffold(
        topBar = { SiteDeleteContent(2, list.count { it.statut == "ACTIVE" }, plaques, onBack) },
        floatingActionButton = {
            FloatingActionButton(onClick = { onAddPlaque(siteId) }) { Icon(Icons.Default.Add, "Nouvelle plaque") }
        },
    ) { padding -> PlaqueRows(padding, list, onEditPlaque) }
}

/** The active plates of the relevé's site (LoadPlaquesCoroutine); a tap opens an observation under that plate. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SuiviPlaquesScreen(onBack: () -> Unit, onAddPlaque: (String) -> Unit) {
    val database = LocalDatabaseHolder.current ?: return
    val releveId = routeArg("releveId") ?: return
    // Starts from an empty list and restarts whenever releveId changes. LoadPlaquesCoroutine is
    // given the producer scope, through which it sets the value.
    val plaques = produceState(emptyList<PlaqueReptile>(), releveId) { LoadPlaquesCoroutine(database, releveId)(this) }
    // The title counts whatever list the loader last delivered, so it reads 0 before the first
    // load.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Suivi des plaques (${plaques.value.size})") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") } },
            )
        },
    ) { padding -> PlaqueRows(padding, plaques.value, onAddPlaque) }
}

/** One card a plate, its header "#order id — material" (PlaqueHeaderContent 1); a tap hands its id on. */
@Composable
private fun PlaqueRows(padding: PaddingValues, plaques: List<PlaqueReptile>, onClick: (String) -> Unit) {
    // The Scaffold's inner padding comes first to keep cards below the top bar. Then there is 16dp
    // around the list and 8dp between cards.
    LazyColumn(
        Modifier.fillMaxSize().padding(padding),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Keying by plate id keeps each card's identity when the list changes. Two plates with the
        // same id would make the lazy list fail on duplicate keys.
        items(plaques, key = { it.id }) { plaque ->
            Card(Modifier.fillMaxWidth().clickable { onClick(plaque.id) }) {
                // PlaqueHeaderContent returns a composable lambda, which the trailing parentheses
                // invoke here.
                Box(Modifier.padding(12.dp)) { PlaqueHeaderContent(plaque, 1)() }
            }
        }
    }
}
