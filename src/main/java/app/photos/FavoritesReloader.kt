/*
 * Loads the session's favorite species through loadFavorites, then publishes that list and a flag
 * telling whether it is non-empty.
 */
package app.photos

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.dao.EspecesFavoritesDao

/**
 * Recharge les espèces favorites pour une session donnée.
 */
suspend fun reloadFavorites(
    favoritesDao: EspecesFavoritesDao,
    sessionId: String,
    cdNoms: List<String>,
    resultLiveData2: MutableState<List<SearchResult>>,
    hasFavoritesLiveData: MutableState<Boolean>
) {
    resultLiveData2.value = loadFavorites(favoritesDao, sessionId, cdNoms)
    // The flag is read after the assignment, so it always matches the list just stored.
    hasFavoritesLiveData.value = resultLiveData2.value.isNotEmpty()
}
