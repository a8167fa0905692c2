package app.navigation

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The site page's ways to the screens its detail (SiteDetailContent) has no button for: the aire's
 * measures, its reptile plates (RouteNavigator kind 8), its water points (no first-commit way leads to
 * their list), export and sampling plan (RouteNavigationAction).
 */
@Composable
fun SiteLinks(siteId: String, onNavigateToMesures: (String) -> Unit) {
    val navController = LocalNavController.current ?: return
    fun go(variant: Int): () -> Unit = { RouteNavigationAction(navController, siteId, variant).invoke() }
    Row(Modifier.horizontalScroll(rememberScrollState()).padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = { onNavigateToMesures(siteId) }) { Text("Mesures compensatoires") }
        OutlinedButton(onClick = { RouteNavigator(navController, 8)(siteId) }) { Text("Plaques reptiles") }
        OutlinedButton(onClick = { navController.navigate("sites/$siteId/stations-amphibien") }) { Text("Points d'eau") }
        OutlinedButton(onClick = go(9)) { Text("\ud83d\udce4 Exporter les données") }
        OutlinedButton(onClick = go(16)) { Text("\ud83d\uddfa\ufe0f Plan d'échantillonnage") }
    }
}
