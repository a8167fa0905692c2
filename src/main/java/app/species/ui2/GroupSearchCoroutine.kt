/*
 * Same search as the family version but filtered by group codes, and it runs only when newName is
 * true. searchResults is always replaced, with an empty list when a guard fails.
 */
package app.species.ui2

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.dao.EspeceRefDao
import com.jalvedex.app.data.local.entity.EspeceRef

private suspend fun groupSearch(
    newName: Boolean, searchState: MutableState<String>, searchResults: MutableState<List<EspeceRef>>, especeDao: EspeceRefDao, selectedGroupCodes: List<String>
) {
    if (newName && searchState.value.length >= 2) {
        val query = searchState.value.trim().replace("[^\\w\\sÀ-ÿ]".toRegex(), "").trim().replace(" ", "* ") + "*"
        // A raw input such as "a." passes the two-character check but shrinks to "a*", which is
        // under three characters, so no query runs.
        val results = if (query.length >= 3) {
            especeDao.searchFtsByGroupes(query, selectedGroupCodes, 20)
        } else {
            emptyList()
        }
        searchResults.value = results
    } else {
        searchResults.value = emptyList()
    }
}
