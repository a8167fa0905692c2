package habitat.query

import com.jalvedex.app.data.local.db.dao.EspecesFavoritesDao
import com.jalvedex.app.data.local.entity.EspeceFavorite
import com.jalvedex.app.data.local.entity.EspeceRef

/**
 * Helper de bascule favori.
 * Toggle directement via les DAOs Room.
 */
object FavoriteToggle {
    /**
     * Toggle un espèce en favori. Sans site, la clé globale "__GLOBAL__" est utilisée.
     * @return true si ajouté, false si retiré.
     */
    @JvmStatic
    suspend fun toggleFavorite(
        favoritesDao: EspecesFavoritesDao,
        espece: EspeceRef,
        codeEspece: String?,
    ): Boolean {
        // A null codeEspece maps to the "__GLOBAL__" key, so the lookup and the delete use the
        // same key.
        val site = codeEspece ?: "__GLOBAL__"
        val isFav = favoritesDao.isFavorite(espece.cdNom, site)
        if (isFav) {
            favoritesDao.deleteByCdNomAndSite(espece.cdNom, site)
        } else {
            // The row is built from codeEspece, not from site. A later toggle finds it only if the
            // stored key equals site.
            favoritesDao.insert(EspeceFavorite.fromEspeceRef(espece, codeEspece))
        }
        // Returns true when the favorite was added, false when it was removed.
        return !isFav
    }
}
