/*
 * Loads the favorites that match filter, then fetches their full reference rows by cdNom and
 * replaces favoriteResults with that list.
 */
package app.ui.comptage

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.EspeceRef

private suspend fun kotlinx.coroutines.CoroutineScope.FavoriteSpeciesLoader(
    favoriteResults: MutableState<List<EspeceRef>>,
    database: DatabaseHolder,
    filter: String
) {
    val especeRefDao = database.db.especeRefDao()
    val favorites =
        database.especesFavoritesDao().getFavoriteEspeceRefs(filter, filter)
    favoriteResults.value = especeRefDao.getByCdNoms(favorites.map { it.cdNom })
}
