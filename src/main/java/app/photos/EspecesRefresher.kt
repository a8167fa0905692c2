/*
 * Waits 300 ms, then raises the loading flag around a searchSpecies call, stores the list it
 * returns, and records whether that list is non-empty.
 */
package app.photos

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.dao.EspeceRefDao
import kotlinx.coroutines.delay

/**
 * Rafraîchisseur d'espèces avec debounce.
 */
suspend fun refreshEspeces(
    sessionId: String,
    especeRefDao: EspeceRefDao,
    cdNoms: List<String>,
    loadingLiveData: MutableState<Boolean>,
    resultLiveData: MutableState<Set<Int>>,
    favoritesLiveData: MutableState<List<SearchResult>>,
    hasResultsLiveData: MutableState<Boolean>
) {
    // If the coroutine is cancelled during this pause, no state changes, which is what provides
    // the debounce.
    delay(300)
    loadingLiveData.value = true
    favoritesLiveData.value = searchSpecies(sessionId, especeRefDao, cdNoms, resultLiveData.value)
    loadingLiveData.value = false
    hasResultsLiveData.value = favoritesLiveData.value.isNotEmpty()
}
