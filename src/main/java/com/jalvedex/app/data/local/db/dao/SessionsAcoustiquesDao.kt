/*
 * Handles acoustic sessions in sessions_acoustiques and derives statistics from
 * detections_acoustiques. Detections are aggregated at two scopes: by inventaire_session_id for a
 * whole inventory session, or by session_acoustique_id for one acoustic session. Every statistic
 * ignores detections whose deleted_at is set.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvedex.app.data.local.entity.SessionAcoustique
import kotlinx.coroutines.flow.Flow

@Dao
interface SessionsAcoustiquesDao {
    /**
     * Newest acoustic session first, by heure_debut.
     */
    @Query("SELECT * FROM sessions_acoustiques WHERE session_id = :sessionId ORDER BY heure_debut DESC")
    fun getBySession(sessionId: String): Flow<List<SessionAcoustique>>

    @Query("SELECT * FROM sessions_acoustiques WHERE id = :id")
    suspend fun getById(id: String): SessionAcoustique?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(session: SessionAcoustique)

    // ── Stats acoustiques ───────────────────────────────────────────────────────
    @Query("SELECT COUNT(DISTINCT code_esp) FROM detections_acoustiques WHERE inventaire_session_id = :inventaireSessionId AND deleted_at IS NULL")
    fun countTaxonsByInventaire(inventaireSessionId: String): Flow<Int>

    /**
     * Each detection row counts as one contact. Ten rows of one species give 10 contacts here but
     * only 1 taxon in countTaxonsByAcousticSession.
     */
    @Query("SELECT COUNT(*) FROM detections_acoustiques WHERE session_acoustique_id = :acousticSessionId AND deleted_at IS NULL")
    fun totalContactsByAcousticSession(acousticSessionId: String): Flow<Int>

    /**
     * COUNT(DISTINCT) skips NULL code_esp, so detections without a species code add no taxon.
     */
    @Query("SELECT COUNT(DISTINCT code_esp) FROM detections_acoustiques WHERE session_acoustique_id = :acousticSessionId AND deleted_at IS NULL")
    fun countTaxonsByAcousticSession(acousticSessionId: String): Flow<Int>

    @Query("SELECT COUNT(*) FROM detections_acoustiques WHERE inventaire_session_id = :inventaireSessionId AND deleted_at IS NULL")
    fun totalContactsByInventaire(inventaireSessionId: String): Flow<Int>

    /**
     * MAX over this column compares the stored strings, not a numeric scale. The Flow emits null
     * when no matching detection has a level.
     */
    @Query("SELECT MAX(niveau_activite) FROM detections_acoustiques WHERE session_acoustique_id = :acousticSessionId AND niveau_activite IS NOT NULL AND deleted_at IS NULL")
    fun maxActivityLevel(acousticSessionId: String): Flow<String?>
}
