package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.IncrementLog
import habitat.query.IncrementSummary
import kotlinx.coroutines.flow.Flow

@Dao
interface IncrementLogDao {
    suspend fun insert(log: IncrementLog)

    suspend fun insertAll(logs: List<IncrementLog>)

    fun getBySession(sessionId: String): Flow<List<IncrementLog>>

    /** Sum of the deltas per species of a session. */
    suspend fun getTotalsBySession(sessionId: String): List<IncrementSummary>
}
