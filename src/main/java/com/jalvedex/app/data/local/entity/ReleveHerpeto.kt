/*
 * Holds one record tied to a session and a site, with its timing, protocol, observer, weather and
 * sync fields, and defines the allowed code strings for protocol type, cloud cover and wind. Each
 * set of codes comes with an ordered list and maps from code to display text.
 */
package com.jalvedex.app.data.local.entity

import ui.AppIcons
import java.time.Instant

/**
 * Default values are evaluated at each construction. createdAt and updatedAt call Instant.now()
 * separately, so they can differ slightly, and createdBy reads AppIcons.currentUserId at that
 * moment. copy() keeps the existing timestamps unless new ones are passed, so updatedAt is not
 * refreshed automatically.
 */
data class ReleveHerpeto(
    val id: String,
    val sessionId: String,
    val siteId: String,
    val dateReleve: String,
    val heureDebut: String? = null,
    val heureFin: String? = null,
    val typeProtocole: String = TYPE_PONCTUEL,              // ponctuel | branedor | plaque
    val observateur: String? = null,
    val temperatureC: Float? = null,
    val nebulosite: String? = null,                         // degage | peu_nuageux | nuageux | couvert
    val vent: String? = null,                               // nul | faible | modere | fort
    val conditionsTerrain: String? = null,
    val remarques: String? = null,
    val createdAt: Instant = Instant.now(),
    val updatedAt: Instant = Instant.now(),
    val createdBy: String? = AppIcons.currentUserId,
    val deviceId: String? = null,
    val syncStatus: String = "LOCAL",
    val syncVersion: Int = 0,
    // Suppression logique
    val deletedAt: Instant? = null,
) {
    companion object {
        const val TYPE_PONCTUEL = "ponctuel"
        const val TYPE_BRANEDOR = "branedor"
        const val TYPE_PLAQUE   = "plaque"

        /**
         * The lists fix the order of the codes, and the maps key their text by the same codes. A
         * new code must go into the list and every map, or map lookups for it return null.
         */
        val TYPES_PROTOCOLE = listOf(TYPE_PONCTUEL, TYPE_BRANEDOR, TYPE_PLAQUE)
        val TYPES_PROTOCOLE_LABELS = mapOf(
            TYPE_PONCTUEL to "Observation ponctuelle",
            TYPE_BRANEDOR to "Branedor reptiles",
            TYPE_PLAQUE   to "Visite plaques-abris",
        )
        val TYPES_PROTOCOLE_EMOJI = mapOf(
            TYPE_PONCTUEL to "\ud83d\udccd",
            TYPE_BRANEDOR to "\ud83d\udccf",
            TYPE_PLAQUE   to "\ud83d\udfeb",
        )

        const val NEBULOSITE_DEGAGE      = "degage"
        const val NEBULOSITE_PEU_NUAGEUX = "peu_nuageux"
        const val NEBULOSITE_NUAGEUX     = "nuageux"
        const val NEBULOSITE_COUVERT     = "couvert"

        /**
         * NEBULOSITES follows the constant order from NEBULOSITE_DEGAGE to NEBULOSITE_COUVERT.
         */
        val NEBULOSITES = listOf(
            NEBULOSITE_DEGAGE, NEBULOSITE_PEU_NUAGEUX,
            NEBULOSITE_NUAGEUX, NEBULOSITE_COUVERT,
        )
        val NEBULOSITES_LABELS = mapOf(
            NEBULOSITE_DEGAGE      to "\u2600\ufe0f D\u00e9gag\u00e9",
            NEBULOSITE_PEU_NUAGEUX to "\ud83c\udf24\ufe0f Peu nuageux",
            NEBULOSITE_NUAGEUX     to "\u26c5 Nuageux",
            NEBULOSITE_COUVERT     to "\u2601\ufe0f Couvert",
        )

        const val VENT_NUL    = "nul"
        const val VENT_FAIBLE = "faible"
        const val VENT_MODERE = "modere"
        const val VENT_FORT   = "fort"

        /**
         * VENTS is ordered from VENT_NUL to VENT_FORT, and its labels are keyed by the same four
         * codes.
         */
        val VENTS = listOf(VENT_NUL, VENT_FAIBLE, VENT_MODERE, VENT_FORT)
        val VENTS_LABELS = mapOf(
            VENT_NUL    to "\ud83c\udf43 Nul",
            VENT_FAIBLE to "\ud83d\udca8 Faible",
            VENT_MODERE to "\ud83d\udca8\ud83d\udca8 Mod\u00e9r\u00e9",
            VENT_FORT   to "\ud83c\udf2c\ufe0f Fort",
        )
    }
}
