/*
 * Gathers the visible buffer rows of every site in the current list, with one DAO query per site
 * in list order. It publishes them together as a single combined list.
 */
package app.map

import com.jalvedex.app.data.local.entity.Site

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder

class VisibleSitesLoader(
    private val sitesState: MutableState<List<Site>>,
    private val resultState: MutableState<List<Any>>,
    private val database: DatabaseHolder,
) {
    suspend fun load() {
        val combined = ArrayList<Any>()
        for (site in sitesState.value) {
            combined.addAll(database.database.siteBufferDao().getVisibleBySite(site.id))
        }
        // Assigned once after every query finishes, so no partial list is published; an empty site
        // list yields an empty result.
        resultState.value = combined
    }
}
