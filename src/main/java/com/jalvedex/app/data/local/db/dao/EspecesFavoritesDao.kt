package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.EspeceFavorite
import com.jalvedex.app.data.local.entity.EspeceRef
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

    fun countBySite(siteId: String): Flow<Int>

    fun countAll(): Flow<Int>
}
