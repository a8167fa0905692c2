package com.jalvedex.app.data.local.entity

import java.time.Instant

/**
 * Point de comptage de migration rattaché à un site.
 */
data class SiteComptagePassage(

    val id: String,

    /** Site propriétaire */
    val siteId: String,

    /** Nom complet du point de comptage */
    val nom: String,

    /** Contexte de comptage : MIGRATION_TERRESTRE / GUET_MER */
    val contexte: String = CONTEXTE_MIGRATION_TERRESTRE,

    /** Orientation principale du point de vue (migration terrestre) */
    val orientationPrincipale: String? = null,   // N / NE / E / SE / S / SO / O / NO

    /** Altitude du point de comptage (m) */
    val altitudeM: Int? = null,

    /** Description du point de comptage */
    val description: String? = null,

    /** Coordonnées du point */
    val latitude: Double? = null,
    val longitude: Double? = null,

    /** Statut : ACTIF / INACTIF / SUPPRIME */
    val statut: String = STATUT_ACTIF,

    val remarques: String? = null,

    val createdAt: Instant = Instant.now(),
    val updatedAt: Instant = Instant.now(),
    val createdBy: String? = null,
    val deviceId: String? = null,
    val syncStatus: String = "LOCAL",
    val syncVersion: Int = 0,
    val deletedAt: Instant? = null

) {
    companion object {
        const val CONTEXTE_MIGRATION_TERRESTRE = "MIGRATION_TERRESTRE"
        const val CONTEXTE_GUET_MER = "GUET_MER"
        /**
         * CONTEXTES sets the display order. Each entry needs a key in CONTEXTES_LABELS, since
         * looking up a missing key returns null.
         */
        val CONTEXTES = listOf(CONTEXTE_MIGRATION_TERRESTRE, CONTEXTE_GUET_MER)
        val CONTEXTES_LABELS = mapOf(
            CONTEXTE_MIGRATION_TERRESTRE to "Migration terrestre",
            CONTEXTE_GUET_MER            to "Guet à la mer (Seawatch)"
        )

        /**
         * These literals are the values held in statut, with ACTIF as the default, so renaming one
         * changes the value that new instances carry.
         */
        const val STATUT_ACTIF     = "ACTIF"
        const val STATUT_INACTIF   = "INACTIF"
        const val STATUT_SUPPRIME  = "SUPPRIME"
        val STATUTS = listOf(STATUT_ACTIF, STATUT_INACTIF, STATUT_SUPPRIME)
        val STATUTS_LABELS = mapOf(
            STATUT_ACTIF    to "Actif",
            STATUT_INACTIF  to "Inactif",
            STATUT_SUPPRIME to "Supprimé"
        )

        /**
         * Runs clockwise from north in 45° steps, using French letters (O for west). Every entry
         * needs a key in ORIENTATIONS_LABELS.
         */
        val ORIENTATIONS = listOf("N", "NE", "E", "SE", "S", "SO", "O", "NO")
        val ORIENTATIONS_LABELS = mapOf(
            "N"  to "Nord",
            "NE" to "Nord-Est",
            "E"  to "Est",
            "SE" to "Sud-Est",
            "S"  to "Sud",
            "SO" to "Sud-Ouest",
            "O"  to "Ouest",
            "NO" to "Nord-Ouest"
        )
    }
}
