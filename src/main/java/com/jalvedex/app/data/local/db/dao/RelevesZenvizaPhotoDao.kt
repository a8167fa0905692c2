/*
 * Stores photo relevés per station in releves_zenviza_photo, with deleted_at as a soft-delete
 * marker. Station listings, counts and the latest-relevé lookup skip marked rows, while getById
 * still returns them.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvedex.app.data.local.entity.ReleveZenvizaPhoto
import kotlinx.coroutines.flow.Flow

@Dao
interface RelevesZenvizaPhotoDao {

    /**
     * Newest first by date_maj. Because timestamps here are passed as String, the stored text must
     * sort chronologically for this order, and for the LIMIT 1 in getDernierReleve, to pick the
     * latest.
     */
    @Query("SELECT * FROM releves_zenviza_photo WHERE station_id = :stationId AND deleted_at IS NULL ORDER BY date_maj DESC")
    fun getByStation(stationId: String): Flow<List<ReleveZenvizaPhoto>>

    @Query("SELECT COUNT(*) FROM releves_zenviza_photo WHERE station_id = :stationId AND deleted_at IS NULL")
    fun countByStation(stationId: String): Flow<Int>

    @Query("SELECT * FROM releves_zenviza_photo WHERE id = :id")
    suspend fun getById(id: String): ReleveZenvizaPhoto?

    @Query("SELECT * FROM releves_zenviza_photo WHERE station_id = :stationId AND deleted_at IS NULL ORDER BY date_maj DESC LIMIT 1")
    suspend fun getDernierReleve(stationId: String): ReleveZenvizaPhoto?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(releve: ReleveZenvizaPhoto)

    /**
     * Besides marking the deletion, this resets sync_status to PENDING, so the removal is flagged
     * like any other pending change.
     */
    @Query("UPDATE releves_zenviza_photo SET deleted_at = :now, sync_status = 'PENDING' WHERE id = :id")
    suspend fun softDelete(id: String, now: String)
}
