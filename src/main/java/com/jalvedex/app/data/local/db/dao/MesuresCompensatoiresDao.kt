/*
 * Room DAO of compensation measures. It covers upsert, counts and reads overall or per site, and
 * soft delete, restore and geometry update, each taking the instant to stamp.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import java.time.Instant

@Dao
interface MesuresCompensatoiresDao {
    suspend fun upsert(compensatoire: MesureCompensatoire)

    fun getAll(): Flow<List<MesureCompensatoire>>

    fun getBySite(siteId: String): Flow<List<MesureCompensatoire>>

    suspend fun countAll(): Int

    suspend fun countBySite(siteId: String): Int

    suspend fun getById(id: String): MesureCompensatoire?

    suspend fun softDelete(id: String, instant: Instant)

    suspend fun restore(id: String, instant: Instant)

    /**
     * Unlike HabitatsNaturelsDao.updateGeometrie, geometrie is not nullable here.
     */
    suspend fun updateGeometrie(id: String, geometrie: String, instant: Instant)
}
