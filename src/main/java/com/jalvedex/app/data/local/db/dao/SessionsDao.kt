/*
 * Reads and updates field sessions in sessions, keyed by site and by mesure. Listing and counting
 * by site include every row regardless of deleted_at; getTermineesBySiteSync is the only query
 * here that drops soft-deleted sessions. Day-based lookups compare date(date_debut) with a
 * YYYY-MM-DD string that the caller supplies.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.jalvedex.app.data.local.entity.Session
import kotlinx.coroutines.flow.Flow
import java.time.Instant
import java.time.LocalDateTime

@Dao
interface SessionsDao {

    /**
     * getBySiteSync runs the same query once instead of observing it.
     */
    @Query("SELECT * FROM sessions WHERE site_id = :siteId ORDER BY date_debut DESC")
    fun getBySite(siteId: String): Flow<List<Session>>

    @Query("SELECT * FROM sessions WHERE id = :id")
    suspend fun getById(id: String): Session?

    @Query("SELECT * FROM sessions WHERE site_id = :siteId ORDER BY date_debut DESC")
    suspend fun getBySiteSync(siteId: String): List<Session>

    @Query("SELECT COUNT(*) FROM sessions WHERE site_id = :siteId")
    fun countBySite(siteId: String): Flow<Int>

    /**
     * REPLACE overwrites a session that has the same key. Update, below, instead changes nothing
     * when no row has that key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(session: Session)

    @Update
    suspend fun update(session: Session)

    @Query("SELECT * FROM sessions WHERE mesure_id = :mesureId ORDER BY date_debut DESC")
    fun getByMesure(mesureId: String): Flow<List<Session>>

    /**
     * date(date_debut) drops the time, so any session on that calendar day matches. today must use
     * SQLite's date() form YYYY-MM-DD, or nothing matches. Only finished off-protocol sessions are
     * returned, oldest first.
     */
    @Query("SELECT * FROM sessions WHERE site_id = :siteId AND type = 'HORS_PROTOCOLE' AND date(date_debut) = :today AND statut = 'TERMINE' ORDER BY date_debut ASC")
    suspend fun getHorsProtocoleToday(siteId: String, today: String): List<Session>

    /** Dernière session du jour, quel que soit son statut. */
    @Query("SELECT * FROM sessions WHERE site_id = :siteId AND date(date_debut) = :today ORDER BY date_debut DESC LIMIT 1")
    suspend fun getLatestBySiteAndDate(siteId: String, today: String): Session?

    @Query("SELECT * FROM sessions WHERE site_id = :siteId AND statut = 'TERMINE' AND deleted_at IS NULL ORDER BY date_debut DESC")
    suspend fun getTermineesBySiteSync(siteId: String): List<Session>

    /**
     * Writes only the status, end date and updated_at, and passing null for dateFin clears any
     * recorded end. All other columns keep their stored values, unlike update, which writes the
     * whole object.
     */
    @Query("UPDATE sessions SET statut = :statut, date_fin = :dateFin, updated_at = :now WHERE id = :id")
    suspend fun updateStatut(id: String, statut: String, dateFin: LocalDateTime?, now: Instant)
}
