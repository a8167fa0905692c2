/*
 * Defines the Room row for the "sites" table: one inventory site tied to a study project through
 * projet_id, with optional place, area and altitude fields plus timestamp, author, device and sync
 * columns. Indices on projet_id, updated_at and sync_status speed lookups by project, by change
 * time and by sync state. Storing the Instant columns needs a Room type converter for Instant.
 */
package com.jalvedex.app.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import ui.AppIcons
import java.time.Instant

/**
 * Un site / lieu-dit d'inventaire.
 * Rattache à un projet d'étude (projet_id).
 * geometrie : optionnelle.
 */
@Entity(
    tableName = "sites",
    indices = [Index("projet_id"), Index("updated_at"), Index("sync_status")],
)
/**
 * Each new instance gets its own timestamps from two separate Instant.now() calls, so createdAt
 * and updatedAt can differ slightly. Sync state starts as "LOCAL" with version 0, and createdBy
 * starts as AppIcons.defaultCreatedBy.
 */
data class Site(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "projet_id") val projetId: String,
    val nom: String,
    val code: String? = null,
    @ColumnInfo(name = "lieu_dit") val lieuDit: String? = null,
    val commune: String? = null,
    @ColumnInfo(name = "code_insee") val codeInsee: String? = null,
    val geometrie: String? = null,
    @ColumnInfo(name = "surface_ha") val surfaceHa: Double? = null,
    @ColumnInfo(name = "altitude_min") val altitudeMin: Int? = null,
    @ColumnInfo(name = "altitude_max") val altitudeMax: Int? = null,
    val contexte: String? = null,
    @ColumnInfo(name = "acces_notes") val accesNotes: String? = null,
    val remarques: String? = null,
    @ColumnInfo(name = "created_at") val createdAt: Instant = Instant.now(),
    @ColumnInfo(name = "updated_at") val updatedAt: Instant = Instant.now(),
    @ColumnInfo(name = "created_by") val createdBy: String? = AppIcons.defaultCreatedBy,
    @ColumnInfo(name = "device_id") val deviceId: String? = null,
    @ColumnInfo(name = "sync_status") val syncStatus: String = "LOCAL",
    @ColumnInfo(name = "sync_version") val syncVersion: Int = 0,
    @ColumnInfo(name = "deleted_at") val deletedAt: Instant? = null,
    val source: String = SOURCE_ANDROID, // "android" | "portal"
) {
    /**
     * These are the only named values for the source column, and Site defaults to SOURCE_ANDROID.
     */
    companion object {
        const val SOURCE_ANDROID = "android"
        const val SOURCE_PORTAL = "portal"
    }
}
