/*
 * Room DAO of projects. It offers upsert, a Flow of all projects, a lookup by id, a count, and a
 * soft delete stamped with a caller-given instant.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.Projet
import java.time.Instant
import kotlinx.coroutines.flow.Flow

@Dao
interface ProjetsDao {
    suspend fun upsert(projet: Projet)

    fun getAll(): Flow<List<Projet>>

    suspend fun getById(id: String): Projet?

    suspend fun softDelete(id: String, now: Instant)

    suspend fun countAll(): Int
}
