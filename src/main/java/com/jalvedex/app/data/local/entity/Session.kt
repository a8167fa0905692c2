/*
 * Defines the Room table "sessions", one row per outing on a site, which also carries its weather
 * readings and sync bookkeeping fields. Deleting a Site deletes its sessions through the cascade,
 * while deleting a linked measure, protocol or protocol point only sets that column to null. Type,
 * status and several weather fields are plain strings whose accepted values are listed in the
 * companion object.
 */
package com.jalvedex.app.data.local.entity

import ui.AppIcons as CurrentUser
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.Instant
import java.time.LocalDateTime

/**
 * Une "Sortie" sur un site, de type PROTOCOLE, HORS_PROTOCOLE ou opportuniste.
 *
 * Porte aussi la MÉTÉO de la sortie (température air/eau, vent, nébulosité, etc.).
 */
@Entity(
    tableName = "sessions",
    foreignKeys = [
        ForeignKey(entity = Site::class, parentColumns = ["id"], childColumns = ["siteId"],
            onDelete = ForeignKey.CASCADE),
        ForeignKey(entity = MesureCompensatoire::class, parentColumns = ["id"], childColumns = ["mesureId"],
            onDelete = ForeignKey.SET_NULL),
        ForeignKey(entity = Protocole::class, parentColumns = ["id"], childColumns = ["protocoleId"],
            onDelete = ForeignKey.SET_NULL),
        ForeignKey(entity = PointProtocole::class, parentColumns = ["id"], childColumns = ["pointProtocoleId"],
            onDelete = ForeignKey.SET_NULL)
    ],
    indices = [Index("siteId"), Index("protocoleId"), Index("pointProtocoleId"), Index("updatedAt")]
)
/**
 * createdAt and updatedAt take Instant.now() when a new instance is built, but copy() keeps the
 * existing values, so an edit made with copy() must set updatedAt explicitly.
 */
data class Session(
    @PrimaryKey val id: String,
    val siteId: String,
    val mesureId: String? = null,
    val protocoleId: String? = null,
    val pointProtocoleId: String? = null,
    val type: String = TYPE_PROTOCOLE,
    val dateDebut: LocalDateTime,
    val dateFin: LocalDateTime? = null,
    val observateur: String? = null,
    val statut: String = STATUT_EN_COURS,
    // ------- MÉTÉO -------
    val meteoTemperatureAir: Double? = null,        // °C
    val meteoTemperatureEau: Double? = null,        // °C
    val meteoVentBeaufort: Int? = null,             // force Beaufort
    val meteoVentDirection: String? = null,         // N / NE / E / SE / S / SO / O / NO
    val meteoNebulositeOctas: Int? = null,          // octas
    val meteoPluie: String? = null,                 // "aucune" / "legere" / "moderee" / "forte"
    val meteoHumiditePct: Int? = null,              // %
    val meteoVisibiliteKm: Double? = null,          // km
    val meteoEtatMer: String? = null,               // "calme" / "peu_agitee" / "agitee" / "forte"
    val meteoCommentaire: String? = null,
    // ---------------------
    val siteComptageId: String? = null,
    val materielIds: String? = null,
    val remarques: String? = null,
    val createdAt: Instant = Instant.now(),
    val updatedAt: Instant = Instant.now(),
    val createdBy: String? = CurrentUser.name,
    val deviceId: String? = null,
    val syncStatus: String = "LOCAL",
    val syncVersion: Int = 0,
    val deletedAt: Instant? = null
) {
    companion object {
        /**
         * These comparisons are case-sensitive, so a stored type matches TYPE_OPPORTUNISTE only in
         * its lowercase form, unlike the other two uppercase types.
         */
        const val TYPE_PROTOCOLE = "PROTOCOLE"
        const val TYPE_HORS_PROTOCOLE = "HORS_PROTOCOLE"
        const val TYPE_OPPORTUNISTE = "opportuniste"
        /**
         * A new Session starts as EN_COURS by default. TERMINE and TERMINE_VIDE are separate
         * stored values.
         */
        const val STATUT_EN_COURS = "EN_COURS"
        const val STATUT_TERMINE = "TERMINE"
        const val STATUT_TERMINE_VIDE = "TERMINE_VIDE"

        /**
         * PLUIES and ETATS_MER both contain "forte", so the string alone does not tell which field
         * it belongs to.
         */
        val PLUIES = listOf("aucune", "legere", "moderee", "forte")
        val DIRECTIONS_VENT = listOf("N", "NE", "E", "SE", "S", "SO", "O", "NO")
        val ETATS_MER = listOf("calme", "peu_agitee", "agitee", "forte")
        /**
         * The keys match ETATS_MER, so "agitee" maps to "Agitée (4-5)". A value missing from the
         * map makes get() return null.
         */
        val ETATS_MER_LABELS = mapOf(
            "calme" to "Calme (0-1)",
            "peu_agitee" to "Peu agitée (2-3)",
            "agitee" to "Agitée (4-5)",
            "forte" to "Forte (6+)"
        )
    }
}
