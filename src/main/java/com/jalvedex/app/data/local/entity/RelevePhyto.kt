package com.jalvedex.app.data.local.entity

import java.time.Instant
import ui.AppIcons

/**
 * A phytosociological relevé of a session (table releves_phyto): position, plot surface, slope,
 * exposure, cover per layer and the habitat it describes. New rows start "LOCAL", version 0.
 */
data class RelevePhyto(
    val id: String,
    val sessionId: String,
    val numeroReleve: Int,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val surfaceReleveM2: Double? = null,
    val pente: String? = null,
    val exposition: String? = null,
    val recouvrementTotalPct: Int? = null,
    val recouvrementArboreePct: Int? = null,
    val recouvrementArbustivePct: Int? = null,
    val recouvrementHerbaceePct: Int? = null,
    val recouvrementMuscinalePct: Int? = null,
    val habitatCode: String? = null,
    val habitatLabel: String? = null,
    val remarques: String? = null,
    val createdAt: Instant = Instant.now(),
    val updatedAt: Instant = Instant.now(),
    val createdBy: String? = AppIcons.defaultCreatedBy,
    val deviceId: String? = null,
    val syncStatus: String = "LOCAL",
    val syncVersion: Int = 0,
    val deletedAt: Instant? = null
)
