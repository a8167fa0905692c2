/*
 * Holds one IBM-R survey record for a station within a session, with flow type, depth, substrate,
 * position and sync metadata, most of it defaulted for a record newly created on the device. The
 * companion supplies the accepted flow-type codes and substrate labels.
 */
package com.jalvedex.app.data.local.entity

import ui.AppIcons
import java.time.Instant

/**
 * Un relevé IBM-R sur une station (tronçon de 100 m par défaut).
 */
data class ReleveIBMR(
    val id: String,

    val sessionId: String,

    val stationNom: String,
    val longueurTronconM: Int = 100,        // 100 m par défaut

    val typeEcoulement: String = TYPE_MIXTE, // RAPIDE / LENT / MIXTE
    val profondeurMaxCm: Int?              = null,
    val substratDominant: String?          = null,

    val latitude: Double?                  = null,
    val longitude: Double?                 = null,
    val remarques: String?                 = null,
    val createdAt: Instant                = Instant.now(),
    val updatedAt: Instant                = Instant.now(),
    val createdBy: String?                 = AppIcons.defaultCreatedBy,
    val deviceId: String?                  = null,
    val syncStatus: String                 = "LOCAL",
    val syncVersion: Int                   = 0,
    val deletedAt: Instant?                = null,
    val source: String                     = "android"
) {
    companion object {
        const val TYPE_RAPIDE = "RAPIDE"
        const val TYPE_LENT   = "LENT"
        const val TYPE_MIXTE  = "MIXTE"
        /**
         * Lists the three flow codes in rapid, slow, mixed order; the class itself does not check
         * typeEcoulement against this list.
         */
        val TYPES_ECOULEMENT = listOf(TYPE_RAPIDE, TYPE_LENT, TYPE_MIXTE)

        /**
         * Labels offered for substratDominant, which stays null when none is chosen; membership is
         * not enforced here.
         */
        val SUBSTRATS = listOf(
            "Blocs", "Galets", "Graviers", "Sable", "Limon",
            "Argile", "Vase", "Dalle", "Artificiel"
        )
    }
}
