package app.observation.ui

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder

/**
 * Charge le nom d'un site via SitesDao.getById(siteId), puis met à jour le MutableState passé en paramètre.
 */
suspend fun loadSiteName(
    siteIdState: MutableState<String?>,
    nameState: MutableState<String?>,
    database: DatabaseHolder
) {
    // With no site id, return early and keep the previous name.
    val id = siteIdState.value ?: return
    val site = database.db.sitesDao().getById(id)
    nameState.value = site?.nom
}
