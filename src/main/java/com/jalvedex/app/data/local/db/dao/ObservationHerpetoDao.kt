/*
 * Room DAO of herpetofauna observations. It covers single-row writes, soft and hard delete, Flows
 * by relevé, board, site and session, and pending-sync and pending-delete lists with a
 * status-and-version update.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.ObservationHerpeto
import kotlinx.coroutines.flow.Flow

@Dao
interface ObservationHerpetoDao {
    suspend fun insert(herpeto: ObservationHerpeto)

    suspend fun update(herpeto: ObservationHerpeto)

    suspend fun delete(herpeto: ObservationHerpeto)

    /**
     * now is a String here, not an Instant as in ObservationsDao.softDelete.
     */
    suspend fun softDelete(id: String, now: String)

    suspend fun hardDelete(id: String)

    /** Inserts a new observation or updates the stored one (the Impl runs it in one transaction). */
    suspend fun upsert(herpeto: ObservationHerpeto) {
        // getById picks the branch: null means no row exists. So the first save of an id inserts,
        // and every later save of it updates.
        if (getById(herpeto.id) == null) insert(herpeto) else update(herpeto)
    }

    fun getByReleve(releveId: String): Flow<List<ObservationHerpeto>>

    fun getByPlaque(plaqueId: String): Flow<List<ObservationHerpeto>>

    suspend fun getPendingSync(): List<ObservationHerpeto>

    fun countByReleve(releveId: String): Flow<Int>

    fun getBySite(siteId: String): Flow<List<ObservationHerpeto>>

    suspend fun getDistinctCdNomBySite(siteId: String): List<String>

    suspend fun updateSyncStatus(id: String, status: String, version: Int)

    suspend fun getById(id: String): ObservationHerpeto?

    fun getBySession(sessionId: String): Flow<List<ObservationHerpeto>>

    suspend fun getPendingDelete(): List<ObservationHerpeto>
}
