/*
 * Holds one detected taxon from an acoustic session, linked to it by sessionAcoustiqueId, with
 * optional taxon, activity and identification details plus sync bookkeeping. The fields
 * typeActivite, indiceConfiance and methodeIdentification store codes from the companion lists,
 * and each code has a display label in the matching map. A new row defaults to one contact, status
 * "LOCAL", version 0, timestamps taken at construction and the creator from AppIcons.currentUser.
 */
package com.jalvedex.app.data.local.entity

import ui.AppIcons
import java.time.Instant

/**
 * Contacts acoustiques — une ligne par taxon détecté lors d'une session.
 */
data class ContactAcoustique(
    val id: String,
    val sessionAcoustiqueId: String,

    val heure: String? = null,
    val cdNom: Int? = null,
    val taxonLabel: String? = null,
    val codeEspece: String? = null,

    val nbContacts: Int = 1,
    val niveauActivite: String? = null,

    val typeActivite: String? = null,          // voir TYPES_ACTIVITE
    val indiceConfiance: String? = null,       // voir CONFIANCES
    val methodeIdentification: String? = null, // voir METHODES_IDENTIFICATION
    val remarques: String? = null,

    val createdAt: Instant = Instant.now(),
    val updatedAt: Instant = Instant.now(),
    val createdBy: String? = AppIcons.currentUser,
    val deviceId: String? = null,
    val syncStatus: String = "LOCAL",
    val syncVersion: Int = 0,
    val deletedAt: Instant? = null,
) {
    /**
     * Rows store the lowercase codes, not the labels; the maps turn a code into display text, e.g.
     * "indetermine" gives "Indéterminé".
     */
    companion object {
        /**
         * Each list and its label map hold the same keys, and the list keeps a fixed order.
         */
        val TYPES_ACTIVITE = listOf("transit", "chasse", "social", "indetermine")
        val TYPES_ACTIVITE_LABELS = mapOf(
            "transit" to "Transit",
            "chasse" to "Chasse",
            "social" to "Social",
            "indetermine" to "Indéterminé",
        )

        val CONFIANCES = listOf("sure", "probable", "possible")
        val CONFIANCES_LABELS = mapOf(
            "sure" to "Sûre",
            "probable" to "Probable",
            "possible" to "Possible",
        )

        // Catalogue des logiciels d'identification acoustique :
        // chiroptères (Tadarida/SonoChiro) + oiseaux (BirdNET).
        val METHODES_IDENTIFICATION = listOf("tadarida", "birdnet", "sonochiro", "manuelle", "autre")
        /**
         * Looking up a code that is not in the list returns null from the map.
         */
        val METHODES_IDENTIFICATION_LABELS = mapOf(
            "tadarida" to "Tadarida (auto chiroptères)",
            "birdnet" to "BirdNET (auto oiseaux)",
            "sonochiro" to "SonoChiro (auto chiroptères)",
            "manuelle" to "Identification manuelle (écoute)",
            "autre" to "Autre logiciel",
        )
    }
}
