package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.EspeceRef

/**
 * The species reference (TAXREF extract). The Fts queries take an FTS4 MATCH expression on
 * nom_recherche (e.g. "merl*"); the others a plain text matched with LIKE.
 */
@Dao
interface EspeceRefDao {
    suspend fun countAll(): Int

    suspend fun deleteAll()

    suspend fun insertAll(especes: List<EspeceRef>)

    suspend fun getByCdNom(cdNom: Int): EspeceRef?

    suspend fun getByCdNoms(cdNoms: List<Int>): List<EspeceRef>

    /** Species the user has not marked as favourite anywhere. */
    suspend fun getNonFavorites(userId: String?): List<EspeceRef>

    suspend fun search(query: String, groupes: List<String>): List<EspeceRef>

    suspend fun searchByFamilles(query: String, familles: List<String>): List<EspeceRef>

    suspend fun searchByGroupes(query: String, groupes: List<String>): List<EspeceRef>

    suspend fun searchFts(query: String, limit: Int): List<EspeceRef>

    suspend fun searchFtsByFamilles(query: String, familles: List<String>, limit: Int): List<EspeceRef>

    suspend fun searchFtsByGroupes(query: String, groupes: List<String>, limit: Int): List<EspeceRef>

    /** All matches, the species of [groupes] first. */
    suspend fun searchFtsWithPriority(query: String, groupes: List<String>, limit: Int): List<EspeceRef>
}
