/*
 * Soft-deletes a project, stamped with the current time, then removes it from the shown list
 * without reloading it from the database.
 */
package app.project.ui

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import java.time.Instant

internal suspend fun deleteProject(
    repository: DatabaseHolder,
    projectId: String,
    projectsState: MutableState<List<ProjetWithAires>>
) {
    repository.projetsDao.value.softDelete(projectId, Instant.now())
    projectsState.value = projectsState.value.filter { it.projet.id != projectId }
}
