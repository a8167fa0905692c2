/*
 * Room DAO of the protocol reference. It offers bulk insert and delete-all for reloading, lookups
 * by id or by code, and Flows by group or of active protocols.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.Protocole
import kotlinx.coroutines.flow.Flow

@Dao
interface ProtocolesDao {
    suspend fun insertAll(protocoles: List<Protocole>)

    suspend fun deleteAll()

    suspend fun getById(id: String): Protocole?

    suspend fun getByCode(code: String): Protocole?

    fun getByGroupe(groupeId: String): Flow<List<Protocole>>

    fun getAllActifs(): Flow<List<Protocole>>
}
