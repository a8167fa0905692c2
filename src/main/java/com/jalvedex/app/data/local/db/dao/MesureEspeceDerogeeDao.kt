/*
 * Room DAO of the species a compensation measure covers. It handles inserts, deletes by id, by
 * measure, or by measure and cd_nom, counts, and reads either as Flows or read once.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import habitat.query.EspeceManquante
import com.jalvedex.app.data.local.entity.MesureEspeceDerogee
import kotlinx.coroutines.flow.Flow

@Dao
interface MesureEspeceDerogeeDao {
    suspend fun insert(item: MesureEspeceDerogee)

    suspend fun insertAll(items: List<MesureEspeceDerogee>)

    fun getByMesure(mesureId: String): Flow<List<MesureEspeceDerogee>>

    fun getByMesureAndType(mesureId: String, type: String): Flow<List<MesureEspeceDerogee>>

    /**
     * Returns the same rows as getByMesure, read once, for callers that need a list at once.
     */
    suspend fun getByMesureSync(mesureId: String): List<MesureEspeceDerogee>

    suspend fun deleteById(id: String)

    suspend fun deleteByMesure(mesureId: String)

    suspend fun deleteByMesureAndCdNom(mesureId: String, cdNom: Int)

    suspend fun countByMesure(mesureId: String): Int

    /**
     * Returns EspeceManquante rows, checking the measure's target species against one session.
     */
    suspend fun getEspecesCiblesNonObservees(mesureId: String, sessionId: String): List<EspeceManquante>
}
