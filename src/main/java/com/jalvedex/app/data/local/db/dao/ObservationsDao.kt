/*
 * Room DAO of observations. It covers insert, lookup by id, a session's observations and their
 * count as Flows, and soft delete and restore stamped with a caller-given instant.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.Observation
import java.time.Instant
import kotlinx.coroutines.flow.Flow

@Dao
interface ObservationsDao {
    suspend fun insert(observation: Observation)

    suspend fun getById(id: String): Observation?

    /** Live observations of a session, oldest first, read once (export, summaries). */
    suspend fun getBySessionSync(sessionId: String): List<Observation>

    fun getBySession(sessionId: String): Flow<List<Observation>>

    fun countBySession(sessionId: String): Flow<Int>

    suspend fun softDelete(id: String, now: Instant)

    suspend fun restore(id: String, now: Instant)
}
