/*
 * Follows session, site and project to put the project's departement into targetState.
 */
package app.observation.ui

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder

/**
 * Charge le departement du projet associé au site de la session.
 */
public suspend fun sessionDepartementLoader(holder: DatabaseHolder, sessionId: String, targetState: MutableState<String?>) {
    // A missing session, site id or project id returns without touching targetState, while a
    // missing project writes null.
    val session = holder.database.sessionsDao().getById(sessionId) ?: return
    val siteId = session.siteId ?: return
    val site = holder.database.sitesDao().getById(siteId)
    val projetId = site?.projetId ?: return
    val projet = holder.database.projetsDao().getById(projetId)
    targetState.value = projet?.departement
}
