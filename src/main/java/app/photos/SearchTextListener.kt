/*
 * Handles each change of the search text as a (String) -> Unit callback: it stores the text in
 * queryState, then picks one of three paths by length. Two or more characters launch a
 * refreshEspeces search, an empty text launches a favorites reload, and a single character just
 * clears the suggestions. Every launched job is kept in searchJobState, so the previous one is
 * cancelled before a new one replaces it.
 */
package app.photos

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.dao.EspeceRefDao
import com.jalvedex.app.data.local.db.dao.EspecesFavoritesDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class SearchTextListener(private val scope: CoroutineScope, private val queryState: MutableState<String?>, private val searchJobState: MutableState<Job?>, private val speciesRefDao: EspeceRefDao, private val allSpecies: List<String>, private val loadingState: MutableState<Boolean>, private val favoriteIdsState: MutableState<Set<Int>>, private val suggestionsState: MutableState<List<SearchResult>>, private val noResultsState: MutableState<Boolean>, private val favoritesDao: EspecesFavoritesDao, private val filter: String) : (String) -> Unit {
    override fun invoke(text: String) {
        queryState.value = text
        // Example: "ab" (length 2) takes the search path, while "a" falls through to the clearing
        // branch below.
        if (text.length >= 2) {
            val existingJob = searchJobState.value
            if (existingJob != null) {
                // Cancelling first keeps an older query's search from running alongside the new
                // one.
                existingJob.cancel()
            }
            val searchJob = scope.launch(
                block = { refreshEspeces(text, speciesRefDao, allSpecies, loadingState, favoriteIdsState, suggestionsState, noResultsState) }
            )
            this.searchJobState.value = searchJob
            return
        }
        // Shorter texts start no search, so any pending job is cancelled and the loading flag is
        // reset explicitly.
        searchJobState.value?.cancel()
        loadingState.value = false
        // The favorites reload is kept in searchJobState, so a later search cancels it.
        if (text.length == 0) {
            searchJobState.value = scope.launch(
                block = { reloadFavorites(favoritesDao, filter, allSpecies, suggestionsState, noResultsState) }
            )
            return
        }
        // A single character reaches here: suggestions are emptied and setExpandedState gets false
        // for noResultsState.
        this.suggestionsState.value = emptyList()
        setExpandedState(this.noResultsState, false)
    }
}
