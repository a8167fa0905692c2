/*
 * Declares the storage calls for IBMR relevés and the taxa recorded under them. getBySession,
 * getTaxonsByReleve and countTaxons return Flows that a caller collects to follow changing
 * results. Every other method is a suspend call that does its work once. softDelete and
 * softDeleteTaxon take the Instant from the caller rather than reading the clock, while hardDelete
 * and hardDeleteTaxon take only an id.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.ReleveIBMR
import com.jalvedex.app.data.local.entity.ReleveIBMRTaxon
import java.time.Instant
import kotlinx.coroutines.flow.Flow

@Dao
interface ReleveIBMRDao {
    suspend fun upsert(ibmr: ReleveIBMR)

    suspend fun upsertTaxon(taxon: ReleveIBMRTaxon)

    suspend fun insertAllTaxons(taxons: List<ReleveIBMRTaxon>)

    suspend fun getById(id: String): ReleveIBMR?

    fun getBySession(sessionId: String): Flow<List<ReleveIBMR>>

    fun getTaxonsByReleve(releveId: String): Flow<List<ReleveIBMRTaxon>>

    fun countTaxons(releveId: String): Flow<Int>

    suspend fun getPendingSync(): List<ReleveIBMR>

    suspend fun getTaxonsPendingSync(): List<ReleveIBMRTaxon>

    suspend fun getPendingDelete(): List<ReleveIBMR>

    suspend fun getTaxonsPendingDelete(): List<ReleveIBMRTaxon>

    suspend fun hardDelete(id: String)

    suspend fun hardDeleteTaxon(id: String)

    suspend fun softDelete(id: String, now: Instant)

    suspend fun softDeleteTaxon(id: String, now: Instant)
}
