/*
 * Describes one amphibian water station belonging to a site as an immutable record with optional
 * habitat measures, position, sync bookkeeping and a deletion timestamp. The companion lists the
 * allowed code values and French display labels for its string fields. Code fields hold the
 * lowercase keys from those lists, and labels are looked up by the same keys.
 */
package com.jalvedex.app.data.local.entity

import java.time.Instant
import ui.AppIcons as CurrentUser

/**
 * Defaults are evaluated on each construction, so createdAt and updatedAt come from two separate
 * Instant.now() calls and createdBy reads CurrentUser.userId at that moment; copy() keeps existing
 * values unless overridden.
 */
data class StationAmphibien(
    val id: String,
    val siteId: String,
    val nom: String,
    val typeMilieu: String? = null,
    val permanence: String? = null,
    val surfaceM2: Float? = null,
    val profondeurMaxCm: Int? = null,
    val vegetationPct: Int? = null,
    val presencePoissons: String? = null,
    val ombrage: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val geometrie: String? = null,
    val statut: String = "active",
    val remarques: String? = null,
    val createdAt: Instant = Instant.now(),
    val updatedAt: Instant = Instant.now(),
    val createdBy: String? = CurrentUser.userId,
    val deviceId: String? = null,
    val syncStatus: String = "LOCAL",
    val syncVersion: Int = 0,
    val deletedAt: Instant? = null
) {
    companion object {
        const val STATUT_ACTIVE = "active"
        const val STATUT_ASSECHEE = "assechee"
        const val STATUT_COMBLEE = "comblee"
        const val STATUT_DETRUITE = "detruite"

        /**
         * Repeats the STATUT_ literals rather than referencing the constants, so a status change
         * must be made here, in the constants and in STATUTS_LABELS together.
         */
        val STATUTS = listOf("active", "assechee", "comblee", "detruite")

        /**
         * mapOf keeps insertion order, so iterating these labels yields the same order as STATUTS.
         */
        val STATUTS_LABELS = mapOf(
            "active"   to "Active",
            "assechee" to "Asséchée",
            "comblee"  to "Comblée",
            "detruite" to "Détruite",
        )

        val TYPES_MILIEU = listOf(
            "mare", "fosse", "etang", "orniere", "lavoir", "citerne", "bassin",
            "abreuvoir", "ruisseau_lent", "autre"
        )

        /**
         * Keys must match TYPES_MILIEU exactly; a code missing here has no label to look up.
         */
        val TYPES_MILIEU_LABELS = mapOf(
            "mare"           to "Mare",
            "fosse"          to "Fossé",
            "etang"          to "Étang / plan d'eau",
            "orniere"        to "Ornière / flaque",
            "lavoir"         to "Lavoir / fontaine",
            "citerne"        to "Citerne / réservoir",
            "bassin"         to "Bassin artificiel",
            "abreuvoir"      to "Abreuvoir",
            "ruisseau_lent"  to "Ruisseau lent / bras mort",
            "autre"          to "Autre",
        )

        val PERMANENCES = listOf("permanent", "semi_permanent", "temporaire")

        val PERMANENCES_LABELS = mapOf(
            "permanent"      to "Permanent (toute l'année)",
            "semi_permanent" to "Semi-permanent (assec estival possible)",
            "temporaire"     to "Temporaire (quelques mois)",
        )

        /**
         * No label map is defined here for these two lists.
         */
        val PRESENCES_POISSONS = listOf("oui", "non", "inconnu")

        val OMBRAGES = listOf("aucun", "partiel", "important")
    }

}
