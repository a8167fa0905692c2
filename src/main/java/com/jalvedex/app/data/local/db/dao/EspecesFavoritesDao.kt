package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.EspeceFavorite
import com.jalvedex.app.data.local.entity.EspeceRef
import habitat.query.FavoriteToggle
import java.time.Instant
import kotlinx.coroutines.flow.Flow

@Dao
interface EspecesFavoritesDao {
    suspend fun insert(favorite: EspeceFavorite)

    suspend fun autoFavoriteOnObservation(favorite: EspeceFavorite)

    suspend fun delete(favorite: EspeceFavorite)

    suspend fun insertAll(favorites: List<EspeceFavorite>)

    suspend fun deleteByCdNomAndSite(cdNom: Int, siteIdResolved: String)

    suspend fun deleteBySite(siteId: String)

    suspend fun isFavorite(cdNom: Int, siteIdResolved: String): Boolean

    fun getFavoritesForSite(siteId: String): Flow<List<EspeceFavorite>>

    fun getFavoritesByGroupes(siteIdResolved: String, groupes: List<String>): Flow<List<EspeceFavorite>>

    fun getGlobalFavorites(): Flow<List<EspeceFavorite>>

    suspend fun getFavoriteEspeceRefs(siteIdResolved: String, enAttente: String?): List<EspeceRef>

    /** The favourite species of the session's site and the global ones, by name. */
    suspend fun getEspecesForSession(sessionId: String): List<EspeceRef>

    /** Adds the species to the site's favourites (global without a site) or removes it; true when it is now a favourite. */
    suspend fun toggleFavorite(espece: EspeceRef, siteId: String?): Boolean = FavoriteToggle.toggleFavorite(this, espece, siteId)

    fun countBySite(siteId: String): Flow<Int>

    fun countAll(): Flow<Int>
}
