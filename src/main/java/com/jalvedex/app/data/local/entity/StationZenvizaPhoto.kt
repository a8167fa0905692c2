/*
 * Holds one camera-trap station record, linked to a site by siteId, with optional location,
 * deployment and sync fields. A new instance starts with status "active", syncStatus "LOCAL" and
 * syncVersion 0, and both timestamps come from the clock when it is built. The companion object
 * lists the accepted codes for statut and typeFixation and gives each a French display label.
 */
package com.jalvedex.app.data.local.entity

import ui.AppIcons
import java.time.Instant

/**
 * Station de pièges photographiques : emplacement d'un appareil photo
 * automatique sur un site.
 */
data class StationZenvizaPhoto(
    val id: String,
    val siteId: String,

    /** Code court de la station. */
    val codeStation: String,
    val modeleAppareil: String? = null,
    val numeroSerie: String? = null,

    // ── Localisation ──
    val latitude: Double? = null,
    val longitude: Double? = null,
    val altitude: Double? = null,
    val orientationDegres: Int? = null,

    // ── Déploiement ──
    val hauteurCm: Int? = null,
    val typeFixation: String? = null,
    val habitatDominant: String? = null,
    val distancePisteM: Int? = null,
    val especesCibles: String? = null,

    val statut: String = STATUT_ACTIVE,
    val remarques: String? = null,

    val createdAt: Instant = Instant.now(),
    val updatedAt: Instant = Instant.now(),
    val createdBy: String? = AppIcons.defaultAuthor,
    val deviceId: String? = null,
    val syncStatus: String = "LOCAL",
    val syncVersion: Int = 0,
    val deletedAt: Instant? = null,
) {
    /**
     * statut and typeFixation are plain strings, so the class itself accepts values outside these
     * lists.
     */
    companion object {
        const val STATUT_ACTIVE = "active"
        const val STATUT_MAINTENANCE = "maintenance"
        const val STATUT_RETIREE = "retiree"
        const val STATUT_PERDUE = "perdue"

        /**
         * Each code in STATUTS has a label in STATUTS_LABELS.
         */
        val STATUTS = listOf(STATUT_ACTIVE, STATUT_MAINTENANCE, STATUT_RETIREE, STATUT_PERDUE)
        val STATUTS_LABELS = mapOf(
            STATUT_ACTIVE to "Active",
            STATUT_MAINTENANCE to "En maintenance",
            STATUT_RETIREE to "Retirée",
            STATUT_PERDUE to "Perdue / volée",
        )

        /**
         * Each code has a matching key in TYPES_FIXATION_LABELS, for example "piquet" maps to
         * "Piquet dédié". A new code needs its label too, or looking it up in the map returns
         * null.
         */
        val TYPES_FIXATION = listOf(
            "arbre", "poteau", "piquet", "sol", "rocher", "autre",
        )
        val TYPES_FIXATION_LABELS = mapOf(
            "arbre" to "Arbre (sangle)",
            "poteau" to "Poteau / piquet existant",
            "piquet" to "Piquet dédié",
            "sol" to "Au sol (boîtier)",
            "rocher" to "Rocher / mur",
            "autre" to "Autre",
        )
    }
}
