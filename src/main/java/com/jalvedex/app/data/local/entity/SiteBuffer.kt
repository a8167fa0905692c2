package com.jalvedex.app.data.local.entity

import ui.AppIcons
import java.time.Instant

/**
 * A buffer zone (concentric ring) around a geographic site.
 * Multiple buffers can exist per site at different radii.
 */
data class SiteBuffer(
    val id: String,
    val siteId: String,
    val label: String,
    val distanceM: Double,                // Distance radius in meters
    val geometrie: String? = null,        // Geometry of the buffer ring
    val couleurArgb: Long = DEFAULT_COLORS[0],   // Display color for the buffer ring
    val sortOrder: Int = 0,               // Display order
    val visible: Boolean = true,          // Show/hide on map
    // Sync columns
    val createdAt: Instant = Instant.now(),
    val updatedAt: Instant = Instant.now(),
    val createdBy: String? = AppIcons.currentUserId,
    val deviceId: String? = null,
    val syncStatus: String = "LOCAL",
    val syncVersion: Int = 0,
    val deletedAt: Instant? = null,
) {
    companion object {
        /**
         * ARGB fill colors whose alpha of 0x25 or 0x20 keeps rings about 13-15% opaque. Index 0 is
         * the default couleurArgb.
         */
        val DEFAULT_COLORS = listOf(
            0x252196F3L,  // Blue
            0x254CAF50L,  // Green
            0x2000897BL,  // Teal
            0x20FF9800L,  // Orange
            0x209E9E9EL,  // Grey
        )
        /**
         * Each entry has the same RGB as DEFAULT_COLORS at that index with alpha 0x90 (about 56%
         * opaque), so keep both lists in the same length and order.
         */
        val OUTLINE_COLORS = listOf(
            0x902196F3L,
            0x904CAF50L,
            0x9000897BL,
            0x90FF9800L,
            0x909E9E9EL,
        )
    }
}
