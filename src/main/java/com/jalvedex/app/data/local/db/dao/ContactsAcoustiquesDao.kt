/*
 * Room DAO of acoustic contacts. It gives one acoustic session's contacts as a Flow to collect,
 * plus suspend writes that upsert or delete by entity or by id.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.ContactAcoustique
import kotlinx.coroutines.flow.Flow

@Dao
interface ContactsAcoustiquesDao {
    fun getBySessionAcoustique(sessionAcoustiqueId: String): Flow<List<ContactAcoustique>>

    suspend fun upsert(contact: ContactAcoustique)

    suspend fun delete(contact: ContactAcoustique)

    suspend fun deleteById(id: String)
}
