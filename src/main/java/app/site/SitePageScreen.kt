package app.site

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.CoroutineScope

/**
 * J7 site page ("aires/{aireId}"): the site and its counters as SiteStatsLoader reads them, under the
 * tabs "Terrain" / "Synthèse" of AreaUiLambda; "Mesures compensatoires" opens the aire's measures.
 * Stands for the missing SiteScreens.SiteSummaryScreen / AppUtilsKt.siteDetailScreen.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SitePageScreen(database: DatabaseHolder, aireId: String, onBack: () -> Unit, onNavigateToMesures: (String) -> Unit) {
    val siteState = remember { M.StateImpl(null, structuralEqualityPolicy()) }
    val statsState = remember { M.StateImpl(null, structuralEqualityPolicy()) }
    LaunchedEffect(aireId) {
        val scope = object : A6.C_2, CoroutineScope by this {}
        SiteStatsLoader(siteState as M.f0_2<Site?>, statsState as M.f0_2<SiteStats?>, database, aireId).invoke(scope)
    }
    val site = (siteState as MutableState<Any?>).value as Site?
    val stats = (statsState as MutableState<Any?>).value as SiteStats?
    val tab = remember { mutableIntStateOf(0) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") }
            Text(site?.nom ?: "", style = MaterialTheme.typography.headlineSmall)
        }
        site?.let { s ->
            Text(listOfNotNull(s.code, s.commune, s.surfaceHa?.let { "%.2f ha".format(it) }).joinToString(" · "),
                style = MaterialTheme.typography.bodyMedium)
        }
        Row {
            FilterChip(selected = tab.intValue == 0, onClick = { tab.intValue = 0 }, label = { Text("Terrain") })
            FilterChip(selected = tab.intValue == 1, onClick = { tab.intValue = 1 }, label = { Text("Synthèse") },
                modifier = Modifier.padding(start = 8.dp))
        }
        if (stats != null) {
            if (tab.intValue == 0) {
                Text("${stats.nbSessions} session(s) · ${stats.nbObservations} obs. · ${stats.nbEspeces} espèce(s)")
                Text("Dernière session : ${stats.derniereSession ?: "—"}")
                Text("${stats.nbObsRapides} obs. rapide(s) · ${stats.nbPhotos} photo(s)")
            } else {
                Text("${stats.nbHabitatsNaturels} habitat(s) naturel(s) · ${stats.nbHabitats} habitat(s) d'espèce")
                Text("${stats.nbMesures} mesure(s) compensatoire(s)")
                Text("${stats.nbPlaques} plaque(s) · ${stats.nbPieges} piège(s) · ${stats.nbSectionsBranedor} section(s) · " +
                    "${stats.nbStationsAmphibien} point(s) d'eau · ${stats.nbSitesComptage} point(s) de comptage")
            }
        }
        OutlinedButton(onClick = { onNavigateToMesures(aireId) }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text("Mesures compensatoires")
        }
        stats?.let { app.navigation.SiteLinks(aireId, it) }
        // The site's reptile plates (J15), by the first commit's RouteNavigator kind 8.
        val navController = app.navigation.LocalNavController.current
        OutlinedButton(onClick = { navController?.let { app.navigation.RouteNavigator(it, 8)(aireId) } }, modifier = Modifier.fillMaxWidth()) {
            Text("Plaques reptiles")
        }
    }
}
