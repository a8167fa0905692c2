/*
 * Manages photo stations per site in stations_zenviza_photo. Listings, sorted by name, and the
 * active count skip rows with deleted_at set. Timestamps arrive as String values and are written
 * as given.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto
import kotlinx.coroutines.flow.Flow

@Dao
interface StationsZenvizaPhotoDao {

    @Query("SELECT * FROM stations_zenviza_photo WHERE site_id = :siteId AND deleted_at IS NULL ORDER BY nom ASC")
    fun getBySite(siteId: String): Flow<List<StationZenvizaPhoto>>

    @Query("SELECT COUNT(*) FROM stations_zenviza_photo WHERE site_id = :siteId AND deleted_at IS NULL")
    fun countActivesBySite(siteId: String): Flow<Int>

    @Query("SELECT * FROM stations_zenviza_photo WHERE id = :id")
    suspend fun getById(id: String): StationZenvizaPhoto?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(station: StationZenvizaPhoto)

    /**
     * A status change also stamps date_maj with now.
     */
    @Query("UPDATE stations_zenviza_photo SET statut = :statut, date_maj = :now WHERE id = :id")
    suspend fun updateStatut(id: String, statut: String, now: String)

    /**
     * Unlike updateStatut, deletion leaves date_maj unchanged and touches only deleted_at.
     */
    @Query("UPDATE stations_zenviza_photo SET deleted_at = :now WHERE id = :id")
    suspend fun softDelete(id: String, now: String)
}
