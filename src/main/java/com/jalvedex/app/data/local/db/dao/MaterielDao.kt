/*
 * Room DAO of equipment. It offers bulk insert and delete-all for reloading, a Flow of active
 * items, and a lookup by id.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.Materiel
import kotlinx.coroutines.flow.Flow

@Dao
interface MaterielDao {
    suspend fun deleteAll()

    fun getAllActifs(): Flow<List<Materiel>>

    suspend fun getById(id: String): Materiel?

    suspend fun insertAll(items: List<Materiel>)
}
