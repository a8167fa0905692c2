/*
 * Stores one survey point of a site as a Room row, tagged with a protocol type and carrying
 * creation, sync and soft-deletion fields alongside its own data. Deleting the parent site
 * cascades to its points. The companion maps protocol ids to short prefixes and derives the next
 * sequential point code from the codes already in use.
 */
package com.jalvedex.app.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(tableName = "points_protocole",
    foreignKeys = [ForeignKey(entity = Site::class, parentColumns = ["id"], childColumns = ["site_id"], onDelete = ForeignKey.CASCADE)],
    indices = [Index("site_id"), Index("type_protocole")])
/**
 * Each timestamp default calls Instant.now() on its own at construction, so createdAt and
 * updatedAt can differ slightly; a new row starts as LOCAL at sync version 0.
 */
data class PointProtocole(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "site_id") val siteId: String,
    @ColumnInfo(name = "type_protocole") val typeProtocole: String,
    val code: String,
    val description: String? = null,
    val geometrie: String? = null,
    val altitude: Int? = null,
    val actif: Boolean = true,
    @ColumnInfo(name = "created_at") val createdAt: Instant = Instant.now(),
    @ColumnInfo(name = "updated_at") val updatedAt: Instant = Instant.now(),
    @ColumnInfo(name = "created_by") val createdBy: String? = null,
    @ColumnInfo(name = "device_id") val deviceId: String? = null,
    @ColumnInfo(name = "sync_status") val syncStatus: String = "LOCAL",
    @ColumnInfo(name = "sync_version") val syncVersion: Int = 0,
    @ColumnInfo(name = "deleted_at") val deletedAt: Instant? = null
) {
    companion object {
        /**
         * Two protocol ids map to the same Mare prefix, so their codes come from one shared Mare
         * sequence when checked against the same list.
         */
        val PREFIXES = mapOf(
            "proto-pe-oiseaux" to "IPA",
            "proto-comptage-migration" to "CM",
            "proto-nocmig" to "NM",
            "proto-acoustique-pf" to "PF",
            "proto-pop-amphibiens" to "Mare",
            "proto-amphibiens-mare" to "Mare",
            "proto-branedor-reptiles" to "TR",
            "proto-mammiferes" to "TM",
            "proto-entomo" to "TE",
            "proto-sterf" to "TS",
            "proto-phyto" to "RP",
            "proto-zh" to "ZH",
            "proto-piegeage-photo" to "PP"
        )

        /**
         * Unknown protocol ids fall back to PT. Codes whose remainder after the prefix is not an
         * integer are skipped: for IPA with IPA1, IPA3, IPAx and CM2 the numbers are 1 and 3,
         * giving IPA4. An empty or unmatched list gives number 1.
         */
        fun nextCode(protocoleId: String, existingCodes: List<String>): String {
            val prefix = PREFIXES[protocoleId] ?: "PT"
            val maxNum = existingCodes
                .filter { it.startsWith(prefix) }
                .mapNotNull { it.removePrefix(prefix).toIntOrNull() }
                .maxOrNull() ?: 0
            return "${prefix}${maxNum + 1}"
        }
    }
}
