/*
 * Defines the Room table of soil horizons. Each row is one depth band, from profondeurDebutCm to
 * profondeurFinCm, and belongs to a SondageZoneHumide row through sondageId.
 */
package com.jalvedex.app.data.local.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import ui.AppIcons
import java.time.Instant

/**
 * Deleting a SondageZoneHumide row also deletes its horizons through CASCADE. The index on
 * sondageId serves that foreign-key check and lookups by parent.
 */
@Entity(
    tableName = "horizons_pedologiques",
    foreignKeys = [
        ForeignKey(
            entity = SondageZoneHumide::class,
            parentColumns = ["id"],
            childColumns = ["sondageId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("sondageId")]
)
/**
 * createdAt and updatedAt default to when the object is built, not when it is stored. A new row
 * starts as LOCAL with syncVersion 0 and no deletedAt.
 */
data class HorizonPedologique(
    @PrimaryKey val id: String,
    val sondageId: String,
    val profondeurDebutCm: Int,
    val profondeurFinCm: Int,
    val texture: String? = null,
    val couleur: String? = null,
    val codeMunsell: String? = null,
    val oxydation: Boolean = false,
    val reduction: Boolean = false,
    val traitsRedoxiques: Boolean = false,
    val classeGeppa: String? = null,
    val remarques: String? = null,
    val createdAt: Instant = Instant.now(),
    val updatedAt: Instant = Instant.now(),
    val createdBy: String? = AppIcons.defaultCreatedBy,
    val deviceId: String? = null,
    val syncStatus: String = "LOCAL",
    val syncVersion: Int = 0,
    val deletedAt: Instant? = null
)
