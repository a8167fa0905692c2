/*
 * Holds one species' regulatory flags by cdRef and turns red list codes into the visual categories
 * that EspeceStatutDetail also uses. A species needs no red list code to count as regulatory.
 */
package com.jalvedex.app.data.local.entity

data class EspeceStatut(
    val cdRef: Int,
    val lbNom: String,
    val group2Inpn: String,
    val famille: String,
    val isProtected: Boolean = false,
    val isDh: Boolean = false,
    val isDo: Boolean = false,
    val isPna: Boolean = false
) {
    /**
     * True when isProtected, isDh or isDo is set; isPna alone leaves it false.
     */
    val hasReglementaire: Boolean get() = isProtected || isDh || isDo

    companion object {
        /**
         * The five VISUAL_ values are the only non-empty results of visualFromCode.
         */
        const val VISUAL_ETEINT = "ETEINT"
        const val VISUAL_MENACE = "MENACE"
        const val VISUAL_QUASI = "QUASI"
        const val VISUAL_DD = "DD"
        const val VISUAL_LC = "LC"

        // Maps a red list code (an optional "*" is ignored) to its visual category, or "" if unknown.
        fun visualFromCode(code: String): String = when (code.replace("*", "")) {
            "EX", "EW", "RE" -> VISUAL_ETEINT
            "EN", "VU", "CR" -> VISUAL_MENACE
            "NT" -> VISUAL_QUASI
            "DD" -> VISUAL_DD
            "LC" -> VISUAL_LC
            else -> ""
        }
    }
}
