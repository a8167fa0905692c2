/*
 * Keeps the stats and a loading flag in remembered state and fills them from LoadStatsCoroutine.
 * From that state it builds one lazy list: the two action buttons, then the figure cards, the
 * progress and species sections, or an empty state.
 */
package dashboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import app.species.ui2.ScreenScaffold
import androidx.compose.foundation.layout.Box

/**
 * The dashboard: LoadStatsCoroutine's figures laid out with the first commit's blocks (StatsContent,
 * ProgressItems, the progress card ScreensKt.ScreenScaffold, the species rows ListItemContent: a name and its
 * count, or a name and its status badges). An aire's progress card opens its page.
 */
@Composable
fun DashboardScreen(database: DatabaseHolder, onNewProjet: () -> Unit, onOpenDataAnalysis: () -> Unit, onNavigateToSite: (String) -> Unit) {
    // Starts as null. While it stays null, only the two buttons and a status line are shown.
    val data = remember { mutableStateOf<DashboardStats?>(null) }
    val loading = remember { mutableStateOf(true) }
    // Keyed on database: a new holder cancels the running load and starts another, while
    // recomposition alone does not restart it.
    LaunchedEffect(database) { LoadStatsCoroutine(data, loading, database).load() }
    val stats = data.value
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item { Button(onClick = onNewProjet) { Text("Nouveau projet") } }
        item { OutlinedButton(onClick = onOpenDataAnalysis) { Text("Analyse des données") } }
        if (stats == null) {
            // If loading is false and there are still no stats, the line is left blank.
            item { Text(if (loading.value) "Chargement…" else "") }
            return@LazyColumn
        }
        item { StatsContent(1, stats).Content() }
        item { StatsContent(3, stats).Content() }
        // With no aire and no top species, the empty-state item replaces everything below it,
        // including the protected list even when that list has entries.
        if (stats.aires.isEmpty() && stats.topEspeces.isEmpty()) {
            item { with(ProgressItems.EMPTY_ITEM) { Content() } }
            return@LazyColumn
        }
        item { with(ProgressItems.TITLE_ITEM) { Content() } }
        items(stats.aires) { aire ->
            Box(Modifier.clickable { onNavigateToSite(aire.siteId) }) { ScreenScaffold(aire) }
        }
        item { with(ProgressItems.SPECIES_ITEM) { Content() } }
        // ListItemContent kind 0 is used for the (name, count) pairs of topEspeces, and kind 2 for
        // the protected species pairs. Items are addressed by index in both cases.
        val top = ArrayList<Any?>(stats.topEspeces)
        items(top.size) { ListItemContent(0, top).invoke(this, it, currentComposer, 0) }
        // The protected heading (StatsContent kind 4) and its rows appear only when at least one
        // protected species is listed.
        if (stats.speciesProtected.isNotEmpty()) {
            item { StatsContent(4, stats).Content() }
            val protegees = ArrayList<Any?>(stats.speciesProtected)
            items(protegees.size) { ListItemContent(2, protegees).invoke(this, it, currentComposer, 0) }
        }
    }
}
