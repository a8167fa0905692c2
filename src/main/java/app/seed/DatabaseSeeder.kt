/*
 * Loads reference tables from CSV files bundled in the app's assets, one suspend method per table,
 * each given a Context and the table's DAO. Every method first asks the DAO for its row count and
 * returns early when rows exist; otherwise it reads the asset, turns data lines into entities and
 * passes them to insertAll. The first two files are read by fixed column position and the last
 * three locate columns by header name. The statut-detail file is split on semicolons and streamed
 * in batches, while the other methods parse the whole file before inserting. When a table is
 * already filled, the first three methods return the existing count and the last three return 0.
 */
package app.seed

import android.content.Context
import android.util.Log
import com.jalvedex.app.data.local.db.dao.EspeceStatutDao
import com.jalvedex.app.data.local.db.dao.EspeceStatutDetailDao
import com.jalvedex.app.data.local.db.dao.HabitatCorrespondanceDao
import com.jalvedex.app.data.local.db.dao.IbmrTaxonDao
import com.jalvedex.app.data.local.db.dao.ReferentielVigieChiroDao
import com.jalvedex.app.data.local.db.dao.VigiechiroReferentielDao
import com.jalvedex.app.data.local.entity.EspeceStatut
import com.jalvedex.app.data.local.entity.EspeceStatutDetail
import com.jalvedex.app.data.local.entity.HabitatCorrespondance
import com.jalvedex.app.data.local.entity.IbmrTaxon
import com.jalvedex.app.data.local.entity.ReferentielVigieChiro
import com.jalvedex.app.data.local.entity.VigiechiroReferentiel

/**
 * The class has no fields; each method keeps its entity lists local, so nothing carries over
 * between calls.
 */
class DatabaseSeeder {

    /**
     * Charge `bdc_species_flags.csv` dans la table [EspeceStatutDao].
     * No-op si la table n'est pas vide (idempotent).
     *
     * @return nombre de lignes insérées (nombre existant si déjà seedé).
     */
    suspend fun seedSpeciesFlags(
        context: Context,
        dao: EspeceStatutDao
    ): Int {
        // Any existing row counts as already seeded, even rows left by an earlier load that
        // stopped partway, and the returned value is then the current row count rather than an
        // insert count.
        val existing = dao.count()
        if (existing > 0) return existing

        // t0 and the later dt measure the wall-clock duration of the load in milliseconds.
        val t0 = System.currentTimeMillis()
        // toList runs inside useLines because the line sequence is only readable while the asset
        // stream is open. Splitting on every comma means a field cannot contain a comma, and a
        // short row or a non-numeric cd_ref throws, ending the seed before any insert.
        val entities = context.assets.open(SEED_SPECIES_FLAGS_PATH).bufferedReader().useLines { lines ->
            lines
                .drop(1) // header
                .map { line ->
                    val cols = line.split(',')
                    // Each flag is true only for the exact text "1"; "0", an empty field or "true"
                    // all give false.
                    EspeceStatut(
                        cdRef = cols[0].toInt(), lbNom = cols[1], group2Inpn = cols[2], famille = cols[3],
                        isProtected = cols[4] == "1", isDh = cols[5] == "1", isDo = cols[6] == "1", isPna = cols[7] == "1"
                    )
                }
                .toList()
        }

        // Rows are written in chunks of 2,000, so 4,500 rows become inserts of 2,000, 2,000 and
        // 500; a failure after the first chunk leaves rows behind that make the next call return
        // early.
        entities.chunked(2_000).forEach { dao.insertAll(it) }
        val dt = System.currentTimeMillis() - t0
        return entities.size
    }

    /**
     * Charge `bdc_statuts_detail.csv` dans la table [EspeceStatutDetailDao].
     * No-op si la table n'est pas vide (idempotent).
     *
     * @return nombre de lignes insérées (nombre existant si déjà seedé).
     */
    suspend fun seedSpeciesStatutDetails(
        context: Context,
        dao: EspeceStatutDetailDao
    ): Int {
        val existing = dao.count()
        if (existing > 0) return existing

        val t0 = System.currentTimeMillis()
        // Unlike the other methods, this one inserts while still reading, holding at most
        // batchSize parsed rows in memory.
        val batchSize = 2_000
        val batch = mutableListOf<EspeceStatutDetail>()
        var totalInserted = 0

        context.assets.open(SEED_SPECIES_STATUT_DETAIL_PATH).bufferedReader().useLines { lines ->
            lines
                .drop(1)
                .forEach { line ->
                    val trimmed = line.trim('\r', '\n')
                    if (trimmed.isBlank()) return@forEach
                    // Lines that parseSpeciesStatutDetail rejects (null) are dropped without
                    // logging and are not counted.
                    val entity = parseSpeciesStatutDetail(trimmed)
                    if (entity != null) {
                        batch += entity
                        // With 4,500 valid rows, two full batches are inserted here and the
                        // remaining 500 are written after the loop.
                        if (batch.size >= batchSize) {
                            // A copy is passed because batch is cleared on the next lines; the
                            // final insert below passes batch itself since nothing clears it
                            // afterwards.
                            dao.insertAll(batch.toList())
                            totalInserted += batch.size
                            batch.clear()
                        }
                    }
                }
        }

        if (batch.isNotEmpty()) {
            dao.insertAll(batch)
            totalInserted += batch.size
        }

        val dt = System.currentTimeMillis() - t0
        // totalInserted counts rows handed to insertAll, not rows the DAO reports as stored.
        return totalInserted
    }

    /**
     * Charge `habref_corresp.csv` dans la table [HabitatCorrespondanceDao].
     * No-op si la table n'est pas vide (idempotent).
     *
     * @return nombre de lignes insérées (nombre existant si déjà seedé).
     */
    suspend fun seedHabitatCorrespondances(
        context: Context,
        dao: HabitatCorrespondanceDao
    ): Int {
        val existing = dao.count()
        if (existing > 0) return existing

        val t0 = System.currentTimeMillis()
        val entities = context.assets.open(SEED_HABITAT_PATH).bufferedReader().useLines { lines ->
            lines
                .drop(1) // header
                .map { line ->
                    val cols = line.split(',')
                    // All three codes are parsed with toInt, so a blank or non-numeric code throws
                    // and aborts the seed.
                    HabitatCorrespondance(
                        cdHabEntre = cols[0].toInt(), cdHabSortie = cols[1].toInt(), cdTypeRelation = cols[2].toInt(),
                        cdTypoEntre = cols[3], cdTypoSortie = cols[4]
                    )
                }
                .toList()
        }

        entities.chunked(2_000).forEach { dao.insertAll(it) }
        val dt = System.currentTimeMillis() - t0
        return entities.size
    }

    /**
     * Charge `ibmr_taxons.csv` dans la table [IbmrTaxonDao].
     * Les colonnes sont repérées par leur nom dans le header.
     */
    suspend fun seedIbmrTaxons(
        context: Context,
        dao: IbmrTaxonDao
    ): Int {
        val existing = dao.count()
        // Returns 0 rather than the existing count, so a zero result here can mean either an empty
        // file or an already filled table.
        if (existing > 0) return 0

        val t0 = System.currentTimeMillis()
        val entities = mutableListOf<IbmrTaxon>()

        context.assets.open(SEED_IBMR_TAXONS_PATH).bufferedReader().use { reader ->
            val header = reader.readLine() ?: return 0
            val headers = header.split(',').map { it.trim() }

            // indexOf gives -1 for an absent header; only nom_taxon, csi and ei are required, and
            // for the others getOrNull(-1) yields null so the field falls back to its default.
            val idxId = headers.indexOf("cd_nom")
            val idxNom = headers.indexOf("nom_taxon")
            val idxGroupe = headers.indexOf("groupe")
            val idxForceIdx4 = headers.indexOf("csi")
            val idxForceIdx5 = headers.indexOf("ei")
            val idxNote = headers.indexOf("note")
            val idxSource = headers.indexOf("source")
            val idxDetLabo = headers.indexOf("det_labo_recommande")

            if (idxNom < 0 || idxForceIdx4 < 0 || idxForceIdx5 < 0) {
                Log.e("", "Colonnes manquantes dans le CSV: $headers")
                return 0
            }

            // The header line has already been consumed, so only data lines reach this lambda. The
            // lambda is not a suspend context, which is why entities are collected first and
            // inserted after the file is closed.
            reader.forEachLine { line ->
                val cols = line.split(',').map { it.trim() }
                // Rows with no field at the ei position are skipped. csi and ei are then read with
                // [] and parsed by toFloat and toInt, which throw on blank or non-numeric text.
                if (cols.size <= idxForceIdx5) return@forEachLine

                entities += IbmrTaxon(
                    cdNom = cols.getOrNull(idxId)?.toIntOrNull(),
                    nomTaxon = cols.getOrNull(idxNom) ?: "",
                    groupe = cols.getOrNull(idxGroupe) ?: "",
                    csi = cols[idxForceIdx4].toFloat(),
                    ei = cols[idxForceIdx5].toInt(),
                    note = cols.getOrNull(idxNote)?.takeIf { it.isNotEmpty() },
                    source = cols.getOrNull(idxSource)?.takeIf { it.isNotEmpty() },
                    detLaboRecommande = cols.getOrNull(idxDetLabo) == "1"
                )
            }
        }

        // Chunks of 50, e.g. 120 taxa are written as 50, 50 and 20.
        entities.chunked(50).forEach { dao.insertAll(it) }
        val dt = System.currentTimeMillis() - t0
        return entities.size
    }

    /**
     * Charge `vigiechiro_refpf.csv` dans la table [ReferentielVigieChiroDao].
     * Format par espèce/saison avec quantiles.
     */
    suspend fun seedVigieChiroReferentiel(
        context: Context,
        dao: ReferentielVigieChiroDao
    ): Int {
        // This DAO is counted with countSync.
        val existing = dao.countSync()
        if (existing > 0) return 0

        val t0 = System.currentTimeMillis()
        val entities = mutableListOf<ReferentielVigieChiro>()

        context.assets.open(SEED_VIGIECHIRO_REF_PATH).bufferedReader().use { reader ->
            val header = reader.readLine() ?: return 0
            val headers = header.split(',').map { it.trim() }

            val idxCode = headers.indexOf("code_espece")
            val idxNom = headers.indexOf("nom_espece")
            val idxSaison = headers.indexOf("saison")
            val idxQ25 = headers.indexOf("quantile_25")
            val idxQ75 = headers.indexOf("quantile_75")
            val idxQ98 = headers.indexOf("quantile_98")
            val idxConf = headers.indexOf("confiance")

            // confiance is optional; when its header is absent getOrNull(-1) stores null.
            if (idxCode < 0 || idxNom < 0 || idxSaison < 0 || idxQ25 < 0 || idxQ75 < 0 || idxQ98 < 0) {
                Log.e("SeedVigieChiroHelper", "Colonnes manquantes dans le CSV: $headers")
                return 0
            }

            reader.forEachLine { line ->
                val cols = splitFields(line)
                if (cols.size <= idxQ98) return@forEachLine

                // A missing species code or season becomes an empty string, which also feeds into
                // the id.
                val codeEspece = cols.getOrNull(idxCode) ?: ""
                val nomEspece = cols.getOrNull(idxNom) ?: ""
                val saison = cols.getOrNull(idxSaison) ?: ""

                // The id joins code and season with a hyphen, e.g. code "X" and season "S" give
                // "X-S", so two rows with the same code and season get the same id.
                entities += ReferentielVigieChiro(
                    id = "$codeEspece-$saison",
                    codeEspece = codeEspece,
                    nomEspece = nomEspece,
                    saison = saison,
                    quantile25 = cols.getOrNull(idxQ25)?.toIntOrNull() ?: 0,
                    quantile75 = cols.getOrNull(idxQ75)?.toIntOrNull() ?: 0,
                    quantile98 = cols.getOrNull(idxQ98)?.toIntOrNull() ?: 0,
                    confiance = cols.getOrNull(idxConf)
                )
            }
        }
        // All rows go to insertAll in one call, with no chunking.
        dao.insertAll(entities)
        // enrichFromEspecesRef and then countUnlinked are called only after the insert; the method
        // still returns entities.size.
        dao.enrichFromEspecesRef()
        dao.countUnlinked()
        val dt = System.currentTimeMillis() - t0
        return entities.size
    }

    /**
     * Charge `vigiechiro_referentiel.csv` dans la table [VigiechiroReferentielDao].
     * Contient les données par espèce/saison.
     */
    suspend fun seedVigiechiroReferentiel(
        context: Context,
        dao: VigiechiroReferentielDao
    ): Int {
        val existing = dao.count()
        if (existing > 0) return 0

        val t0 = System.currentTimeMillis()
        val entities = mutableListOf<VigiechiroReferentiel>()

        context.assets.open(SEED_VIGIECHIRO_REFERENTIEL_PATH).bufferedReader().use { reader ->
            val header = reader.readLine() ?: return 0
            val headers = header.split(',').map { it.trim() }

            val idxCode = headers.indexOf("code_espece")
            val idxSaison = headers.indexOf("saison")
            // The cd_nom column becomes the nullable cdNom and stays null when missing or
            // non-numeric.
            val idxAfterSaison = headers.indexOf("cd_nom")
            val idxNomLatin = headers.indexOf("nom_latin")
            val idxNomFr = headers.indexOf("nom_francais")
            val idxMoyGlob = headers.indexOf("moy_global")
            val idxEtGlob = headers.indexOf("etyp_global")
            val idxMoyPres = headers.indexOf("moy_si_present")
            val idxEtPres = headers.indexOf("etyp_si_present")
            val idxQ25 = headers.indexOf("q25")
            val idxQ75 = headers.indexOf("q75")
            val idxQ98 = headers.indexOf("q98")
            val idxNbOcc = headers.indexOf("nb_occurrences")
            val idxNbSitesTot = headers.indexOf("dm25")
            val idxNbSitesPres = headers.indexOf("dm10")
            val idxFreq = headers.indexOf("dm02")
            val idxConf = headers.indexOf("confiance")

            // Only code_espece, saison and the three quantile columns are required; every other
            // column falls back to 0, 0.0, "" or null when absent.
            if (idxCode < 0 || idxSaison < 0 || idxQ25 < 0 || idxQ75 < 0 || idxQ98 < 0) {
                Log.e("SeedVCRefHelper", "Colonnes manquantes dans le CSV: $headers")
                return 0
            }

            reader.forEachLine { line ->
                val cols = line.split(',').map { it.trim() }
                if (cols.size <= idxQ98) return@forEachLine

                // Empty quantile fields are turned into null first, so they end up as 0 below.
                val q25Str = cols.getOrNull(idxQ25)?.takeIf { it.isNotEmpty() }
                val q75Str = cols.getOrNull(idxQ75)?.takeIf { it.isNotEmpty() }
                val q98Str = cols.getOrNull(idxQ98)?.takeIf { it.isNotEmpty() }

                entities += VigiechiroReferentiel(
                    codeEspece = cols.getOrNull(idxCode) ?: "",
                    saison = cols.getOrNull(idxSaison) ?: "",
                    cdNom = cols.getOrNull(idxAfterSaison)?.toIntOrNull(),
                    nomLatin = cols.getOrNull(idxNomLatin) ?: "",
                    nomFrancais = cols.getOrNull(idxNomFr) ?: "",
                    moyGlobal = cols.getOrNull(idxMoyGlob)?.toDoubleOrNull() ?: 0.0,
                    etypGlobal = cols.getOrNull(idxEtGlob)?.toDoubleOrNull() ?: 0.0,
                    moySiPresent = cols.getOrNull(idxMoyPres)?.toDoubleOrNull() ?: 0.0,
                    etypSiPresent = cols.getOrNull(idxEtPres)?.toDoubleOrNull() ?: 0.0,
                    q25 = q25Str?.toIntOrNull() ?: 0,
                    q75 = q75Str?.toIntOrNull() ?: 0,
                    q98 = q98Str?.toIntOrNull() ?: 0,
                    nbOccurrences = cols.getOrNull(idxNbOcc)?.toIntOrNull() ?: 0,
                    dm25 = cols.getOrNull(idxNbSitesTot)?.toIntOrNull() ?: 0,
                    dm10 = cols.getOrNull(idxNbSitesPres)?.toIntOrNull() ?: 0,
                    dm02 = cols.getOrNull(idxFreq)?.toIntOrNull() ?: 0,
                    confiance = cols.getOrNull(idxConf) ?: ""
                )
            }
        }
        // Chunks of 100, e.g. 250 rows are written as 100, 100 and 50.
        entities.chunked(100).forEach { dao.insertAll(it) }
        val dt = System.currentTimeMillis() - t0
        return entities.size
    }

    companion object {
        /**
         * Paths are relative to the assets directory and are opened with context.assets.open.
         */
        const val SEED_SPECIES_FLAGS_PATH = "seed/bdc_species_flags.csv"
        const val SEED_SPECIES_STATUT_DETAIL_PATH = "seed/bdc_statuts_detail.csv"
        const val SEED_HABITAT_PATH = "seed/habref_corresp.csv"
        const val SEED_IBMR_TAXONS_PATH = "seed/ibmr_taxons.csv"
        const val SEED_VIGIECHIRO_REF_PATH = "seed/vigiechiro_refpf.csv"
        const val SEED_VIGIECHIRO_REFERENTIEL_PATH = "seed/vigiechiro_referentiel.csv"

        /** Découpe une ligne CSV et retire les espaces autour de chaque champ. */
        fun splitFields(line: String): List<String> =
            line.split(',').map { it.trim() }

        /** Découpe une ligne CSV et retire les espaces autour de chaque colonne. */
        fun splitColumns(line: String): List<String> =
            line.split(',').map { it.trim() }

        /** Découpe une ligne CSV et retire les espaces autour de chaque champ. */
        fun splitTrimmed(line: String): List<String> = line.splitTrimmed()

        /**
         * Expects at least six semicolon-separated fields with integers in the first two; the
         * first integer is stored as cdNom and the second as cdRef.
         */
        private fun parseSpeciesStatutDetail(line: String): EspeceStatutDetail? {
            // limit = 6 keeps any further semicolons in the last field, so "1;2;A;B;L;x;y" gives
            // cdSig "x;y".
            val cols = line.split(';', limit = 6)
            // Lines with fewer than six fields yield null and are skipped by the caller.
            if (cols.size < 6) return null

            // A non-integer in either of the first two fields also yields null instead of
            // throwing.
            val cdNomen = cols[0].trim().toIntOrNull() ?: return null
            val cdNom = cols[1].trim().toIntOrNull() ?: return null

            return EspeceStatutDetail(
                cdNom = cdNomen,
                cdRef = cdNom,
                cdTypeStatut = cols[2].trim(),
                codeStatut = cols[3].trim(),
                labelStatut = cols[4].trim(),
                cdSig = cols[5].trim()
            )
        }
    }
}

/** Découpe une ligne CSV (virgules) et retire les espaces autour de chaque champ. */
fun String.splitTrimmed(): List<String> = split(',').map { it.trim() }
