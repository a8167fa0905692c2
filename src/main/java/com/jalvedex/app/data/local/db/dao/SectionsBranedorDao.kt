/*
 * Keeps the ordered sections of a site in sections_branedor, soft-deleted through deleted_at. The
 * list, count and total-length flows all exclude marked rows, so they stay consistent with each
 * other.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvedex.app.data.local.entity.SectionBranedor
import kotlinx.coroutines.flow.Flow

@Dao
interface SectionsBranedorDao {
    @Query("SELECT * FROM sections_branedor WHERE site_id = :siteId AND deleted_at IS NULL ORDER BY ordre ASC")
    fun getBySite(siteId: String): Flow<List<SectionBranedor>>

    @Query("SELECT * FROM sections_branedor WHERE id = :id")
    suspend fun getById(id: String): SectionBranedor?

    @Query("SELECT COUNT(*) FROM sections_branedor WHERE site_id = :siteId AND deleted_at IS NULL")
    fun countBySite(siteId: String): Flow<Int>

    /**
     * Adds up longueur_m over the site's live sections. A soft-deleted section stops contributing
     * as soon as softDelete runs, because the Flow re-emits.
     */
    @Query("SELECT SUM(longueur_m) FROM sections_branedor WHERE site_id = :siteId AND deleted_at IS NULL")
    fun longueurTotale(siteId: String): Flow<Int>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(sections: List<SectionBranedor>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(section: SectionBranedor)

    /**
     * Only deleted_at changes, and getById still finds the row afterwards.
     */
    @Query("UPDATE sections_branedor SET deleted_at = :now WHERE id = :id")
    suspend fun softDelete(id: String, now: String)
}
