/*
 * Room DAO of species statuses. It offers bulk insert, count and delete-all for reloading the
 * reference, and suspend lookups by cd_ref or of the protected species.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.EspeceStatut

@Dao
interface EspeceStatutDao {
    suspend fun insertAll(statuts: List<EspeceStatut>)

    suspend fun getAllProtegees(): List<EspeceStatut>

    suspend fun getByCdRef(cdRef: Int): EspeceStatut?

    suspend fun getByCdRefs(cdRefs: List<Int>): List<EspeceStatut>

    suspend fun count(): Int

    suspend fun deleteAll()
}
