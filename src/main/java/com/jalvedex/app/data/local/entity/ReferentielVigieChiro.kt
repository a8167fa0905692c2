/*
 * Holds one species' seasonal contact-count quantiles and turns a contact count into one of four
 * activity levels, whose keys map to display labels.
 */
package com.jalvedex.app.data.local.entity

/**
 * Chiroptères — référentiels Vigie-Chiro.
 * Niveaux : faible / modérée / forte / très forte (quantiles Q25/Q75/Q98 par espèce/saison).
 */
data class ReferentielVigieChiro(
    val id: String,
    val codeEspece: String,
    val nomEspece: String,
    val saison: String,   // "printemps" | "ete" | "automne"
    val quantile25: Int,
    val quantile75: Int,
    val quantile98: Int,
    val confiance: String? = null,
    val cdRef: Int? = null,
    val cdNom: Int? = null
) {
    companion object {
        /**
         * Keys match the strings returned by niveauActivite.
         */
        val NIVEAUX_LABELS = mapOf(
            "faible"     to "Faible",
            "moderee"    to "Modérée",
            "forte"      to "Forte",
            "tres_forte" to "Très forte"
        )

        /**
         * Months are 1-based; December to February and any out-of-range value fall to "ete".
         */
        fun saisonFromMonth(month: Int) = when (month) {
            in 3..5  -> "printemps"
            in 6..8  -> "ete"
            in 9..11 -> "automne"
            else     -> "ete"
        }

        /**
         * Bounds are inclusive and checked in ascending order, so they assume q25 ≤ q75 ≤ q98.
         * With 2, 10, 50: a count of 10 gives "moderee" and 51 gives "tres_forte".
         */
        fun niveauActivite(nbContacts: Int, q25: Int, q75: Int, q98: Int) = when {
            nbContacts <= q25 -> "faible"
            nbContacts <= q75 -> "moderee"
            nbContacts <= q98 -> "forte"
            else              -> "tres_forte"
        }
    }
}
