/*
 * Room DAO of the IBMR taxa reference. It offers bulk insert, count, a Flow of all taxa, and
 * one-shot lookups by cd_nom, by id or by text.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.IbmrTaxon
import kotlinx.coroutines.flow.Flow

@Dao
interface IbmrTaxonDao {
    suspend fun insertAll(taxons: List<IbmrTaxon>)

    fun getAll(): Flow<List<IbmrTaxon>>

    suspend fun getByCdNom(cdNom: Int): IbmrTaxon?

    suspend fun search(query: String): List<IbmrTaxon>

    suspend fun getById(id: Int): IbmrTaxon?

    suspend fun count(): Int
}
