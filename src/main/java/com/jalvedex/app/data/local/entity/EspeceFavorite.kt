/*
 * Room entity holding one favourite species per site, keyed on cd_nom plus a resolved site column,
 * so a global favourite still has a non-null key part. The companion builds instances from an
 * EspeceRef by copying its code, group and display name, and leaves the audit and sync fields at
 * their defaults.
 */
package com.jalvedex.app.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import ui.AppIcons
import java.time.Instant

/**
 * Favori d'espèce scopé à un site.
 *
 * site_id_resolved = siteId ?: "__GLOBAL__" → valeur non nulle pour un favori global.
 */
@Entity(
    tableName = "espece_favoris",
    primaryKeys = ["cd_nom", "site_id_resolved"]
)
/**
 * siteIdResolved is derived from siteId only when the object is built, so copy(siteId = ...) keeps
 * the old resolved value unless both are changed together.
 */
data class EspeceFavorite(
    @ColumnInfo(name = "cd_nom")
    val cdNom: Int,

    @ColumnInfo(name = "site_id")
    val siteId: String? = null,

    @ColumnInfo(name = "site_id_resolved")
    val siteIdResolved: String = siteId ?: GLOBAL_SENTINEL,

    @ColumnInfo(name = "groupe_jalvedex")
    val groupeJalvedex: String = "",

    @ColumnInfo(name = "display_name")
    val displayName: String = "",

    @ColumnInfo(name = "created_at")
    val createdAt: Instant = Instant.now(),

    @ColumnInfo(name = "updated_at")
    val updatedAt: Instant = Instant.now(),

    @ColumnInfo(name = "created_by")
    val createdBy: String? = AppIcons.DEFAULT_CREATED_BY,

    @ColumnInfo(name = "device_id")
    val deviceId: String? = null,

    @ColumnInfo(name = "sync_status")
    val syncStatus: String = "LOCAL",

    @ColumnInfo(name = "sync_version")
    val syncVersion: Int = 0,

    @ColumnInfo(name = "deleted_at")
    val deletedAt: Instant? = null
) {
    companion object {
        /**
         * Fills in for a null siteId in the key. For example, EspeceFavorite(cdNom = 5) gets
         * siteIdResolved "__GLOBAL__", so a second global favourite for cd_nom 5 has the same key.
         */
        const val GLOBAL_SENTINEL = "__GLOBAL__"

        /**
         * Crée un favori à partir d'une EspeceRef.
         * @param siteId Site scope, ou null pour favori global.
         */
        fun fromEspeceRef(
            espece: EspeceRef,
            siteId: String? = null
        ): EspeceFavorite = EspeceFavorite(
            cdNom = espece.cdNom,
            siteId = siteId,
            siteIdResolved = siteId ?: GLOBAL_SENTINEL,
            groupeJalvedex = espece.groupeJalvedex,
            displayName = espece.displayName
        )
    }
}
