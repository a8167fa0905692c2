/*
 * Holds a reference table of species entries by season in vigiechiro_referentiel. Rows are written
 * in bulk with insertAll and removed only all at once by deleteAll, after which count returns 0.
 * Lookups are by season, by code or by text search.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvedex.app.data.local.entity.VigiechiroReferentiel

@Dao
interface VigiechiroReferentielDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<VigiechiroReferentiel>)

    @Query("SELECT * FROM vigiechiro_referentiel WHERE saison = :saison ORDER BY espece")
    suspend fun getBySaison(saison: String): List<VigiechiroReferentiel>

    @Query("SELECT COUNT(*) FROM vigiechiro_referentiel")
    suspend fun count(): Int

    @Query("DELETE FROM vigiechiro_referentiel")
    suspend fun deleteAll()

    /**
     * Parentheses group the four LIKE tests so the saison filter applies to every match. For
     * example, a query found only in habitat still needs the right season.
     */
    @Query("""
        SELECT * FROM vigiechiro_referentiel 
        WHERE (cod_esp LIKE '%' || :query || '%' OR espece LIKE '%' || :query || '%' OR groupe LIKE '%' || :query || '%' OR habitat LIKE '%' || :query || '%')
        AND saison = :saison
        ORDER BY espece
    """)
    suspend fun search(query: String, saison: String): List<VigiechiroReferentiel>

    /**
     * Returns a list of at most one row, which may come from any season.
     */
    @Query("SELECT * FROM vigiechiro_referentiel WHERE cod_esp = :codeEspece LIMIT 1")
    suspend fun getByCodeEspece(codeEspece: String): List<VigiechiroReferentiel>

    @Query("SELECT * FROM vigiechiro_referentiel WHERE cod_esp = :codeEspece AND saison = :saison LIMIT 1")
    suspend fun getByCodEspSaison(codeEspece: String, saison: String): VigiechiroReferentiel?
}
