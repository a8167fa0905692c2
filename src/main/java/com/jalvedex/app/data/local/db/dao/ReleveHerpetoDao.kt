/*
 * Room DAO of herpetofauna relevés. It covers hard and soft delete, Flows and counts by session or
 * site, a versioned sync-status update, and pending-sync and pending-delete lists.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.ReleveHerpeto
import kotlinx.coroutines.flow.Flow

@Dao
interface ReleveHerpetoDao {
    suspend fun hardDelete(id: String)

    /**
     * deletedAt is a String here, as in ObservationHerpetoDao.softDelete.
     */
    suspend fun softDelete(id: String, deletedAt: String)

    fun getBySession(sessionId: String): Flow<List<ReleveHerpeto>>

    fun getBySite(siteId: String): Flow<List<ReleveHerpeto>>

    fun countBySession(sessionId: String): Flow<Int>

    suspend fun updateSyncStatus(id: String, status: String, version: Int)

    suspend fun insert(herpeto: ReleveHerpeto)

    suspend fun update(herpeto: ReleveHerpeto)

    /** Inserts a new relevé or updates the stored one (the Impl runs it in one transaction). */
    suspend fun upsert(herpeto: ReleveHerpeto) {
        // getById picks the branch: a null result inserts, and a stored row is updated under the
        // same id.
        if (getById(herpeto.id) == null) insert(herpeto) else update(herpeto)
    }

    suspend fun getById(id: String): ReleveHerpeto?

    suspend fun getPendingSync(): List<ReleveHerpeto>

    suspend fun getPendingDelete(): List<ReleveHerpeto>
}
