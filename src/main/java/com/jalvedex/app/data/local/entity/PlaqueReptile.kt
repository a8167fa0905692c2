/*
 * Defines the Room table of reptile plaques, where each row belongs to a Site row and is deleted
 * along with it through the cascading foreign key. Indexes on siteId, idPhysique and statut serve
 * lookups by those columns. The companion object pairs the stored material and status codes with
 * their French display labels.
 */
package com.jalvedex.app.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import ui.AppIcons
import java.time.Instant

/** Plaques reptiles */
@Entity(
    tableName = "plaques_reptile",
    foreignKeys = [
        ForeignKey(
            entity = Site::class,
            parentColumns = ["id"],
            childColumns = ["siteId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [
        Index("siteId"),
        Index("idPhysique"),
        Index("statut")
    ]
)
/**
 * Each of createdAt and updatedAt takes its own Instant.now() at construction, so the two can
 * differ slightly. A new row starts with syncStatus "LOCAL" and syncVersion 0.
 */
data class PlaqueReptile(
    @PrimaryKey
    val id: String,

    val siteId: String,
    val idPhysique: String,
    val ordre: Int = 0,

    /** caoutchouc, tole_ondulee, fibrociment, moquette, bois, bache */
    val materiau: String? = null,

    val latitude: Double? = null,
    val longitude: Double? = null,

    val habitatContexte: String? = null,
    val exposition: String? = null,

    val dimensionsCm: String? = null,

    /** ACTIVE, PERDUE, DETRUITE, DEPLACEE */
    val statut: String = "ACTIVE",

    val dateInstallation: String? = null,
    val remarques: String? = null,

    val createdAt: Instant = Instant.now(),
    val updatedAt: Instant = Instant.now(),
    val createdBy: String? = AppIcons.DEFAULT_CREATED_BY,
    val deviceId: String? = null,
    val syncStatus: String = "LOCAL",
    val syncVersion: Int = 0,
    val deletedAt: Instant? = null
) {
    companion object {
        /**
         * The materiau column is a plain String, so nothing here limits it to these codes.
         */
        val MATERIAUX = listOf(
            "caoutchouc", "tole_ondulee", "fibrociment", "moquette", "bois", "bache"
        )
        val MATERIAUX_LABELS = mapOf(
            "caoutchouc" to "Caoutchouc",
            "tole_ondulee" to "Tôle ondulée",
            "fibrociment" to "Fibrociment",
            "moquette" to "Moquette",
            "bois" to "Bois",
            "bache" to "Bâche"
        )

        val STATUTS = listOf("ACTIVE", "PERDUE", "DETRUITE", "DEPLACEE")
        /**
         * A lookup with a statut outside these four keys returns null.
         */
        val STATUTS_LABELS = mapOf(
            "ACTIVE" to "Active",
            "PERDUE" to "Perdue",
            "DETRUITE" to "Détruite",
            "DEPLACEE" to "Déplacée"
        )
    }
}
