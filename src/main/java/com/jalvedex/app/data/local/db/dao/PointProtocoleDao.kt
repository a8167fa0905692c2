package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.PointProtocole
import habitat.query.EspeceManquante
import kotlinx.coroutines.flow.Flow

@Dao
interface PointProtocoleDao {
    suspend fun insert(point: PointProtocole)

    suspend fun getById(id: String): PointProtocole?

    fun getBySite(siteId: String): Flow<List<PointProtocole>>

    suspend fun getBySiteSync(siteId: String): List<PointProtocole>

    /** The codes already given to a protocol's points on a site, to allocate the next one. */
    suspend fun getCodesBySiteAndProtocole(siteId: String, typeProtocole: String): List<String>

    /** Sessions (passages) made at the point of that code. */
    suspend fun countPassages(code: String): Int

    /** Species seen in the earlier passages (sessions) at the point and not yet observed in this session. */
    suspend fun getEspecesManquantesPassages(pointProtocoleId: String, sessionId: String): List<EspeceManquante>
}
