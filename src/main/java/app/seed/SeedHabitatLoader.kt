/*
 * Fills the HabitatRef table from the bundled habref_v7.csv asset and returns the number of rows
 * inserted. Without forceReload, a table that already has rows is left as it is and its row count
 * is returned. With forceReload, the table is emptied first. The header line maps column names to
 * positions, all eight required names must be present, and rows go to the DAO in chunks of 500.
 * Any exception makes the function return -1.
 */
package app.seed

import android.content.Context
import android.util.Log
import com.jalvedex.app.data.local.db.dao.HabitatRefDao
import com.jalvedex.app.data.local.entity.HabitatRef

private const val TAG = "SeedHabitatHelper"

// ─────────────────────────────────────────────────────────────────
//  INITIALISATION INITIALE — Chargement du référentiel (Room)
// ─────────────────────────────────────────────────────────────────

suspend fun seedHabitatLoader(forceReload: Boolean, dao: HabitatRefDao, context: Context): Int {
    return try {

        // On this early return the result is the existing row count, not a count of inserted rows.
        if (!forceReload) {
            val existingCount = dao.countAll()
            if (existingCount > 0) return existingCount
        }

        val startTime = System.currentTimeMillis()
        // The deletion runs before the asset is read, so a later read failure returns -1 and the
        // deleted rows are not restored here.
        if (forceReload) dao.deleteAll()

        try {
            val asset = context.assets.open("seed/habref_v7.csv")
            val reader = asset.bufferedReader()

            // An empty asset throws here and ends in the inner catch, which returns -1.
            val headers = reader.readLine()
                ?: throw IllegalStateException("Fichier CSV vide : seed/habref_v7.csv")

            // Index de chaque colonne d'en-tête (BOM éventuel retiré)
            val colIndex = headers.splitTrimmed().let { h ->
                h.mapIndexed { i, col -> col.trim().removePrefix("\uFEFF") to i }.toMap()
            }

            // All eight names must appear in the header. Their count also sets the minimum number
            // of fields a data row needs.
            val required = listOf(
                "CD_HAB", "LB_CODE", "LB_HAB_FR", "LB_HAB_FR_COMPLET",
                "NOM_RECHERCHE", "CD_TYPO", "LB_TYPO", "NIVEAU"
            )
            // A single missing required header stops the whole load before any row is read. The
            // message lists every missing name.
            required.filter { it !in colIndex }.let { missing ->
                if (missing.isNotEmpty()) {
                    throw IllegalStateException(
                        "Colonnes manquantes dans seed/habref_v7.csv : ${missing.joinToString()}"
                    )
                }
            }

            // Optional columns are looked up by name on each row. If a column is absent, its field
            // gets null, or false for the flags. The flags are true only for "true" in any letter
            // case.
            val optional = listOf(
                "CD_HAB_SUP", "IS_N2000", "CODE_N2000", "IS_PRIORITAIRE", "IS_ZH", "DESCRIPTION"
            )
            val presentOptional = optional.filter { it in colIndex }.joinToString()

            val batch = mutableListOf<HabitatRef>()
            var totalInserted = 0

            // Reading continues after the header line, and useLines closes the reader when it
            // finishes.
            reader.useLines { lines ->
                lines.forEach { line ->
                    if (line.isBlank()) return@forEach

                    val cols = line.splitTrimmed()
                    // Rows with fewer than eight fields are logged, first 80 characters only, and
                    // skipped.
                    if (cols.size < required.size) {
                        Log.w(TAG, "Ligne incomplète ignorée (${cols.size} champs) : ${line.take(80)}")
                        return@forEach
                    }

                    // A non-numeric CD_HAB or NIVEAU drops only this row. CD_HAB_SUP uses
                    // toIntOrNull, so a bad value there just becomes null.
                    try {
                        batch.add(
                            HabitatRef(
                                // ── Champs obligatoires ──────────────────────────
                                cdHab     = cols[colIndex["CD_HAB"]!!].toInt(),
                                lbCode    = cols[colIndex["LB_CODE"]!!],
                                lbHabFr   = cols[colIndex["LB_HAB_FR"]!!],
                                lbHabFrComplet = cols[colIndex["LB_HAB_FR_COMPLET"]!!],
                                nomRecherche   = cols[colIndex["NOM_RECHERCHE"]!!],
                                cdTypo    = cols[colIndex["CD_TYPO"]!!],
                                lbTypo    = cols[colIndex["LB_TYPO"]!!],
                                niveau    = cols[colIndex["NIVEAU"]!!].toInt(),
                                // ── Champs optionnels (simple lecture CSV) ───────
                                cdHabSup  = colIndex["CD_HAB_SUP"]?.let { cols.getOrNull(it) }?.takeIf { it.isNotBlank() }?.toIntOrNull(),
                                isN2000   = colIndex["IS_N2000"]?.let { cols.getOrNull(it) }?.equals("true", ignoreCase = true) ?: false,
                                codeN2000 = colIndex["CODE_N2000"]?.let { cols.getOrNull(it) }?.takeIf { it.isNotBlank() },
                                isPrioritaire = colIndex["IS_PRIORITAIRE"]?.let { cols.getOrNull(it) }?.equals("true", ignoreCase = true) ?: false,
                                isZh      = colIndex["IS_ZH"]?.let { cols.getOrNull(it) }?.equals("true", ignoreCase = true) ?: false,
                                description = colIndex["DESCRIPTION"]?.let { cols.getOrNull(it) }?.takeIf { it.isNotBlank() }
                            )
                        )

                        // toList() passes a snapshot because batch is cleared right after. For
                        // example, 1,234 rows give two inserts of 500 while reading, then 234 rows
                        // in the final flush.
                        if (batch.size >= 500) {
                            dao.insertAll(batch.toList())
                            totalInserted += batch.size
                            batch.clear()
                        }
                    } catch (e: NumberFormatException) {
                        Log.w(TAG, "CD_HAB invalide, ligne ignorée : ${line.take(60)}")
                    }
                }
            }

            // The remainder is flushed after the loop, and batch is passed directly because it is
            // not used again.
            if (batch.isNotEmpty()) {
                dao.insertAll(batch)
                totalInserted += batch.size
            }

            totalInserted

        } catch (e: Exception) {
            Log.e(TAG, "❌ Erreur chargement référentiel habitats", e)
            -1
        }
    }
    catch (e: Exception) {
        // The outer catch handles failures from countAll or deleteAll, which run before the inner
        // try.
        Log.e(TAG, "❌ Erreur chargement référentiel habitats", e)
        -1
    }

}
