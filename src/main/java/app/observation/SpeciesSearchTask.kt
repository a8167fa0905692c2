/*
 * Searches species by full text using the query state, and writes up to 20 matches, or an empty
 * list, into the fallback result state.
 */
package app.observation

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.dao.EspeceRefDao
import kotlinx.coroutines.CoroutineScope

class SpeciesSearchTask(
    val speciesDao: EspeceRefDao,
    val queryState: MutableState<String>,
    val fallbackResultState: MutableState<List<Any>>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        fallbackResultState.value = if (queryState.value.length >= 2) {
            val t0 = queryState.value.trim()
            // Strip punctuation, then turn every word into an FTS prefix term
            val regex = Regex("[^\\w\\s\u00C0-\u00FF]").replace(t0, "")
            val replaced = regex.trim().replace(" ", "* ")
            val ftsQuery = replaced + "*"
            // Removing punctuation can shorten the query: "!!" passes the two-character check but
            // becomes "*", of length 1, so no search runs.
            if (ftsQuery.length >= 3) speciesDao.searchFts(ftsQuery, 20) else emptyList()
        } else emptyList()
    }
}
