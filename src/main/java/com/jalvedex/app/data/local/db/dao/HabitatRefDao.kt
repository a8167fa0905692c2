/*
 * Room DAO of the habitat reference. It covers counts per typology and per flag, Flows of whole
 * lists, tree reads by root and by child, FTS searches capped by a limit, and a full replace built
 * from deleteAll and insertAll.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import com.jalvedex.app.data.local.entity.HabitatRef
import kotlinx.coroutines.flow.Flow

@Dao
interface HabitatRefDao {
    /**
     * Gives one TypologieCount row per typology; TypologieCount is habitat.query.TypoCount under
     * its DAO name.
     */
    suspend fun countByTypologie(): List<TypologieCount>

    fun getAllN2000(): Flow<List<HabitatRef>>

    fun getAllPrioritaires(): Flow<List<HabitatRef>>

    fun getAllZh(): Flow<List<HabitatRef>>

    suspend fun getByCdHab(cdHab: Int): HabitatRef?

    suspend fun getByCdHabs(cdHabs: List<Int>): List<HabitatRef>

    suspend fun getByCode(lbCode: String, cdTypo: String): HabitatRef?

    fun getByTypologie(cdTypo: String): Flow<List<HabitatRef>>

    /**
     * getRoots gives a typology's top level, and getChildren goes one level down from a parent id.
     */
    suspend fun getChildren(parentId: Int): List<HabitatRef>

    suspend fun getRoots(cdTypo: String): List<HabitatRef>

    suspend fun countAll(): Int

    suspend fun countN2000(): Int

    suspend fun countPrioritaires(): Int

    suspend fun countZh(): Int

    suspend fun deleteAll()

    suspend fun insertAll(items: List<HabitatRef>)

    /** Replaces the whole reference (the Impl runs it in one transaction). */
    suspend fun replaceAll(snapshots: List<HabitatRef>) {
        // The delete runs first because inserting first would let deleteAll wipe the new snapshot
        // too. An empty list leaves the table empty.
        deleteAll()
        insertAll(snapshots)
    }

    suspend fun searchFts(query: String, limit: Int): List<HabitatRef>

    suspend fun searchFtsByTypologie(query: String, cdTypo: String, limit: Int): List<HabitatRef>

    suspend fun searchFtsN2000(query: String, limit: Int): List<HabitatRef>

    suspend fun searchFtsZh(query: String, limit: Int): List<HabitatRef>

    suspend fun searchFtsMinNiveau(query: String, minLevel: Int, limit: Int): List<HabitatRef>

    suspend fun searchFtsByTypologieMinNiveau(query: String, cdTypo: String, minLevel: Int, limit: Int): List<HabitatRef>
}
