/*
 * Builds a prefix full-text query from the typed text and stores up to 20 matching species for the
 * given groups.
 */
package app.branedor

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.dao.EspeceRefDao
import com.jalvedex.app.data.local.entity.EspeceRef

/**
 * Recherche d'espèces (FTS) filtrée par groupe, dans une coroutine.
 */
internal class SpeciesSearch(
    private val query: String,
    private val speciesDao: EspeceRefDao,
    private val groups: List<String>,
    private val searchState: MutableState<List<EspeceRef>>
) {
    suspend operator fun invoke() {
        // For example, " grand cormoran" becomes "grand* cormoran*". By contrast, "!!" becomes
        // "*", fails the 3-character check and clears the results.
        val new = if (query.length >= 2) {
            val cleanedQuery = query.trim()
                .replace(Regex("[^\\w\\sÀ-ÿ]"), "")
                .trim()
                .replace(" ", "* ") + "*"
            if (cleanedQuery.length >= 3) {
                speciesDao.searchFtsByGroupes(cleanedQuery, groups, limit = 20)
            } else emptyList()
        } else emptyList()
        searchState.value = new
    }
}
