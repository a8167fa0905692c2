/*
 * Fills the species reference table from the bundled CSV asset. seedSpeciesRef decides whether to
 * return early, clear the table, or import. importSpeciesRows maps header names to column
 * positions and rejects the file if a required column is absent. It then turns each data row into
 * an EspeceRef, gathering them in one list that is sent to the DAO every 500 entries, with the
 * remainder sent at the end. Bad rows are logged and skipped, while a missing header or required
 * column throws and makes the caller return -1.
 */
package app.seed

import android.content.Context
import android.util.Log
import com.jalvedex.app.data.local.db.dao.EspeceRefDao
import com.jalvedex.app.data.local.entity.EspeceRef
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Charge seed/taxref_jalvedex.csv dans le référentiel d'espèces in batches of 500.
 * Returns the number of rows inserted, the existing row count when the table is already
 * filled and [clearExisting] is false, or -1 on error.
 */
internal suspend fun seedSpeciesRef(clearExisting: Boolean, dao: EspeceRefDao, context: Context): Int {
    // Header errors and DAO failures both land in the catch below. Rows are deleted first and
    // batches are inserted one by one, so a failure partway leaves only the batches already
    // inserted.
    try {
        if (!clearExisting) {
            val count = dao.countAll()
            // For example, a table already holding 12 rows returns 12 without opening the asset.
            if (count > 0) return count
        }

        val startTime = System.currentTimeMillis()
        if (clearExisting) {
            dao.deleteAll()
        }
        val total = importSpeciesRows(context, dao)
        val elapsedMs = System.currentTimeMillis() - startTime
        return total

    } catch (e: Exception) {
        Log.e("SeedDataHelper", "❌ Erreur chargement référentiel espèces", e)
    }
    return -1
}

private suspend fun importSpeciesRows(context: Context, dao: EspeceRefDao): Int {
    var total = 0
    // The first line read here is the header, so the later useLines pass sees only data rows.
    val reader = BufferedReader(InputStreamReader(context.assets.open("seed/taxref_jalvedex.csv"), Charsets.UTF_8))
    val header = reader.readLine()?.let(DatabaseSeeder::splitTrimmed)
        ?: throw IllegalStateException("Fichier CSV vide : seed/taxref_jalvedex.csv")

    // A leading byte-order mark is stripped so that it cannot hide the first column name. If a
    // name appears twice, toMap keeps the later index.
    val indexes = header
        .mapIndexed { index, name -> name.trim().removePrefix("\uFEFF") to index }
        .toMap()

    val requiredColumns = listOf(
        "CD_NOM", "CD_REF", "RANG", "LB_NOM", "NOM_VERN", "NOM_VERN_COMPLET",
        "NOM_RECHERCHE", "GROUP2_INPN", "GROUPE_JALVEDEX", "FAMILLE",
        "FR_STATUS", "IS_INVASIF", "IN_BDC"
    )

    // Every absent required name is collected, so a single exception reports all of them.
    val missingColumns = requiredColumns.filter { it !in indexes }
    if (missingColumns.isNotEmpty()) {
        throw IllegalStateException(
            "Colonnes manquantes dans seed/taxref_jalvedex.csv : ${missingColumns.joinToString()}"
        )
    }

    // These columns may be missing from the file, in which case optionalCell returns null for
    // every row.
    val optionalColumns = listOf("LISTE_ROUGE_NAT", "PROTECTION_NAT")
    val presentOptionalColumns = optionalColumns.filter { it in indexes }
    if (presentOptionalColumns.isNotEmpty()) {
        presentOptionalColumns.joinToString()
    }

    // One list is reused for the whole file. Each full batch is copied with toList before it is
    // cleared.
    val batch = mutableListOf<EspeceRef>()

    // The header line has already been consumed, so only data rows remain.
    reader.useLines { lines ->
        lines
            .filter { it.isNotBlank() }
            .forEach { line ->
                val fields = DatabaseSeeder.splitTrimmed(line)
                // Rows too short to hold every required column are logged and skipped.
                if (requiredColumns.any { indexes.getValue(it) >= fields.size }) {
                    Log.w(
                        "SeedDataHelper",
                        "Ligne incomplète ignorée (${fields.size} champs) : ${line.take(80)}"
                    )
                    return@forEach
                }

                // The check above ensures that every required column is in indexes and inside this
                // row. optionalCell gives null when its column is absent, past the row's end, or
                // blank.
                fun cell(name: String): String = fields[indexes[name]!!]
                fun optionalCell(name: String): String? =
                    indexes[name]?.let { index -> fields.getOrNull(index)?.takeIf { it.isNotBlank() } }

                try {
                    // A non-numeric CD_NOM or CD_REF throws NumberFormatException, and the whole
                    // row is then dropped.
                    val cdNom = cell("CD_NOM").toInt()
                    val cdRef = cell("CD_REF").toInt()
                    val rang = cell("RANG")
                    val lbNom = cell("LB_NOM")
                    val nomVern = cell("NOM_VERN")
                    val nomVernComplet = cell("NOM_VERN_COMPLET")
                    val nomRecherche = cell("NOM_RECHERCHE")
                    val group2Inpn = cell("GROUP2_INPN")
                    val groupeJalvedex = cell("GROUPE_JALVEDEX")
                    val famille = cell("FAMILLE")
                    val frStatus = cell("FR_STATUS")
                    // Only a case-insensitive "true" counts as true, so "1", "yes" or an empty
                    // cell give false.
                    val isInvasif = cell("IS_INVASIF").equals("true", ignoreCase = true)
                    val inBdc = cell("IN_BDC").equals("true", ignoreCase = true)
                    val listeRougeNat = optionalCell("LISTE_ROUGE_NAT")
                    val protectionNat = optionalCell("PROTECTION_NAT")

                    batch.add(
                        EspeceRef(
                            cdNom = cdNom,
                            cdRef = cdRef,
                            rang = rang,
                            lbNom = lbNom,
                            nomVern = nomVern,
                            nomVernComplet = nomVernComplet,
                            nomRecherche = nomRecherche,
                            group2Inpn = group2Inpn,
                            groupeJalvedex = groupeJalvedex,
                            famille = famille,
                            frStatus = frStatus,
                            isInvasif = isInvasif,
                            inBdc = inBdc,
                            listeRougeNat = listeRougeNat,
                            protectionNat = protectionNat
                        )
                    )

                    // For example, 1,234 valid rows flush 500 twice here, and the final 234 are
                    // inserted after the loop.
                    if (batch.size >= 500) {
                        dao.insertAll(batch.toList())
                        total += batch.size
                        batch.clear()
                    }
                } catch (e: NumberFormatException) {
                    Log.w("SeedDataHelper", "CD_NOM invalide, ligne ignorée : ${line.take(60)}")
                }
            }
    }

    // This sends the last partial batch, which is never full enough to trigger the in-loop flush.
    if (batch.isNotEmpty()) {
        dao.insertAll(batch)
        total += batch.size
    }
    // The total counts only rows passed to insertAll, not skipped ones.
    return total
}
