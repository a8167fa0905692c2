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
import app.seed.VigiechiroReferentielRow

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
        val existing = dao.count()
        if (existing > 0) return existing

        val t0 = System.currentTimeMillis()
        val entities = context.assets.open(SEED_SPECIES_FLAGS_PATH).bufferedReader().useLines { lines ->
            lines
                .drop(1) // header
                .map { line ->
                    val cols = line.split(',')
                    EspeceStatut(
                        codeNour = cols[0],
                        patrimonial = cols[1],
                        rarete = cols[2].takeIf { it.isNotEmpty() }
                    )
                }
                .toList()
        }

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
        val batchSize = 2_000
        val batch = mutableListOf<EspeceStatutDetail>()
        var totalInserted = 0

        context.assets.open(SEED_SPECIES_STATUT_DETAIL_PATH).bufferedReader().useLines { lines ->
            lines
                .drop(1)
                .forEach { line ->
                    val trimmed = line.trim('\r', '\n')
                    if (trimmed.isBlank()) return@forEach
                    val entity = parseSpeciesStatutDetail(trimmed)
                    if (entity != null) {
                        batch += entity
                        if (batch.size >= batchSize) {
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
                    HabitatCorrespondance(
                        cdHab = cols.getOrNull(0)?.takeIf { it.isNotEmpty() },
                        lbHab = cols.getOrNull(1)?.takeIf { it.isNotEmpty() },
                        lbHabFr = cols.getOrNull(2)?.takeIf { it.isNotEmpty() },
                        lbTypeHab = cols.getOrNull(3)?.takeIf { it.isNotEmpty() },
                        cdCorineBiotopes = cols.getOrNull(4)?.takeIf { it.isNotEmpty() },
                        cdEunis = cols.getOrNull(5)?.takeIf { it.isNotEmpty() },
                        cdCodeDH = cols.getOrNull(6)?.takeIf { it.isNotEmpty() },
                        cdRef = cols.getOrNull(7)?.takeIf { it.isNotEmpty() }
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
        if (existing > 0) return 0

        val t0 = System.currentTimeMillis()
        val entities = mutableListOf<IbmrTaxon>()

        context.assets.open(SEED_IBMR_TAXONS_PATH).bufferedReader().use { reader ->
            val header = reader.readLine() ?: return 0
            val headers = header.split(',').map { it.trim() }

            val idxId = headers.indexOf("")
            val idxNom = headers.indexOf("nom_taxon")
            val idxGroupe = headers.indexOf("groupe")
            val idxForceIdx4 = headers.indexOf("")
            val idxForceIdx5 = headers.indexOf("")
            val idxNote = headers.indexOf("note")
            val idxSource = headers.indexOf("source")
            val idxDetLabo = headers.indexOf("det_labo_recommande")

            if (idxNom < 0 || idxForceIdx4 < 0 || idxForceIdx5 < 0) {
                Log.e("", "Colonnes manquantes dans le CSV: $headers")
                return 0
            }

            reader.forEachLine { line ->
                val cols = line.split(',').map { it.trim() }
                if (cols.size <= idxForceIdx5) return@forEachLine

                entities += IbmrTaxon(
                    idTaxon = cols.getOrNull(idxId) ?: "",
                    nomTaxon = cols.getOrNull(idxNom) ?: "",
                    groupe = cols.getOrNull(idxGroupe),
                    note = cols.getOrNull(idxNote),
                    source = cols.getOrNull(idxSource),
                    detLaboRecommande = cols.getOrNull(idxDetLabo)
                )
            }
        }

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
        val existing = dao.countSync()
        if (existing > 0) return 0

        val t0 = System.currentTimeMillis()
        val entities = mutableListOf<ReferentielVigieChiro>()

        context.assets.open(SEED_VIGIECHIRO_REF_PATH).bufferedReader().use { reader ->
            val header = reader.readLine() ?: return 0
            val headers = header.split(*charArrayOf()).map { it.trim() }

            val idxCode = headers.indexOf("code_espece")
            val idxNom = headers.indexOf("nom_espece")
            val idxSaison = headers.indexOf("saison")
            val idxQ25 = headers.indexOf("quantile_25")
            val idxQ75 = headers.indexOf("quantile_75")
            val idxQ98 = headers.indexOf("quantile_98")
            val idxConf = headers.indexOf("confiance")

            if (idxCode < 0 || idxNom < 0 || idxSaison < 0 || idxQ25 < 0 || idxQ75 < 0 || idxQ98 < 0) {
                Log.e("SeedVigieChiroHelper", "Colonnes manquantes dans le CSV: $headers")
                return 0
            }

            reader.forEachLine { line ->
                val cols = splitFields(line)
                if (cols.size <= idxQ98) return@forEachLine

                val codeEspece = cols.getOrNull(idxCode) ?: ""
                val nomEspece = cols.getOrNull(idxNom) ?: ""
                val saison = cols.getOrNull(idxSaison) ?: ""

                entities += ReferentielVigieChiro(
                    codeEspece = codeEspece,
                    saison = saison,
                    quantile25 = cols.getOrNull(idxQ25)?.toFloatOrNull() ?: 0f,
                    quantile75 = cols.getOrNull(idxQ75)?.toFloatOrNull() ?: 0f,
                    quantile98 = cols.getOrNull(idxQ98)?.toFloatOrNull() ?: 0f,
                    nombreMax = 0,
                    codeTadarida = null,
                    confiance = cols.getOrNull(idxConf)
                )
            }
        }
        dao.insertAll(entities)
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
        val entities = mutableListOf<VigiechiroReferentielRow>()

        context.assets.open(SEED_VIGIECHIRO_REFERENTIEL_PATH).bufferedReader().use { reader ->
            val header = reader.readLine() ?: return 0
            val headers = header.split(',').map { it.trim() }

            val idxCode = headers.indexOf("code_espece")
            val idxSaison = headers.indexOf("saison")
            val idxAfterSaison = headers.indexOf("")
            val idxNomLatin = headers.indexOf("nom_latin")
            val idxNomFr = headers.indexOf("nom_francais")
            val idxMoyGlob = headers.indexOf("moy_global")
            val idxEtGlob = headers.indexOf("etyp_global")
            val idxMoyPres = headers.indexOf("moy_si_present")
            val idxEtPres = headers.indexOf("etyp_si_present")
            val idxQ25 = headers.indexOf("")
            val idxQ75 = headers.indexOf("")
            val idxQ98 = headers.indexOf("")
            val idxNbOcc = headers.indexOf("nb_occurrences")
            val idxNbSitesTot = headers.indexOf("")
            val idxNbSitesPres = headers.indexOf("")
            val idxFreq = headers.indexOf("")
            val idxConf = headers.indexOf("confiance")

            if (idxCode < 0 || idxSaison < 0 || idxQ25 < 0 || idxQ75 < 0 || idxQ98 < 0) {
                Log.e("SeedVCRefHelper", "Colonnes manquantes dans le CSV: $headers")
                return 0
            }

            reader.forEachLine { line ->
                val cols = line.split(',').map { it.trim() }
                if (cols.size <= idxQ98) return@forEachLine

                val q25Str = cols.getOrNull(idxQ25)?.takeIf { it.isNotEmpty() }
                val q75Str = cols.getOrNull(idxQ75)?.takeIf { it.isNotEmpty() }
                val q98Str = cols.getOrNull(idxQ98)?.takeIf { it.isNotEmpty() }

                entities += VigiechiroReferentielRow(
                    codeEspece = cols.getOrNull(idxCode) ?: "",
                    saison = cols.getOrNull(idxSaison) ?: "",
                    nomLatin = cols.getOrNull(idxNomLatin),
                    nomFrancais = cols.getOrNull(idxNomFr),
                    moyGlobal = cols.getOrNull(idxMoyGlob)?.takeIf { it.isNotEmpty() }?.toFloatOrNull(),
                    etypGlobal = cols.getOrNull(idxEtGlob)?.takeIf { it.isNotEmpty() }?.toFloatOrNull(),
                    moySiPresent = cols.getOrNull(idxMoyPres)?.takeIf { it.isNotEmpty() }?.toFloatOrNull(),
                    etypSiPresent = cols.getOrNull(idxEtPres)?.takeIf { it.isNotEmpty() }?.toFloatOrNull(),
                    q25SiPresent = q25Str?.toFloatOrNull(),
                    q75SiPresent = q75Str?.toFloatOrNull(),
                    q98SiPresent = q98Str?.toFloatOrNull(),
                    nbOccurrences = cols.getOrNull(idxNbOcc)?.takeIf { it.isNotEmpty() }?.toIntOrNull(),
                    nbSitesTotal = cols.getOrNull(idxNbSitesTot)?.takeIf { it.isNotEmpty() }?.toIntOrNull(),
                    nbSitesPresent = cols.getOrNull(idxNbSitesPres)?.takeIf { it.isNotEmpty() }?.toIntOrNull(),
                    frequencePct = cols.getOrNull(idxFreq)?.takeIf { it.isNotEmpty() }?.toFloatOrNull(),
                    confiance = cols.getOrNull(idxConf)
                )
            }
        }
        entities.chunked(100).forEach { dao.insertAll(it) }
        val dt = System.currentTimeMillis() - t0
        return entities.size
    }

    private companion object {
        const val SEED_SPECIES_FLAGS_PATH = "seed/bdc_species_flags.csv"
        const val SEED_SPECIES_STATUT_DETAIL_PATH = "seed/bdc_statuts_detail.csv"
        const val SEED_HABITAT_PATH = "seed/habref_corresp.csv"
        const val SEED_IBMR_TAXONS_PATH = "seed/ibmr_taxons.csv"
        const val SEED_VIGIECHIRO_REF_PATH = "seed/vigiechiro_refpf.csv"
        const val SEED_VIGIECHIRO_REFERENTIEL_PATH = "seed/vigiechiro_referentiel.csv"

        /** Découpe une ligne CSV et retire les espaces autour de chaque champ. */
        fun splitFields(line: String): List<String> =
            line.split(*charArrayOf()).map { it.trim() }

        /** Découpe une ligne CSV et retire les espaces autour de chaque colonne. */
        fun splitColumns(line: String): List<String> =
            line.split(*charArrayOf()).map { it.trim() }

        private fun parseSpeciesStatutDetail(line: String): EspeceStatutDetail? {
            val cols = line.split(';', limit = 6)
            if (cols.size < 6) return null

            val cdNomen = cols[0].trim().toIntOrNull() ?: return null
            val cdNom = cols[1].trim().toIntOrNull() ?: return null

            return EspeceStatutDetail(
                cdNomen = cdNomen,
                cdNom = cdNom,
                codeStatut = cols[2].trim(),
                libelle = cols[3].trim(),
                niveauLabel = cols[4].trim(),
                niveau = cols[5].trim()
            )
        }
    }
}
