/*
 * Room DAO of the Vigie-Chiro reference. It covers reloading by bulk insert and delete-all, reads
 * by season, code or cd_nom, counts, and an enrichment from the species reference.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.ReferentielVigieChiro
import kotlinx.coroutines.flow.Flow

@Dao
interface ReferentielVigieChiroDao {
    suspend fun insertAll(list: List<ReferentielVigieChiro>)

    suspend fun deleteAll()

    /**
     * Emits species as Pairs of two strings rather than as entities.
     */
    fun getAllEspeces(): Flow<List<Pair<String, String>>>

    fun getBySaison(saison: String): Flow<List<ReferentielVigieChiro>>

    suspend fun searchByNomAndSaison(q: String, saison: String): List<ReferentielVigieChiro>

    suspend fun getByCodeAndSaison(code: String, saison: String): ReferentielVigieChiro?

    fun count(): Flow<Int>

    suspend fun countUnlinked(): Int

    suspend fun getByCdNomAndSaison(cdNom: Int, saison: String): ReferentielVigieChiro?

    suspend fun countSync(): Int

    suspend fun enrichFromEspecesRef()
}
