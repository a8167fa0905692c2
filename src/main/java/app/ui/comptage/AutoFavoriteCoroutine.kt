/*
 * Turns the observed species and its origin into a favourite entry and passes it to the favourites
 * DAO when run() is awaited.
 */
package app.ui.comptage

import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.EspeceFavorite
import com.jalvedex.app.data.local.entity.EspeceRef

/**
 * Mémorise automatiquement l'espèce observée dans les favoris.
 */
class AutoFavoriteCoroutine(
    private val database: DatabaseHolder,
    private val espece: EspeceRef,
    private val origin: String,
) {

    suspend fun run() {
        database
            .especesFavoritesDao()
            .autoFavoriteOnObservation(
                EspeceFavorite.fromEspeceRef(espece, origin)
            )
    }
}
