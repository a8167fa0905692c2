package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.IncrementLog
import habitat.query.IncrementSummary

@Dao
interface IncrementLogDao {
    suspend fun insert(log: IncrementLog)

    /** Sum of the deltas per species of a session. */
    suspend fun getTotalsBySession(sessionId: String): List<IncrementSummary>
}
