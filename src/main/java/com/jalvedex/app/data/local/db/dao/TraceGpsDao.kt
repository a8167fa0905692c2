/*
 * Stores GPS traces by session in traces_gps. A trace is looked up by session, or as the active
 * one through its EN_COURS status. It is then updated in two separate steps: updateStatut for
 * status and end time, and updateTrace for geometry and computed statistics.
 */
package com.jalvedex.app.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.jalvedex.app.data.local.entity.TraceGps
import kotlinx.coroutines.flow.Flow
import java.time.Instant

@Dao
interface TraceGpsDao {

    /**
     * LIMIT 1 with no ORDER BY returns a single trace; if a session held several, the query does
     * not fix which one is returned.
     */
    @Query("SELECT * FROM traces_gps WHERE session_id = :sessionId LIMIT 1")
    suspend fun getBySession(sessionId: String): TraceGps?

    @Query("SELECT * FROM traces_gps WHERE session_id = :sessionId LIMIT 1")
    fun observeBySession(sessionId: String): Flow<TraceGps?>

    @Query("SELECT * FROM traces_gps WHERE statut = 'EN_COURS' LIMIT 1")
    suspend fun getActiveTrace(): TraceGps?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsert(trace: TraceGps)

    /**
     * A null heureFin clears the end time.
     */
    @Query("UPDATE traces_gps SET statut = :statut, heure_fin = :heureFin, updated_at = :updatedAt WHERE id = :id")
    suspend fun updateStatut(id: String, statut: String, heureFin: Instant?, updatedAt: Instant)

    @Query("""
        UPDATE traces_gps 
        SET geometrie_wgs84 = :geometrie, points_bruts = :pointsBruts,
            nb_points = :nbPoints, distance_m = :distanceM,
            duree_secondes = :dureeSecondes, vitesse_moy_kmh = :vitesseMoyKmh,
            updated_at = :updatedAt
        WHERE id = :id
    """)
    /**
     * All geometry and statistic columns are written together, so a null geometrie or pointsBruts
     * clears the stored value.
     */
    suspend fun updateTrace(
        id: String, geometrie: String?, pointsBruts: String?, nbPoints: Int,
        distanceM: Double, dureeSecondes: Int, vitesseMoyKmh: Double,
        updatedAt: Instant
    )
}
