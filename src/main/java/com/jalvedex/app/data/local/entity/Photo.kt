/*
 * Room entity for one photo: the file path on the device, an optional remote storage path, a
 * caption, a shot type, optional position and heading, and sync bookkeeping. A photo is linked to
 * another record only through the entiteType and entiteId strings, with no foreign key. The
 * companion object holds the values expected in entiteType and the allowed typeCliche keys with
 * their display labels.
 */
package com.jalvedex.app.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import ui.AppIcons
import java.time.Instant

/**
 * Each composite index also serves queries that filter on its first column alone, such as
 * entiteType without entiteId, or latitude without longitude.
 */
@Entity(
    tableName = "photo",
    indices = [Index("entiteType", "entiteId"), Index("latitude", "longitude")]
)
/**
 * Defaults apply whenever a photo is built without those arguments: datePrise and updatedAt take
 * the current instant, syncStatus starts at "LOCAL" and syncVersion at 0.
 */
data class Photo(
    @PrimaryKey val id: String,

    /** Entité associée : SITE, STATION, SESSION, OBSERVATION, RELEVE_PHYTO, etc. */
    val entiteType: String,
    val entiteId: String,

    // ── Fichier ─────────────────────────────────────────────────────────────────
    /** Chemin local sur l'appareil */
    val cheminLocal: String,
    /** Chemin de stockage distant */
    val storagePath: String? = null,

    // ── Métadonnées ─────────────────────────────────────────────────────────────
    val legende: String? = null,
    /** Valeurs de Photo.TYPES_CLICHES */
    val typeCliche: String? = null,

    // ── Géolocalisation ──────────────────────────────────────────────────────────
    val latitude: Double? = null,
    val longitude: Double? = null,
    val altitude: Double? = null,
    val orientationDegres: Double? = null,

    // ── Date ─────────────────────────────────────────────────────────────────────
    val datePrise: Instant = Instant.now(),

    // ── Commun ──────────────────────────────────────────────────────────────────
    val updatedAt:   Instant        = Instant.now(),
    val createdBy:   String?        = AppIcons.DEFAULT_CREATED_BY,
    val deviceId:    String?        = null,
    val syncStatus:  String         = "LOCAL",
    val syncVersion: Int            = 0,
    val deletedAt:   Instant?       = null
) {
    /**
     * These eleven values are not enforced by the column, so entiteType can hold any string.
     */
    companion object {
        const val ENTITE_HABITAT         = "HABITAT"
        const val ENTITE_HABITAT_NATUREL = "HABITAT_NATUREL"
        const val ENTITE_MESURE       = "MESURE"
        const val ENTITE_SITE         = "SITE"
        const val ENTITE_STATION      = "STATION"
        const val ENTITE_SESSION      = "SESSION"
        const val ENTITE_OBSERVATION  = "OBSERVATION"
        const val ENTITE_PLAQUE       = "PLAQUE"
        const val ENTITE_RELEVE_PHYTO = "RELEVE_PHYTO"
        const val ENTITE_SESSION_ACOUSTIQUE = "SESSION_ACOUSTIQUE"
        const val ENTITE_SONDAGE_ZH   = "SONDAGE_ZH"

        /** Types de clichés proposés à la prise de vue, et leurs libellés. */
        val TYPES_CLICHES = listOf(
            "vue_ensemble",
            "detail",
            "identification",
            "contexte",
            "menace",
            "degradation",
        )
        /**
         * Keys must match TYPES_CLICHES one for one, because a type missing here gets null from a
         * map lookup and so has no label.
         */
        val TYPES_CLICHES_LABELS = mapOf(
            "vue_ensemble"   to "Vue d'ensemble",
            "detail"         to "Détail",
            "identification" to "Identification",
            "contexte"       to "Contexte",
            "menace"         to "Menace",
            "degradation"    to "Dégradation",
        )
    }
}
