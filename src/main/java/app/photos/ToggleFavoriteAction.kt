/*
 * Toggles a species' favorite status in the database and mirrors the returned result in the set of
 * favorite cdNom values.
 */
package app.photos

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.dao.EspecesFavoritesDao

suspend fun ToggleFavoriteAction(
    favoritesDao: EspecesFavoritesDao,
    species: SearchResult,
    cdRef: String?,
    favoritesState: MutableState<Set<Int>>
) {
    val isNowFavorite = favoritesDao.toggleFavorite(species.espece, cdRef)
    val updateSet = favoritesState.value
    val targetCd = species.espece.cdNom

    // A new set is assigned so the state change is observed; adding a present code or removing an
    // absent one leaves the contents unchanged.
    favoritesState.value = if (isNowFavorite) {
        updateSet + targetCd
    } else {
        updateSet - targetCd
    }
}
