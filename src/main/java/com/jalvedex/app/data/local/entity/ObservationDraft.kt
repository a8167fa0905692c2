package com.jalvedex.app.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

/** Brouillon local d'un formulaire en cours. */
@Entity(tableName = "observation_drafts")
data class ObservationDraft(
    @PrimaryKey val id: String,
    val screenKey: String,
    val formState: String,
    val sessionId: String? = null,
    val especeLabel: String? = null,
    val savedCount: Int = 0,
    val createdAt: Instant = Instant.now(),
    val updatedAt: Instant = Instant.now()
)
