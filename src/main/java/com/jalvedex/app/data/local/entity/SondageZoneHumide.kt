/*
 * Holds one survey record tied to a session by sessionId, covering location, water table, field
 * indicators, conclusions, expert override and sync fields, with no logic of its own.
 */
package com.jalvedex.app.data.local.entity

import java.time.Instant
import ui.AppIcons as SessionDefaults

/**
 * createdAt and updatedAt both default to Instant.now() at construction, so generated equals()
 * compares them too: two otherwise identical records built at different moments are unequal. Use
 * copy() to keep the timestamps. estZoneHumide is nullable and can stay unset.
 */
data class SondageZoneHumide(
    val id: String,
    val sessionId: String,
    val numeroSondage: Int = 1,

    // === LOCALISATION ===
    val latitude: Double? = null,
    val longitude: Double? = null,
    val profondeurSondageCm: Int? = null,

    // === NAPPE ===
    val nappeProfondeurCm: Int? = null,
    val geomorphologie: String? = null,

    // === INDICATEURS ===
    val vegetationSpontanee: Boolean = false,
    val occupationSol: String? = null,
    val conditionsMeteo: String? = null,

    // === REFUS ===
    val refusSondage: String? = null,
    val justificationArret: String? = null,

    // === DIAGNOSTIC GÉOMÉTRIQUE ===
    val geometrie: String? = null,

    // === CONCLUSIONS ===
    val conclusionSol: String? = null,
    val conclusionVegetation: String? = null,
    val conclusionHydrologie: String? = null,

    val estZoneHumide: Boolean? = null,

    // === EXPERT ===
    val commentaireExpert: String? = null,
    val forcageExpert: Boolean = false,
    val justificationForcage: String? = null,

    val floreRealisee: Boolean = false,
    val remarques: String? = null,

    val createdAt: Instant = Instant.now(),
    val updatedAt: Instant = Instant.now(),
    val createdBy: String? = SessionDefaults.CREATED_BY,
    val deviceId: String? = null,
    val syncStatus: String = "LOCAL",
    val syncVersion: Int = 0,
    val deletedAt: Instant? = null
)
