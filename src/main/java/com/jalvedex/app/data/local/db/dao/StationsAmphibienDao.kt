/*
 * Manages amphibian stations of a site in stations_amphibien with reversible soft deletion.
 * softDelete and restore set or clear deleted_at and stamp date_maj with the same instant, so both
 * count as modifications. The active lists and the count skip deleted stations; getBySite and
 * getById do not.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvedex.app.data.local.entity.StationAmphibien
import kotlinx.coroutines.flow.Flow
import java.time.Instant

@Dao
interface StationsAmphibienDao {

    /**
     * Oldest station first, by date_creation. getActivesBySiteOnce returns the same rows once
     * instead of observing them.
     */
    @Query("SELECT * FROM stations_amphibien WHERE site_id = :siteId AND deleted_at IS NULL ORDER BY date_creation ASC")
    fun getActivesBySite(siteId: String): Flow<List<StationAmphibien>>

    @Query("SELECT * FROM stations_amphibien WHERE site_id = :siteId ORDER BY date_creation ASC")
    fun getBySite(siteId: String): Flow<List<StationAmphibien>>

    @Query("SELECT * FROM stations_amphibien WHERE site_id = :siteId AND deleted_at IS NULL ORDER BY date_creation ASC")
    suspend fun getActivesBySiteOnce(siteId: String): List<StationAmphibien>

    @Query("SELECT COUNT(*) FROM stations_amphibien WHERE site_id = :siteId AND deleted_at IS NULL")
    fun countBySite(siteId: String): Flow<Int>

    @Query("SELECT * FROM stations_amphibien WHERE id = :id")
    suspend fun getById(id: String): StationAmphibien?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(station: StationAmphibien)

    @Query("UPDATE stations_amphibien SET deleted_at = :now, date_maj = :now WHERE id = :id")
    suspend fun softDelete(id: String, now: Instant)

    /**
     * After restore, the station reappears in every active query and in countBySite.
     */
    @Query("UPDATE stations_amphibien SET deleted_at = NULL, date_maj = :now WHERE id = :id")
    suspend fun restore(id: String, now: Instant)
}
