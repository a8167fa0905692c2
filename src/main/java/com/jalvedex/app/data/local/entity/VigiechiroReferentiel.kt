/*
 * Holds one species' reference activity statistics for one season, and supplies two helpers: one
 * ranks a contact count against the quantile thresholds, the other maps an ISO date to one of the
 * three season codes.
 */
package com.jalvedex.app.data.local.entity

data class VigiechiroReferentiel(
    val codeEspece: String,
    val saison: String,
    val cdNom: Int?,
    val nomLatin: String,
    val nomFrancais: String,
    val moyGlobal: Double,
    val etypGlobal: Double,
    val moySiPresent: Double,
    val etypSiPresent: Double,
    val q25: Int,
    val q75: Int,
    val q98: Int,
    val nbOccurrences: Int,
    val dm25: Int,
    val dm10: Int,
    val dm02: Int,
    val confiance: String
) {
    companion object {
        const val SAISON_PRINTEMPS = "PRINTEMPS"
        const val SAISON_ETE = "ETE"
        const val SAISON_AUTOMNE = "AUTOMNE"

        const val ACTIVITE_FAIBLE = "FAIBLE"
        const val ACTIVITE_NORMALE = "NORMALE"
        const val ACTIVITE_REMARQUABLE = "REMARQUABLE"
        const val ACTIVITE_EXCEPTIONNELLE = "EXCEPTIONNELLE"

        /**
         * Thresholds are inclusive and tested in ascending order, so they assume q25 <= q75 <=
         * q98; with q25=2, q75=10, q98=40, a count of 10 gives NORMALE and 41 gives
         * EXCEPTIONNELLE.
         */
        fun niveauActivite(contacts: Int, q25: Int, q75: Int, q98: Int): String {
            return when {
                contacts <= q25 -> ACTIVITE_FAIBLE
                contacts <= q75 -> ACTIVITE_NORMALE
                contacts <= q98 -> ACTIVITE_REMARQUABLE
                else -> ACTIVITE_EXCEPTIONNELLE
            }
        }

        fun saisonFromDate(dateIso: String): String? {
            // Takes the second dash-separated part as the month and the first two characters of
            // the third as the day, so a time suffix like "16T20:00" still yields day 16.
            val moisJour = dateIso.split("-").let { if (it.size >= 2) it[1] to it.getOrNull(2)?.take(2) else null }
                ?: return null
            val mois = moisJour.first.toIntOrNull() ?: return null
            // A missing or non-numeric day counts as the 1st, so "2023-03" becomes March 1 and
            // returns null.
            val jour = moisJour.second?.toIntOrNull() ?: 1

            return when {
                // Since && binds tighter than ||, the windows run Mar 15–Jun 15, Jun 16–Aug 15 and
                // Aug 16–Nov 30; December to Mar 14 gives null.
                mois == 3 && jour >= 15 || mois in 4..5 || mois == 6 && jour <= 15 -> SAISON_PRINTEMPS
                mois == 6 && jour >= 16 || mois == 7 || mois == 8 && jour <= 15 -> SAISON_ETE
                mois == 8 && jour >= 16 || mois in 9..10 || mois == 11 -> SAISON_AUTOMNE
                else -> null
            }
        }
    }
}
