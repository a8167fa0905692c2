package com.jalvedex.app.data.local.entity

import java.time.Instant
import ui.AppIcons as CurrentUser

/**
 * Liaison espèce ↔ sondage pédologique.
 * Enregistre le recouvrement et l'hygrophilie de chaque espèce dans un sondage.
 */
data class EspeceZoneHumide(
    val id: String,
    val sondageId: String,
    val cdNom: Int? = null,                     // CD_NOM (peut être null)
    val nomEspece: String,
    val recouvrementPct: Int? = null,           // % recouvrement estimé
    val estHygrophile: Boolean = false,         // Taguée hygrophile
    val coefficientHumidite: String? = null,
    val remarques: String? = null,

    // Sync
    val createdAt: Instant = Instant.now(),
    val updatedAt: Instant = Instant.now(),
    val createdBy: String? = CurrentUser.userId,
    val deviceId: String? = null,
    val syncStatus: String = "LOCAL",
    val syncVersion: Int = 0,
    val deletedAt: Instant? = null
)
