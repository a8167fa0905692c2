package app.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.site.SiteStats
import app.ui.components.SectionHeader

/**
 * The site page's ways to its screens, as SiteDetailContent (site detail), SiteActionButtons and
 * SampleContent lay them out, each going through RouteNavigationAction's variant for its route.
 */
@Composable
fun SiteLinks(siteId: String, stats: SiteStats) {
    val navController = LocalNavController.current ?: return
    fun go(variant: Int): () -> Unit = { RouteNavigationAction(navController, siteId, variant).invoke() }
    listOf(
        listOf(Triple("\ud83c\udf33", "Habitats", stats.nbHabitats to 12), Triple("\ud83d\uddbc\ufe0f", "Galerie", stats.nbPhotos to 17)),
        listOf(Triple("\ud83c\udf3f", "Habitats naturels", stats.nbHabitatsNaturels to 13), Triple("\u26a1", "Obs. rapide", stats.nbObsRapides to 10)),
        listOf(Triple("\ud83e\udd85", "Comptage", stats.nbSitesComptage to 14), Triple("\ud83d\udcf8", "Pièges photo", stats.nbPieges to 15)),
    ).forEach { row ->
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            row.forEach { (icon, label, target) -> SectionHeader(icon, label, target.first, go(target.second), Modifier.weight(1f)) }
        }
    }
    OutlinedButton(onClick = go(0), modifier = Modifier.fillMaxWidth()) { Text("Sections (${stats.nbSectionsBranedor})") }
    // The sessions button appears only once at least one session exists.
    if (stats.nbSessions > 0) OutlinedButton(onClick = go(8), modifier = Modifier.fillMaxWidth()) { Text("Inventaires") }
    OutlinedButton(onClick = go(9), modifier = Modifier.fillMaxWidth()) { Text("\ud83d\udce4 Exporter les données") }
    OutlinedButton(onClick = go(16), modifier = Modifier.fillMaxWidth()) { Text("\ud83d\uddfa\ufe0f Plan d'échantillonnage") }
}
