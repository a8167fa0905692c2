/*
 * Room DAO of export logs. It has a suspend insert and one-shot reads by site, plus Flows of all
 * logs, a project's logs or a site's logs for screens to collect.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.ExportLog
import kotlinx.coroutines.flow.Flow

@Dao
interface ExportLogDao {
    suspend fun getLastBySite(siteId: String): ExportLog?

    suspend fun insert(log: ExportLog)

    fun getAll(): Flow<List<ExportLog>>

    /**
     * Returns only observation ids for one site, not whole logs.
     */
    suspend fun getObservationIdsDejaExportees(siteId: String): List<String>

    fun getByProjet(projetId: String): Flow<List<ExportLog>>

    suspend fun countAll(): Int

    fun getBySite(siteId: String): Flow<List<ExportLog>>
}
