/*
 * Defines a Room table logging each Int delta for a cdNom within a session, timestamped at
 * construction.
 */
package com.jalvedex.app.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(tableName = "increment_log")
data class IncrementLog(
    @PrimaryKey val id: String,
    val sessionId: String,
    val cdNom: Int,
    val delta: Int,
    val timestamp: Instant = Instant.now()
)
