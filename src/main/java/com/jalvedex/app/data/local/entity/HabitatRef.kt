package com.jalvedex.app.data.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Habitat de reference.
 *
 * 5 typologies : EUNIS, CORINE, N2000, PVF2, CH.
 */
@Entity(
    tableName = "habitat_ref",
    indices = [
        Index("cd_typo"),
        Index("niveau"),
        Index("lb_code"),
        Index("cd_hab_sup"),
        Index("is_n2000"),
        Index("is_prioritaire")
    ]
)
/**
 * Rows form a hierarchy: cdHabSup holds the parent's cdHab and is null at roots. Columns used for
 * filtering are indexed.
 */
data class HabitatRef(
    /** Cle primaire. */
    @PrimaryKey
    @ColumnInfo(name = "cd_hab") val cdHab: Int,

    /** Code court dans la typologie. */
    @ColumnInfo(name = "lb_code") val lbCode: String,

    /** Nom francais court. */
    @ColumnInfo(name = "lb_hab_fr") val lbHabFr: String,

    /** Nom francais complet. */
    @ColumnInfo(name = "lb_hab_fr_complet") val lbHabFrComplet: String,

    /** Nom normalise pour recherche. */
    @ColumnInfo(name = "nom_recherche") val nomRecherche: String,

    /** Code de la typologie (CH, CORINE, N2000, PVF2, EUNIS). */
    @ColumnInfo(name = "cd_typo") val cdTypo: String,

    /** Nom de la typologie. */
    @ColumnInfo(name = "lb_typo") val lbTypo: String,

    /** Niveau hierarchique. */
    val niveau: Int,

    /** Code de l'habitat parent (nullable pour les racines). */
    @ColumnInfo(name = "cd_hab_sup") val cdHabSup: Int? = null,

    /** Habitat d'Interet Communautaire (Directive Habitats). */
    @ColumnInfo(name = "is_n2000") val isN2000: Boolean = false,

    /** Code Natura 2000 (ex: 6210). */
    @ColumnInfo(name = "code_n2000") val codeN2000: String? = null,

    /** Habitat prioritaire (asterisques N2000). */
    @ColumnInfo(name = "is_prioritaire") val isPrioritaire: Boolean = false,

    /** Correspondance zone humide. */
    @ColumnInfo(name = "is_zh") val isZh: Boolean = false,

    /** Description detaillee. */
    val description: String? = null
) {

    /**
     * Each code constant keys TYPOLOGIES_ORDERED, TYPO_LABELS and TYPO_EMOJI, so a new typology
     * must be added to all three. Codes must match the cd_typo values stored in rows.
     */
    companion object {
        // ------------------------------------------------------------------
        // Codes typologies
        // ------------------------------------------------------------------

        const val TYPO_CH = "CH"
        const val TYPO_CORINE = "CORINE"
        const val TYPO_N2000 = "N2000"
        const val TYPO_PVF2 = "PVF2"
        const val TYPO_EUNIS = "EUNIS"

        // ------------------------------------------------------------------
        // Ordre d'affichage : EUNIS > Corine > Natura 2000 > PVF2 > CH
        // ------------------------------------------------------------------

        /** Ordre d'affichage des typologies. */
        val TYPOLOGIES_ORDERED = listOf(TYPO_EUNIS, TYPO_CORINE, TYPO_N2000, TYPO_PVF2, TYPO_CH)

        /** Noms d'affichage par typologie. */
        val TYPO_LABELS = mapOf(
            TYPO_EUNIS to "EUNIS 2012",
            TYPO_CORINE to "Corine Biotopes",
            TYPO_N2000 to "Natura 2000 (Dir. Habitats)",
            TYPO_PVF2 to "Prodrome Végétations France",
            TYPO_CH to "Cahiers d'Habitats"
        )

        /** Emojis par typologie. */
        val TYPO_EMOJI = mapOf(
            TYPO_EUNIS to "\uD83C\uDF0D",    // globe
            TYPO_CORINE to "\uD83C\uDF3F",   // herbe
            TYPO_N2000 to "\uD83C\uDDEA\uD83C\uDDFA", // drapeau EU
            TYPO_PVF2 to "\uD83C\uDF31",     // pousse
            TYPO_CH to "\uD83D\uDCD6"        // livre
        )
    }

    // ------------------------------------------------------------------
    // Logique metier
    // ------------------------------------------------------------------

    /** Est-ce un habitat d'interet communautaire (N2000 = oui). */
    val isInteretCommunautaire: Boolean
        get() = isN2000 || isPrioritaire

    /** Est-ce un niveau terrain (niveau 3 ou plus). */
    val isNiveauTerrain: Boolean
        get() = niveau >= 3

    /** Libelle avec code pour affichage. */
    val displayName: String
        get() = "$lbCode — $lbHabFr"

    /** Libelle court sans code. */
    val displayNameShort: String
        get() = lbHabFr

    /** Icone de statut selon les flags (priorite N2000 > IC > ZH). */
    val statusEmoji: String
        get() = when {
            // Order matters: a priority habitat that also has isN2000 gets the star, and isZh only
            // shows when both N2000 flags are false. With no flag set the result is an empty
            // string.
            isPrioritaire -> "\u2B50"
            // Same escape sequence as the N2000 entry in TYPO_EMOJI.
            isN2000 -> "\uD83C\uDDEA\uD83C\uDDFA"
            isZh -> "\uD83D\uDCA7"
            else -> ""
        }

    /** Libelle court du statut. */
    val statusLabel: String?
        get() = when {
            // Same precedence as statusEmoji, but with no flag set the result is null rather than
            // an empty string.
            isPrioritaire -> "N2000 \u2605"
            isN2000 -> "N2000"
            isZh -> "ZH"
            else -> null
        }
}
