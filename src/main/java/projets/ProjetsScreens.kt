/*
 * Composes the projects list screen. Each list emitted by projetsDao.getAll feeds
 * loadProjectSummaries, which is given the summaries, expansion and loading states that the
 * LazyColumn reads. Cards toggle their own expansion, navigate by project id or first aire id, and
 * ask for deletion by holding their summary. While a summary is held, the confirmation dialog
 * shows, and confirming launches deleteProject on the screen's coroutine scope.
 */
package projets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import app.project.ui.AnnulerButton
import app.project.ui.CreerProjetButton
import app.ui.screens2.ComposeScreens
import app.project.ui.ProjetWithAires
import app.project.ui.SupprimerButton
import app.project.ui.deleteProject
import app.ui.comptage.DeleteProjetDialogContent
import app.project.ui.loadProjectSummaries
import com.jalvedex.app.data.local.entity.Projet
import kotlinx.coroutines.launch

object ProjetsScreens {
    /**
     * "mes-projets": the live projects with their aires (loadProjectSummaries), one card each
     * (ProjectCardContent, unfolded by a tap; a single project starts unfolded), "Créer un projet",
     * and a confirmed soft delete (deleteProject). "Nouvelle aire" opens the project's sheet, which
     * offers the aire creation (this route has no site-creation callback).
     */
    @JvmStatic
    @Composable
    fun ProjetsScreen(
        database: DatabaseHolder,
        onBack: () -> Unit,
        onNewProject: () -> Unit,
        onNavigateToProjet: (String) -> Unit,
        onNavigateToSite: (String) -> Unit,
    ) {
        // The latest list the DAO emitted; null until the first emission.
        val projects = remember { mutableStateOf<List<Projet>?>(null) }
        // What the cards show. It is passed to loadProjectSummaries and, after a confirmed delete,
        // to deleteProject.
        val summaries = remember { mutableStateOf<List<ProjetWithAires>>(emptyList()) }
        // Handed to loadProjectSummaries together with expanded. Being remembered, a value set
        // there persists across later emissions.
        val autoSelected = remember { mutableStateOf(false) }
        // Ids of unfolded cards. As a set, a toggle adds or removes exactly one id, and no id
        // appears twice.
        val expanded = remember { mutableStateOf<Set<String>>(emptySet()) }
        // Starts true so "Aucun projet" stays hidden before the first load. It is handed to
        // loadProjectSummaries with the other states.
        val loading = remember { mutableStateOf(true) }
        // The project awaiting confirmation. Non-null shows the dialog, and every way out of the
        // dialog sets it back to null.
        val toDelete = remember { mutableStateOf<ProjetWithAires?>(null) }
        // A scope tied to this composition, needed because the delete starts from a click handler,
        // where LaunchedEffect cannot be called.
        val scope = rememberCoroutineScope()
        // Keyed on database: a new holder cancels the running collection and starts one on the new
        // DAO. Otherwise it runs as long as the screen is composed.
        LaunchedEffect(database) {
            // collect keeps running while the flow stays open, so every emitted list triggers a
            // fresh summary load.
            database.projetsDao.value.getAll().collect { list ->
                projects.value = list
                // Summaries are rebuilt from the whole list on each emission, with the current
                // expansion and auto-select states passed in.
                loadProjectSummaries(database, projects, summaries, autoSelected, expanded, loading)
            }
        }
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The header row and create button form a single item, so they scroll with the cards.
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") }
                    Text("Mes projets", Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                }
                Button(onClick = onNewProject) { CreerProjetButton() }
            }
            // Shown only once loading has ended, so an empty list during the first load shows
            // nothing.
            if (!loading.value && summaries.value.isEmpty()) item { Text("Aucun projet") }
            // Keyed by project id so each card keeps its item state when projects are reordered or
            // removed.
            items(summaries.value, key = { it.projet.id }) { summary ->
                val id = summary.projet.id
                // onSelect receives the navigation callback as is, so the card supplies the id.
                // Opening sites uses only the first aire and does nothing when the project has
                // none.
                ComposeScreens.ProjetCard(
                    summary = summary,
                    expanded = id in expanded.value,
                    onToggleExpand = { expanded.value = if (id in expanded.value) expanded.value - id else expanded.value + id },
                    onSelect = onNavigateToProjet,
                    onDelete = { toDelete.value = summary },
                    onAddAire = { onNavigateToProjet(id) },
                    onOpenSites = { summary.aires.firstOrNull()?.let { onNavigateToSite(it.id) } },
                )
            }
        }
        // The hold is cleared before the delete is launched, so the dialog closes at once while
        // deleteProject runs. The captured summary still supplies the project id.
        toDelete.value?.let { summary ->
            AlertDialog(
                onDismissRequest = { toDelete.value = null },
                title = { Text("Supprimer le projet ?") },
                text = { DeleteProjetDialogContent(summary, summary.aires.size, summary.nbSessions) },
                confirmButton = {
                    TextButton(onClick = {
                        toDelete.value = null
                        scope.launch { deleteProject(database, summary.projet.id, summaries) }
                    }) { SupprimerButton() }
                },
                dismissButton = { TextButton(onClick = { toDelete.value = null }) { AnnulerButton() } },
            )
        }
    }
}
