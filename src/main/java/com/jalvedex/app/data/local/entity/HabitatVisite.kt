/*
 * Holds one recorded visit to a habitat as an immutable value tied to it by habitatId, with audit
 * fields and sync fields that start as "LOCAL" and version 0.
 */
package com.jalvedex.app.data.local.entity

import java.time.Instant
import java.time.LocalDate
import ui.AppIcons

/**
 * The createdAt and updatedAt defaults each call Instant.now() on their own, so the two values can
 * differ slightly.
 */
data class HabitatVisite(
    val id: String,
    val habitatId: String,
    val dateVisite: LocalDate,
    val observateur: String? = null,
    val phase: String? = null,
    val etatConstate: String,
    val description: String? = null,
    val menaces: String? = null,
    val actionsRecommandees: String? = null,
    val createdAt: Instant = Instant.now(),
    val updatedAt: Instant = Instant.now(),
    val createdBy: String? = AppIcons.defaultCreatedBy,
    val deviceId: String? = null,
    val syncStatus: String = "LOCAL",
    val syncVersion: Int = 0,
    val deletedAt: Instant? = null
)
