package app.photos

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.dao.EspecesFavoritesDao

/**
 * Charge les espèces favorites (de la session ou de la liste globale) comme set de cd_nom.
 */
suspend fun loadFavoriteCdNoms(
    sessionId: String?,
    favoritesDao: EspecesFavoritesDao,
    favoriteCdNoms: MutableState<Set<Int>>
) {
    // A null session reads the global list under the "__GLOBAL__" key, while sessionId itself is
    // still passed as null.
    val key = sessionId ?: "__GLOBAL__"
    val fav = favoritesDao.getFavoriteEspeceRefs(key, sessionId)
    favoriteCdNoms.value = fav.map { it.cdNom }.toSet()
}
