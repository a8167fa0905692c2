/*
 * Runs a prefix full-text species search limited to the selected family codes, but only when
 * newName is false. searchResults is always overwritten, with an empty list whenever a guard
 * fails, so stale matches are cleared.
 */
package app.species.ui2

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.dao.EspeceRefDao
import com.jalvedex.app.data.local.entity.EspeceRef

private suspend fun familySearch(
    searchState: MutableState<String>, searchResults: MutableState<List<EspeceRef>>, especeDao: EspeceRefDao, selectedFamilyCodes: List<String>, newName: Boolean
) {
    var results: List<EspeceRef> = emptyList()
    if (!newName) {
        if (searchState.value.length >= 2) {
            // Characters other than word characters, whitespace and À–ÿ are removed, then each
            // space becomes "* " and a final "*" is added. For example, "grand murin!" becomes
            // "grand* murin*".
            val query = searchState.value.trim().replace("[^\\w\\sÀ-ÿ]".toRegex(), "").trim().replace(" ", "* ") + "*"
            if (query.length >= 3) {
                results = especeDao.searchFtsByFamilles(query, selectedFamilyCodes, 20)
                val matchedCount = results.size
            }
        }
    }
    searchResults.value = results
}
