/*
 * Records sondage rows of a session in sondages_zone_humide, each with horizon rows in
 * horizons_pedologiques and species rows in especes_zone_humide, all linked by sondage_id.
 * Sondages and species are hidden once deleted_at is set, while horizons have no such filter and
 * are removed outright. Each child list comes both as an observed Flow and as a one-shot list.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvedex.app.data.local.entity.EspeceZoneHumide
import com.jalvedex.app.data.local.entity.HorizonPedologique
import com.jalvedex.app.data.local.entity.SondageZoneHumide
import kotlinx.coroutines.flow.Flow

@Dao
interface ZoneHumideDao {

    /**
     * Sondages come in point_index order.
     */
    @Query("SELECT * FROM sondages_zone_humide WHERE session_id = :sessionId AND deleted_at IS NULL ORDER BY point_index")
    fun getBySession(sessionId: String): Flow<List<SondageZoneHumide>>

    @Query("SELECT COUNT(*) FROM sondages_zone_humide WHERE session_id = :sessionId AND deleted_at IS NULL")
    fun countBySession(sessionId: String): Flow<Int>

    /**
     * Unlike the other getById queries in these DAOs, this returns null for a soft-deleted
     * sondage.
     */
    @Query("SELECT * FROM sondages_zone_humide WHERE id = :id AND deleted_at IS NULL")
    suspend fun getSondageById(id: String): SondageZoneHumide?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertSondage(sondage: SondageZoneHumide)

    // ── Plages / Classes d'horizons ─────────────────────────────────────────
    @Query("SELECT * FROM horizons_pedologiques WHERE sondage_id = :sondageId ORDER BY horizon_index")
    fun getHorizons(sondageId: String): Flow<List<HorizonPedologique>>

    /**
     * Sorting by horizon_index means that field alone sets the horizons' sequence.
     */
    @Query("SELECT * FROM horizons_pedologiques WHERE sondage_id = :sondageId ORDER BY horizon_index")
    suspend fun getHorizonsBySondageSync(sondageId: String): List<HorizonPedologique>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertHorizon(horizon: HorizonPedologique)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllHorizons(horizons: List<HorizonPedologique>)

    /**
     * Removes every horizon of the sondage. When replacing a set, call this before
     * insertAllHorizons, or the new rows are deleted too.
     */
    @Query("DELETE FROM horizons_pedologiques WHERE sondage_id = :sondageId")
    suspend fun deleteAllHorizonsBySondage(sondageId: String)

    // ── Stratification et Bioindication ─────────────────────────────────────
    @Query("SELECT * FROM especes_zone_humide WHERE sondage_id = :sondageId AND deleted_at IS NULL ORDER BY strate")
    fun getEspecesZh(sondageId: String): Flow<List<EspeceZoneHumide>>

    /**
     * Sorted by strate. Rows with deleted_at set are excluded here, even though deleteEspeceZh
     * removes rows outright.
     */
    @Query("SELECT * FROM especes_zone_humide WHERE sondage_id = :sondageId AND deleted_at IS NULL ORDER BY strate")
    suspend fun getEspecesZhList(sondageId: String): List<EspeceZoneHumide>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertEspeceZh(espece: EspeceZoneHumide)

    @Query("DELETE FROM especes_zone_humide WHERE id = :id")
    suspend fun deleteEspeceZh(id: String)
}
