/*
 * Builds one summary per loaded project from its sites and its session count, then publishes the
 * list, auto-selects a lone project once, and clears the loading flag.
 */
package app.project.ui

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.Projet
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun loadProjectSummaries(
    repository: DatabaseHolder,
    projectsState: MutableState<List<Projet>?>,
    summariesState: MutableState<List<ProjetWithAires>>,
    hasAutoSelectedState: MutableState<Boolean>,
    selectedIdsState: MutableState<Set<String>>,
    isLoadingState: MutableState<Boolean>
) {
    // While the project list is still null, the function returns here and leaves every state
    // untouched.
    val projectList = projectsState.value ?: return
    
    val summaries = projectList.map { project ->
        val sites = repository.sitesDao.value.getByProjet(project.id).firstOrNull()
        val sitesWithPassages = sites ?: emptyList()
        // Counts sessions through a join to this project's sites with a raw query. Any exception
        // counts as 0.
        val passageCount = try { repository.database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM sessions s JOIN sites si ON s.site_id = si.id WHERE si.projet_id = ?", arrayOf<Any?>(project.id)).let { c -> val count = if (c.moveToFirst()) c.getInt(0) else 0; c.close(); count } } catch (_: Exception) { 0 }
        ProjetWithAires(project, sitesWithPassages, passageCount)
    }
    summariesState.value = summaries
    
    // Auto-sélectionner si un seul projet
    if (!hasAutoSelectedState.value && summaries.size == 1) {
        selectedIdsState.value = setOf(summaries.first().projet.id)
        hasAutoSelectedState.value = true
    }
    
    isLoadingState.value = false
}
