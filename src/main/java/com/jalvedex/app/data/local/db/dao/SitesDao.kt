/*
 * Reads and writes sites. getAll and search hide soft-deleted sites, while getByProjet and getById
 * return them as well. search matches nom containing the query anywhere, so an empty query lists
 * every live site.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.flow.Flow
import java.time.Instant

@Dao
interface SitesDao {

    @Query("SELECT * FROM sites WHERE deleted_at IS NULL ORDER BY nom ASC")
    fun getAll(): Flow<List<Site>>

    @Query("SELECT * FROM sites WHERE projet_id = :projetId ORDER BY nom ASC")
    fun getByProjet(projetId: String): Flow<List<Site>>

    @Query("SELECT * FROM sites WHERE id = :id")
    suspend fun getById(id: String): Site?

    @Query("SELECT * FROM sites WHERE nom LIKE '%' || :query || '%' AND deleted_at IS NULL ORDER BY nom ASC")
    fun search(query: String): Flow<List<Site>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(site: Site)

    /**
     * Only deleted_at is set; unlike the deletions in the other DAOs here, no update timestamp is
     * changed.
     */
    @Query("UPDATE sites SET deleted_at = :now WHERE id = :id")
    suspend fun softDelete(id: String, now: Instant)
}
