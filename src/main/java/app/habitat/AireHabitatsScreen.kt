/*
 * Lists one aire's species habitats and natural habitats and offers the actions on them. The site
 * is read once per aireId. Both habitat lists are Flows remembered per aireId and collected as
 * state starting empty, so the empty messages show until the first emission. Navigation from this
 * screen goes through the controller from LocalNavController and is skipped when that is null; the
 * remaining actions call the callbacks the caller passes.
 */
package app.habitat

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import app.draft.SurveyVocabulary
import app.navigation.LocalNavController
import app.navigation.RouteNavigationAction
import app.navigation.RouteNavigator
import app.ui.habitats.HabitatTypes
import com.jalvedex.app.data.local.entity.HabitatEspece
import com.jalvedex.app.data.local.entity.Site

/**
 * "aires/{aireId}/habitats": the aire's species habitats and natural habitats, with the ways
 * its callbacks give: a natural habitat opens its form, "Modifier l'aire" the site editor and
 * "Mesures compensatoires" the aire's measures; a species habitat opens its form (RouteNavigator 26),
 * "Nouvelle visite" its visit form and "Ajouter un habitat d'espèce" the new form (RouteNavigationAction 18). Stands for the missing AireHabitatDetail screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AireHabitatsScreen(
    database: DatabaseHolder,
    aireId: String,
    onBack: () -> Unit,
    onHome: () -> Unit,
    onOpenHabitatNaturel: (String) -> Unit,
    onEditAire: (String, String) -> Unit,
    onNavigateToMesures: (String) -> Unit,
) {
    val db = database.database
    val nav = LocalNavController.current
    // produceState restarts when aireId changes. Until the DAO answers, site is null: the title
    // ends with an empty name and the edit button is hidden.
    val site = produceState<Site?>(null, aireId) { value = db.sitesDao().getById(aireId) }.value
    // Remembering the Flow per aireId keeps the same Flow across recompositions, so collectAsState
    // keeps collecting it rather than starting again each time.
    val especes = remember(aireId) { db.habitatsDao().getBySite(aireId) }.collectAsState(emptyList()).value
    val naturels = remember(aireId) { db.habitatsNaturelsDao().getBySite(aireId) }.collectAsState(emptyList()).value
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Habitats — " + (site?.nom ?: "")) },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") } },
                actions = { IconButton(onClick = onHome) { Icon(Icons.Filled.Home, "Accueil") } },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text("Habitats d'espèces (${especes.size})", style = MaterialTheme.typography.titleMedium)
            if (especes.isEmpty()) Text("Aucun habitat d'espèce", color = MaterialTheme.colorScheme.onSurfaceVariant)
            // A type code missing from HabitatTypes.labels falls back to the raw code, both in the
            // name fallback and in the middle part of the row.
            especes.forEach { h: HabitatEspece ->
                val type = HabitatTypes.labels[h.type] ?: h.type
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Each part has a fallback: no water icon gives an empty prefix, no name
                    // repeats the type label, and a status missing from CONSERVATION_STATES shows
                    // the raw status. With name null, type label X and status S unknown, the row
                    // reads " X · X · S".
                    Text((SurveyVocabulary.WATER_HABITAT_ICONS[h.type] ?: "") + " " + (h.nom ?: type) + " · " + type + " · " + (SurveyVocabulary.CONSERVATION_STATES[h.statut] ?: h.statut),
                        modifier = Modifier.weight(1f).clickable { nav?.let { RouteNavigator(it, 26)(h.id) } }.padding(vertical = 4.dp))
                    // The visit form is reached by a literal route built from the habitat id, not
                    // through a callback.
                    TextButton(onClick = { nav?.navigate("habitats/${h.id}/visite/new") }) { Text("Nouvelle visite") }
                }
            }
            // Creation goes through RouteNavigationAction kind 18 with the aire id, not through a
            // callback.
            OutlinedButton(onClick = { nav?.let { RouteNavigationAction(it, aireId, 18).invoke() } }, modifier = Modifier.fillMaxWidth()) { Text("Ajouter un habitat d'espèce") }
            HorizontalDivider(Modifier.padding(vertical = 8.dp))
            Text("Habitats naturels (${naturels.size})", style = MaterialTheme.typography.titleMedium)
            if (naturels.isEmpty()) Text("Aucun habitat naturel cartographié pour cette aire", color = MaterialTheme.colorScheme.onSurfaceVariant)
            // listOfNotNull drops absent parts: the code appears only if present, the name falls
            // back to "Habitat sans nom", and surfaceLabel is added only when surfaceM2 is set.
            naturels.forEach { h ->
                Text(listOfNotNull(h.lbCode, h.lbHabitat ?: "Habitat sans nom", h.surfaceM2?.let { h.surfaceLabel }).joinToString(" · "),
                    modifier = Modifier.fillMaxWidth().clickable { onOpenHabitatNaturel(h.id) }.padding(vertical = 6.dp))
            }
            HorizontalDivider(Modifier.padding(vertical = 8.dp))
            // Editing the aire needs the site's projetId, so this button appears only after the
            // site is loaded.
            site?.let { s ->
                OutlinedButton(onClick = { onEditAire(s.projetId, s.id) }, modifier = Modifier.fillMaxWidth()) { Text("Modifier l'aire") }
            }
            OutlinedButton(onClick = { onNavigateToMesures(aireId) }, modifier = Modifier.fillMaxWidth()) { Text("Mesures compensatoires") }
        }
    }
}
