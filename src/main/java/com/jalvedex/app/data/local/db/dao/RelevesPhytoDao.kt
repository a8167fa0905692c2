/*
 * Reads and writes relevé rows in releves_phyto and their species rows in releves_phyto_especes,
 * linked by releve_id. Flow-returning queries re-emit whenever Room sees the queried table change,
 * while suspend ones read or write once. Neither table is filtered on a deletion column here, so a
 * species removed by deleteEspeceById is gone for good.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvedex.app.data.local.entity.RelevePhyto
import com.jalvedex.app.data.local.entity.RelevePhytoEspece
import kotlinx.coroutines.flow.Flow

@Dao
interface RelevesPhytoDao {
    /**
     * Relevés come back sorted by their ordre value, so that stored field sets the display order,
     * not insertion time.
     */
    @Query("SELECT * FROM releves_phyto WHERE session_id = :sessionId ORDER BY ordre")
    fun getBySession(sessionId: String): Flow<List<RelevePhyto>>

    @Query("SELECT * FROM releves_phyto WHERE id = :id")
    suspend fun getById(id: String): RelevePhyto?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(releve: RelevePhyto)

    // Alias de upsert
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertReleve(releve: RelevePhyto)

    /**
     * Same query as getEspeces: both sort the species rows alphabetically by espece text.
     */
    @Query("SELECT * FROM releves_phyto_especes WHERE releve_id = :releveId ORDER BY espece")
    fun getEspecesByReleve(releveId: String): Flow<List<RelevePhytoEspece>>

    @Query("SELECT COUNT(*) FROM releves_phyto_especes WHERE releve_id = :releveId")
    fun countEspeces(releveId: String): Flow<Int>

    /**
     * REPLACE removes any existing row with the same key and inserts this one, so every column
     * takes the value from the passed object.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertEspece(espece: RelevePhytoEspece)

    @Query("SELECT * FROM releves_phyto_especes WHERE releve_id = :releveId ORDER BY espece")
    fun getEspeces(releveId: String): Flow<List<RelevePhytoEspece>>

    @Query("DELETE FROM releves_phyto_especes WHERE id = :id")
    suspend fun deleteEspeceById(id: String)
}
