/*
 * Holds one project record: its identity, client and project-lead contacts, regulatory frame,
 * dates kept as strings, location, dataset codes, field instructions, and sync metadata. A new
 * instance with only id and nom set starts as syncStatus "LOCAL", with source "android" and both
 * timestamps set at construction.
 */
package com.jalvedex.app.data.local.entity

import ui.AppIcons
import java.time.Instant

/**
 * createdAt and updatedAt each call Instant.now() on their own, so they can differ slightly.
 * Data-class equality compares these timestamps too, so two records built apart are rarely equal.
 */
data class Projet(
    val id: String,
    val nom: String,
    val code: String? = null,
    val nomComplet: String? = null,
    val clientNom: String? = null,
    val clientContact: String? = null,
    val clientEmail: String? = null,
    val clientTelephone: String? = null,
    val chefProjet: String? = null,
    val chefProjetEmail: String? = null,
    val chefProjetTelephone: String? = null,
    val cadreReglementaire: String? = null,
    val dateArrete: String? = null,
    val dureeSuiviAns: Int? = null,
    val dateDebut: String? = null,
    val dateFin: String? = null,
    val departement: String? = null,
    val region: String? = null,
    val organismeGestionnaire: String? = null,
    val jddId: String? = null,
    val jddCode: String? = null,
    val cadreAcquisitionSinp: String? = null,
    val autorisationsAcces: String? = null,
    val contraintesTerrain: String? = null,
    val consignesSecurite: String? = null,
    val contactsTerrain: String? = null,
    val remarques: String? = null,
    val createdAt: Instant = Instant.now(),
    val updatedAt: Instant = Instant.now(),
    val createdBy: String? = AppIcons.DEFAULT_CREATED_BY,
    val deviceId: String? = null,
    val syncStatus: String = "LOCAL",
    val syncVersion: Int = 0,
    val deletedAt: Instant? = null,
    val source: String = SOURCE_ANDROID
) {
    /**
     * These are the allowed values for syncStatus and source. The syncStatus default is the
     * literal "LOCAL", which matches SYNC_LOCAL.
     */
    companion object {
        const val SYNC_LOCAL = "LOCAL"
        const val SYNC_SYNCED = "SYNCED"
        const val SYNC_MODIFIED = "MODIFIED"
        const val SYNC_CONFLICT = "CONFLICT"
        const val SOURCE_ANDROID = "android"
        const val SOURCE_PORTAL = "portal"
    }
}
