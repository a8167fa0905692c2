/*
 * Searches the species reference table by full-text prefix after a short pause and writes up to 20
 * matches into the shared results state.
 */
package app.ui.comptage

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.EspeceRef
import java.util.regex.Pattern
import kotlinx.coroutines.delay

class EspeceSearchCoroutine(
    private val resultsState: MutableState<List<EspeceRef>?>,
    private val repository: DatabaseHolder,
    private val query: String,
) {

    suspend fun run() {
        // The wait is cancellable, so if the caller cancels this coroutine during it, no query
        // runs.
        delay(300)
        val queryTrim = query.trim()
        // Retire tout sauf lettres, chiffres, espaces et lettres accentuées latines
        val sanitized = Pattern.compile(
            "[^\\w\\s\u00c0-\u00ff]")
            .matcher(queryTrim)
            .replaceAll("")
        val ftsQuery = sanitized.trim() + "*"
        // The length includes the added "*": "ab" becomes "ab*" and runs, while "a" gives "a*" and
        // is skipped, which leaves the previous results in place.
        if (ftsQuery.length >= 3) {
            resultsState.value = repository.database.especeRefDao().searchFts(ftsQuery, 20)
        }
    }
}
