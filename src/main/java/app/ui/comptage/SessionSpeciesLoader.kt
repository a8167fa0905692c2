/*
 * Fills an empty sessionSpecies list from the session's stored per-species totals, turning each
 * nonzero total that has a reference row into a counting line.
 */
package app.ui.comptage

import app.data.DatabaseHolder

private suspend fun kotlinx.coroutines.CoroutineScope.SessionSpeciesLoader(
    sessionSpecies: MutableList<LigneComptage>,
    database: DatabaseHolder,
    sessionId: String
) {
    // A list that already holds lines is left as is, so running this again adds no duplicates.
    if (sessionSpecies.isNotEmpty()) return
    val totals = database.db.incrementLogDao().getTotalsBySession(sessionId)
    val newLines = totals
        .filter { it.total != 0 }
        .mapNotNull { sum ->
            val ref = database.db.especeRefDao().getByCdNom(sum.cdNom)
            // Totals with no reference row are dropped, and a missing vernacular name or group
            // becomes an empty string.
            if (ref != null) LigneComptage(
                lbNom = ref.lbNom,
                cdNom = sum.cdNom,
                count = sum.total,
                nomVern = ref.nomVern ?: "",
                groupeJalvedex = ref.groupeJalvedex ?: ""
            ) else null
        }
    if (newLines.isNotEmpty()) {
        sessionSpecies.addAll(newLines)
    }
}
