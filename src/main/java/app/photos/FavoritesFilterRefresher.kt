package app.photos

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.dao.EspecesFavoritesDao

/**
 * Recharge la liste des espèces favorites et indique si elle est non vide.
 */
suspend fun refreshFavoritesFilter(
    favoritesDao: EspecesFavoritesDao,
    sessionId: String,
    cdNoms: List<String>,
    resultLiveData2: MutableState<List<SearchResult>>,
    hasFavoritesLiveData: MutableState<Boolean>
) {
    resultLiveData2.value = loadFavorites(favoritesDao, sessionId, cdNoms)
    // The flag is read from the list just assigned, so an empty result sets it to false.
    hasFavoritesLiveData.value = resultLiveData2.value.isNotEmpty()
}
