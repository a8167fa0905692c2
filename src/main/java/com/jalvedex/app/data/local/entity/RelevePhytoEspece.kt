/*
 * Holds one species entry linked to a relevé by releveId, with optional cdNom, strate and
 * coefficientAbondance, plus timestamps and sync fields that default to LOCAL at version 0.
 */
package com.jalvedex.app.data.local.entity

import java.time.Instant
import ui.AppIcons

/**
 * createdAt and updatedAt come from separate Instant.now() calls, so they may differ slightly.
 */
data class RelevePhytoEspece(
    val id: String,
    val releveId: String,
    val cdNom: Int? = null,
    val nomEspece: String,
    val strate: String? = null,
    val coefficientAbondance: String? = null,
    val remarques: String? = null,
    val createdAt: Instant = Instant.now(),
    val updatedAt: Instant = Instant.now(),
    val createdBy: String? = AppIcons.defaultCreatedBy,
    val deviceId: String? = null,
    val syncStatus: String = "LOCAL",
    val syncVersion: Int = 0,
    val deletedAt: Instant? = null
)
