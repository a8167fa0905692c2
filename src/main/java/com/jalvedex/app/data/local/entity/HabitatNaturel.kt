/*
 * Holds one natural habitat record for a site, with optional classification, status and
 * description fields plus audit and sync fields. `createdAt` and `updatedAt` each call
 * `Instant.now()` separately, so two defaulted values can differ slightly. `surfaceLabel` turns
 * the stored square metres into a text label. The companion object lists the accepted codes for
 * confidence, stratum, conservation state, dynamics and stakes, each paired with its label.
 */
package com.jalvedex.app.data.local.entity

import ui.AppIcons
import java.time.Instant

/**
 * Habitat naturel inventorié sur un site.
 */
data class HabitatNaturel(
    val id: String,

    val siteId: String,

    val geometrie: String? = null,

    val surfaceM2: Double? = null,

    // ── Code habitat ──────────────────────────────────────────────────
    val cdHab: Int? = null,

    val lbHabitat: String? = null,

    val cdTypo: String? = null,

    val lbCode: String? = null,

    // ── Classifications ───────────────────────────────────────────────
    /** Code EUNIS (ex. G1.11). */
    val codeEunis: String? = null,

    /** Code Corine Biotopes (ex. 41.11). */
    val codeCorine: String? = null,

    /** Code Natura 2000 (ex. 6510). */
    val codeN2000: String? = null,

    // ── Statuts ───────────────────────────────────────────────────────
    val isN2000: Boolean = false,

    val isPrioritaire: Boolean = false,

    val isZh: Boolean = false,

    // ── Caractéristiques ──────────────────────────────────────────────
    /** Taux de recouvrement végétal en pourcentage (0-100). */
    val recouvrementPct: Int? = null,

    val strateDominante: String? = null,

    val etatConservation: String? = null,

    val dynamique: String? = null,

    val enjeu: String? = null,

    // ── Confiance & notes ─────────────────────────────────────────────
    /** 'certain' | 'probable' | 'douteux' */
    val confiance: String = CONFIANCE_PROBABLE,

    val remarques: String? = null,

    // ── Audit ─────────────────────────────────────────────────────────
    val createdAt: Instant = Instant.now(),

    val updatedAt: Instant = Instant.now(),

    val createdBy: String? = AppIcons.defaultCreatedBy,

    val deviceId: String? = null,

    val syncStatus: String = "LOCAL",

    val syncVersion: Int = 0,

    val deletedAt: Instant? = null
) {
    /**
     * Recomputed on every read. Formatting uses the default locale, so the decimal separator may
     * be a comma.
     */
    val surfaceLabel: String get() = when {
        // A missing surface shows a dash instead of a number, and the smart cast below relies on
        // this check.
        surfaceM2 == null      -> "—"
        // From 10,000 m² upward the value is shown in hectares with two decimals, so 25,000 gives
        // "2.50 ha" and exactly 10,000 gives "1.00 ha". Below that it is rounded to whole square
        // metres, so 850.4 gives "850 m²".
        surfaceM2 >= 10_000.0 -> "%.2f ha".format(surfaceM2 / 10_000)
        else                   -> "%.0f m²".format(surfaceM2)
    }

    companion object {
        /**
         * These three codes are the only values listed in `CONFIANCES`, and `CONFIANCE_PROBABLE`
         * is the constructor default.
         */
        const val CONFIANCE_CERTAIN  = "certain"
        const val CONFIANCE_PROBABLE = "probable"
        const val CONFIANCE_DOUTEUX  = "douteux"

        /**
         * Each pair holds a stored code first and its label second.
         */
        val STRATES = listOf(
            "arboree"    to "Arborée (> 7 m)",
            "arbustive"  to "Arbustive (1-7 m)",
            "herbacee"   to "Herbacée (< 1 m)",
            "muscinale"  to "Muscinale / lichénique",
            "aquatique"  to "Aquatique",
        )

        val ETATS_CONSERVATION = listOf(
            "bon"      to "Bon",
            "moyen"    to "Moyen / altéré",
            "degrade"  to "Dégradé",
            "mauvais"  to "Mauvais / très dégradé",
        )

        val DYNAMIQUES = listOf(
            "stable"        to "Stable",
            "progression"   to "En progression",
            "regression"    to "En régression",
            "pionniere"     to "Stade pionnier",
            "climacique"    to "Climacique",
        )

        val ENJEUX = listOf(
            "faible"    to "Faible",
            "moyen"     to "Moyen",
            "fort"      to "Fort",
            "tres_fort" to "Très fort",
        )

        /**
         * Keyed by the same codes as `ENJEUX`. The hex literals are `Long` values, and `toInt()`
         * keeps their low 32 bits, which makes them negative `Int` values.
         */
        val ENJEUX_COLORS_HEX = mapOf(
            "faible"    to 0xFF4CAF50.toInt(),
            "moyen"     to 0xFFFFC107.toInt(),
            "fort"      to 0xFFFF9800.toInt(),
            "tres_fort" to 0xFFF44336.toInt(),
        )

        val CONFIANCES = listOf(
            CONFIANCE_CERTAIN  to "Certain",
            CONFIANCE_PROBABLE to "Probable",
            CONFIANCE_DOUTEUX  to "Douteux",
        )
    }
}
