/*
 * Models one status row for a species. Rows whose cdTypeStatut is in LR_TYPES give a cleaned code,
 * a visual category through EspeceStatut.visualFromCode and an emoji for the list level. Other
 * types give null or "".
 */
package com.jalvedex.app.data.local.entity

data class EspeceStatutDetail(
    val id: Long = 0,
    val cdNom: Int,
    val cdRef: Int,
    val cdTypeStatut: String,
    val codeStatut: String,
    val labelStatut: String,
    val cdSig: String
) {
    val isListeRouge: Boolean get() = cdTypeStatut in LR_TYPES
    val isZdet: Boolean get() = cdTypeStatut == "ZDET"

    /**
     * For example, a red list row with "VU*" yields "VU", and a ZDET row yields null.
     */
    val codeUicn: String? get() = if (isListeRouge) codeStatut.replace("*", "") else null

    /**
     * A null code and an unmatched code both end as "".
     */
    val visual: String get() = codeUicn?.let { EspeceStatut.visualFromCode(it) }.orEmpty()

    val niveauEmoji: String get() = when (cdTypeStatut) {
        "LRE" -> "\uD83C\uDDEA\uD83C\uDDFA"
        "LRM" -> "\uD83C\uDF0D"
        "LRN" -> "\uD83C\uDDEB\uD83C\uDDF7"
        "LRR" -> "\uD83C\uDFDB\uFE0F"
        else -> ""
    }

    companion object {
        val LR_TYPES = listOf("LRR", "LRN", "LRE", "LRM")
        /**
         * Same four codes in the same order as LR_TYPES, kept as a separate list.
         */
        val LR_PRIORITY = listOf("LRR", "LRN", "LRE", "LRM")
    }
}
