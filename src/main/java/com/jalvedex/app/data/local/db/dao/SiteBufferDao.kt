/*
 * Manages the buffer layers attached to a site in site_buffers, ordered by sort_order. Whole
 * objects go through upsert, upsertAll or update, while setVisible and updateGeometrie change a
 * single column in place. Deletions remove rows outright, either one by id or all rows of a site.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvedex.app.data.local.entity.SiteBuffer
import kotlinx.coroutines.flow.Flow

@Dao
interface SiteBufferDao {

    @Query("SELECT * FROM site_buffers WHERE site_id = :siteId ORDER BY sort_order ASC")
    fun getBySite(siteId: String): Flow<List<SiteBuffer>>

    @Query("SELECT * FROM site_buffers WHERE site_id = :siteId ORDER BY sort_order ASC")
    suspend fun getBySiteSync(siteId: String): List<SiteBuffer>

    /**
     * Room stores the Boolean from setVisible as 1 or 0, which is the value visible = 1 matches.
     */
    @Query("SELECT * FROM site_buffers WHERE site_id = :siteId AND visible = 1 ORDER BY sort_order ASC")
    suspend fun getVisibleBySite(siteId: String): List<SiteBuffer>

    @Query("SELECT * FROM site_buffers WHERE id = :id")
    suspend fun getById(id: String): SiteBuffer?

    @Query("SELECT COUNT(*) FROM site_buffers WHERE site_id = :siteId")
    suspend fun countBySite(siteId: String): Int

    /**
     * Unlike update, REPLACE inserts the buffer when its key is new.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(buffer: SiteBuffer)

    @Update
    suspend fun update(buffer: SiteBuffer)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertAll(buffers: List<SiteBuffer>)

    @Query("DELETE FROM site_buffers WHERE id = :id")
    suspend fun deleteById(id: String)

    /**
     * Removes every buffer of the site, hidden ones included.
     */
    @Query("DELETE FROM site_buffers WHERE site_id = :siteId")
    suspend fun deleteBySite(siteId: String)

    @Query("UPDATE site_buffers SET visible = :visible WHERE id = :id")
    suspend fun setVisible(id: String, visible: Boolean)

    @Query("UPDATE site_buffers SET geometrie = :geometrie WHERE id = :id")
    suspend fun updateGeometrie(id: String, geometrie: String)
}
