package com.jalvedex.app.data.local.entity

import ui.AppIcons
import java.time.Instant

/**
 * Taxon saisi dans un relevé IBMR (Indice Biologique Macrophytique en Rivière).
 *
 * Pour chaque taxon sont saisis le CSI, l'EI et le KI (couverture), avec le
 * faciès du point de prélèvement.
 *
 * `releveId` réfère le relevé IBMR parent.
 */
data class ReleveIBMRTaxon(
    val id: String,

    /** Identifiant du relevé IBMR parent. */
    val releveId: String,

    /** Identifiant du taxon IBMR. */
    val ibmrTaxonId: Int,

    /** Nom du taxon. */
    val nomTaxon: String,

    /** CSI du taxon. */
    val csi: Float,

    /** EI du taxon. */
    val ei: Int,

    /** KI — couverture 1-5 (voir [KI_LABELS]). */
    val ki: Int,

    /** Faciès du point de prélèvement ("LENT" | "RAPIDE"). Défaut RAPIDE. */
    val facies: String = FACIES_RAPIDE,

    /** Vrai si la détermination a été faite en labo. */
    val determineLabo: Boolean = false,

    /** Remarques optionnelles. */
    val remarques: String? = null,

    val createdAt: Instant = Instant.now(),

    val updatedAt: Instant = Instant.now(),

    val createdBy: String? = AppIcons.DEFAULT_CREATED_BY,

    val deviceId: String? = null,

    val syncStatus: String = "LOCAL",

    val syncVersion: Int = 0,

    val deletedAt: Instant? = null,

    val source: String = "android",
) {
    /**
     * KI_LABELS only has keys 1 to 5, and the class never checks ki, so looking up any other
     * value, such as 0 or 6, returns null.
     */
    companion object {
        /**
         * facies is a plain String that is never validated against these constants, so any other
         * text is kept as given.
         */
        const val FACIES_LENT = "LENT"
        /**
         * Also the default value of facies in the constructor.
         */
        const val FACIES_RAPIDE = "RAPIDE"

        /** Libellés de couverture KI (1-5). */
        val KI_LABELS: Map<Int, String> = mapOf(
            1 to "<10%",
            2 to "10-25%",
            3 to "25-50%",
            4 to "50-75%",
            5 to ">75%",
        )
    }
}
