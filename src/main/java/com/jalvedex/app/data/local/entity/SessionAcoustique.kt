package com.jalvedex.app.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import ui.AppIcons
import java.time.Instant
import java.time.LocalDateTime

/**
 * Session d'écoute acoustique rattachée à une session.
 */
@Entity(
    tableName = "sessions_acoustiques",
    foreignKeys = [
        ForeignKey(
            entity = Session::class,
            parentColumns = ["id"],
            childColumns = ["session_id"],
            onDelete = ForeignKey.RESTRICT
        )
    ],
    indices = [Index("session_id")]
)
/**
 * The RESTRICT foreign key blocks deleting a Session while any acoustic session still points at
 * it. Instant.now() and AppIcons.currentUser defaults are read each time the constructor runs
 * without those arguments, whereas copy() keeps the existing values.
 */
data class SessionAcoustique(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "session_id")
    val sessionId: String,

    // Point protocolé
    @ColumnInfo(name = "point_protocole_id")
    val pointProtocoleId: String? = null,

    /**
     * Type de session, l'une des valeurs de [TYPES] :
     *   'VIGIE_CHIRO', 'NOCMIG', 'POINT_ECOUTE'
     */
    @ColumnInfo(name = "type_session")
    val typeSession: String = TYPE_VIGIE_CHIRO,

    // Temps du passage
    @ColumnInfo(name = "heure_debut")
    val heureDebut: LocalDateTime,

    @ColumnInfo(name = "heure_fin")
    val heureFin: LocalDateTime? = null,

    // Enregistreur
    /** Modèle du détecteur / enregistreur */
    @ColumnInfo(name = "type_detecteur")
    val typeDetecteur: String? = null,

    @ColumnInfo(name = "micro_hauteur_m")
    val microHauteurM: Double? = null,

    /** Orientation du/des micro(s) */
    @ColumnInfo(name = "micro_orientation")
    val microOrientation: String? = null,

    // Habitat et contraintes de milieu
    /** Géométrie du point d'écoute */
    @ColumnInfo(name = "geometrie")
    val geometrie: String? = null,

    /** Habitat dominant au point d'écoute */
    @ColumnInfo(name = "habitat_dominant")
    val habitatDominant: String? = null,

    /** Distance approximative à la lisière la plus proche (m) */
    @ColumnInfo(name = "distance_lisiere_m")
    val distanceLisiereM: Int? = null,

    /** Distance approximative à un point d'eau (m) */
    @ColumnInfo(name = "distance_eau_m")
    val distanceEauM: Int? = null,

    /** Source d'éclairage artificiel visible au point */
    @ColumnInfo(name = "eclairage_artificiel")
    val eclairageArtificiel: Boolean = false,

    // Contexte maille
    /** Code maille Vigie-Chiro */
    @ColumnInfo(name = "code_maille")
    val codeMaille: String? = null,

    /** Numéro du point sur la maille */
    @ColumnInfo(name = "numero_point")
    val numeroPoint: String? = null,

    /** Numéro de passage sur la maille */
    @ColumnInfo(name = "numero_passage")
    val numeroPassage: Int? = null,

    // Métadonnées
    @ColumnInfo(name = "remarques")
    val remarques: String? = null,

    // Sync
    @ColumnInfo(name = "created_at")
    val createdAt: Instant = Instant.now(),

    @ColumnInfo(name = "updated_at")
    val updatedAt: Instant = Instant.now(),

    @ColumnInfo(name = "created_by")
    val createdBy: String? = AppIcons.currentUser,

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
         * These strings are written as-is into type_session, so renaming one leaves older rows
         * with a value that no longer matches.
         */
        const val TYPE_VIGIE_CHIRO  = "VIGIE_CHIRO"
        const val TYPE_NOCMIG       = "NOCMIG"
        const val TYPE_POINT_ECOUTE = "POINT_ECOUTE"

        /**
         * Nothing in the entity checks typeSession against this list; any string can be stored.
         */
        val TYPES = listOf(TYPE_VIGIE_CHIRO, TYPE_NOCMIG, TYPE_POINT_ECOUTE)

        /**
         * Keyed by the same constants as TYPES, so looking up a value outside TYPES returns null.
         */
        val TYPES_LABELS = mapOf(
            TYPE_VIGIE_CHIRO  to "Vigie-Chiro (chiroptères)",
            TYPE_NOCMIG       to "NocMig (oiseaux nocturnes)",
            TYPE_POINT_ECOUTE to "Point d'écoute acoustique",
        )
    }
}
