/*
 * Loads the active passage sites for siteId into sitesState, and when exactly one comes back,
 * preselects it in selectedSiteId; with zero or several sites the selection is left as it was.
 */
package app.ui.comptage

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.SiteComptagePassage
import app.data.DatabaseHolder

private suspend fun kotlinx.coroutines.CoroutineScope.SitesLoader(
    sitesState: MutableState<List<SiteComptagePassage>>,
    selectedSiteId: MutableState<String>,
    database: DatabaseHolder,
    siteId: String
) {

    sitesState.value =
        database.db.sitesComptagePassageDao()
            .getActifsBySiteOnce(siteId)
    if (sitesState.value.size == 1) {
        selectedSiteId.value =
            sitesState.value
                .first().id
    }
}
