/*
 * Holds one link between a habitat code in an input typology and one in an output typology, typed
 * by a numeric relation code. Both computed properties turn that code into a French label and a
 * symbol; isFiable is true only for codes 1, 2 and 3.
 */
package com.jalvedex.app.data.local.entity

/**
 * Correspondance entre deux typologies d'habitats.
 */
data class HabitatCorrespondance(
    val id: Int = 0,
    val cdHabEntre: Int,
    val cdHabSortie: Int,
    val cdTypeRelation: Int,
    val cdTypoEntre: String,
    val cdTypoSortie: String
) {
    /**
     * The label is picked by matching cdTypeRelation against the companion constants, so any other
     * code, such as 4, gives "Inconnu".
     */
    val relationLabel: String get() = when (cdTypeRelation) {
        REL_EGAL       -> "Équivalent"
        REL_INCLUS     -> "Inclus dans"
        REL_CONTIENT   -> "Contient"
        REL_CHEVAUCHE  -> "Chevauchement"
        REL_PEUT_EGAL  -> "Peut-être équivalent"
        REL_PEUT_INCLUS-> "Peut-être inclus"
        REL_PEUT_CONTIENT -> "Peut-être contenant"
        REL_AUCUNE     -> "Pas de correspondance"
        else           -> "Inconnu"
    }

    /**
     * The uncertain relations reuse the certain symbol plus "?", so code 51 gives "⊂?" and any
     * unlisted code gives "?".
     */
    val relationSymbol: String get() = when (cdTypeRelation) {
        REL_EGAL        -> "="
        REL_INCLUS      -> "⊂"
        REL_CONTIENT    -> "⊃"
        REL_CHEVAUCHE   -> "∩"
        REL_PEUT_EGAL   -> "≈"
        REL_PEUT_INCLUS -> "⊂?"
        REL_PEUT_CONTIENT -> "⊃?"
        REL_AUCUNE      -> "≠"
        else            -> "?"
    }

    /** Correspondance fiable (=, ⊂, ⊃) */
    val isFiable: Boolean get() = cdTypeRelation in listOf(REL_EGAL, REL_INCLUS, REL_CONTIENT)

    /**
     * The codes are not contiguous, so a code added here must also get a case in both getters.
     */
    companion object {
        const val REL_EGAL           = 1
        const val REL_INCLUS         = 2
        const val REL_CONTIENT       = 3
        const val REL_CHEVAUCHE      = 5
        const val REL_PEUT_EGAL      = 50
        const val REL_PEUT_INCLUS    = 51
        const val REL_PEUT_CONTIENT  = 52
        const val REL_AUCUNE         = 24
    }
}
