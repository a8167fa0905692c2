/*
 * Defines the Room row for table trace_gps, one GPS trace linked to a session through session_id,
 * which is indexed for lookups by session. Geometry and raw points are nullable text, stored next
 * to the point count, distance, duration and average-speed totals, a status string, timestamps and
 * sync fields.
 */
package com.jalvedex.app.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.Instant

/**
 * Trace GPS d'une session mobile.
 */
@Entity(
    tableName = "trace_gps",
    indices = [Index("session_id")],
)
/**
 * createdAt and updatedAt default to Instant.now() when the object is built, so copy() keeps the
 * old values unless new ones are passed.
 */
data class TraceGps(
    @PrimaryKey val id: String,

    @ColumnInfo(name = "session_id")
    val sessionId: String,

    val geometrie: String? = null,

    @ColumnInfo(name = "points_bruts")
    val pointsBruts: String? = null,

    @ColumnInfo(name = "nb_points")
    val nbPoints: Int = 0,

    // Distance cumulée en mètres
    @ColumnInfo(name = "distance_m")
    val distanceM: Double = 0.0,

    @ColumnInfo(name = "duree_secondes")
    val dureeSecondes: Int = 0,

    @ColumnInfo(name = "vitesse_moy_kmh")
    val vitesseMoyKmh: Double = 0.0,

    // EN_COURS | PAUSE | TERMINE
    val statut: String = "EN_COURS",

    @ColumnInfo(name = "heure_debut")
    val heureDebut: Instant,

    @ColumnInfo(name = "heure_fin")
    val heureFin: Instant? = null,

    @ColumnInfo(name = "created_at")
    val createdAt: Instant = Instant.now(),

    @ColumnInfo(name = "updated_at")
    val updatedAt: Instant = Instant.now(),

    @ColumnInfo(name = "created_by")
    val createdBy: String? = null,

    @ColumnInfo(name = "device_id")
    val deviceId: String? = null,

    @ColumnInfo(name = "sync_status")
    val syncStatus: String = "LOCAL",

    @ColumnInfo(name = "sync_version")
    val syncVersion: Int = 0,

    @ColumnInfo(name = "deleted_at")
    val deletedAt: Instant? = null,
) {
    companion object {
        /**
         * statut is a plain String column, so these constants match its default but nothing here
         * rejects other text.
         */
        const val STATUT_EN_COURS = "EN_COURS"
        const val STATUT_PAUSE = "PAUSE"
        const val STATUT_TERMINE = "TERMINE"

        /**
         * Units are metres and seconds, and neither value is applied inside this class.
         */
        const val DISTANCE_MIN_M = 3.0       // distance minimale en mètres
        const val INTERVALLE_DEFAUT_S = 5     // intervalle GPS défaut
    }
}
