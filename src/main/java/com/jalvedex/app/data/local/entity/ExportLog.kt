/*
 * Holds one record of a data export: which project, site or session it covered, the filter
 * criteria applied, the resulting counts and file name, and to whom and why it was sent, plus
 * shared lists of scope codes, reasons and usual recipients.
 */
package com.jalvedex.app.data.local.entity

import java.time.Instant

/**
 * Instant.now() for dateExport runs at each construction that omits it, so it records when the
 * object was built; filters are kept as plain strings.
 */
data class ExportLog(
    val id: String,
    val dateExport: Instant = Instant.now(),
    val scope: String,                   // SCOPE_PROJET | SCOPE_SITE | SCOPE_SESSION
    val projetId: String,
    val siteId: String? = null,
    val sessionId: String? = null,

    // Critères de filtre appliqués
    val filtreDateDebut: String? = null,
    val filtreDateFin: String? = null,
    val filtreProtocoles: String? = null,
    val filtreMesureId: String? = null,
    val filtrePoints: String? = null,
    val filtreGroupes: String? = null,
    val filtreInclureEnCours: Boolean = false,

    // Statistiques de l'export
    val format: String,
    val nbObservations: Int,
    val nbSessions: Int,
    val nbEspeces: Int = 0,
    val fichierNom: String? = null,

    // Justification métier (paramètres export)
    val destinataire: String? = null,
    val motif: String? = null,
    val remarques: String? = null,
    val operateur: String? = null
) {
    companion object {
        /**
         * Scope codes are plain strings, and scope is not checked against them here.
         */
        const val SCOPE_PROJET = "PROJET"
        const val SCOPE_SITE = "SITE"
        const val SCOPE_SESSION = "SESSION"

        /**
         * Ordered lists ending in "Autre"; motif and destinataire themselves stay free nullable
         * strings, not limited to these entries.
         */
        val MOTIFS = listOf(
            "Livraison contractuelle",
            "Transmission SINP",
            "Transmission Sigogne",
            "Bilan annuel",
            "Rapport intermédiaire",
            "Analyse interne",
            "Demande client",
            "Contrôle DREAL",
            "Archivage",
            "Autre"
        )

        val DESTINATAIRES_COURANTS = listOf(
            "DREAL",
            "DDT",
            "Sigogne",
            "INPN",
            "Client",
            "Bureau d'études interne",
            "Autre"
        )
    }
}
