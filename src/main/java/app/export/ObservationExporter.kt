/*
 * Exports the observations of a project's selected sites to a caller-supplied stream in one of
 * three text formats: a SINP table, a simple CSV or GeoJSON. collectData is the shared entry
 * point: it reads sites, filters their sessions and then filters those sessions' observations.
 * validate, computeCounts and export each call it separately, so each one reads the database again
 * and sees the same filtered set. export then resolves protocol, point, measure and cd_ref lookups
 * once. It writes each row or feature through formatRow, csvRecord or geoJsonFeature, closes the
 * writer, and records an ExportLog of the filter that was used.
 */
package app.export

import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.ExportLog
import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site
import java.io.BufferedWriter
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * Exporteur des observations : SINP, CSV et GeoJSON.
 */
object ObservationExporter {

    /**
     * Day-only pattern used for date columns, the logged start bound and the file name.
     */
    private val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    /**
     * Used only for the createdAt column of the SINP row, after the instant has been converted to
     * the system time zone.
     */
    private val dateTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    // ═══════════════════════════════════════════════════════════
    // Stades de vie → codes SINP
    // ═══════════════════════════════════════════════════════════
    private val stadeCodes: Map<String, String?> = mapOf(
        // Libellés FR
        "Adulte" to "2", "Subadulte" to "3", "Juvénile" to "3",
        "Immature" to "4", "Larve" to "9", "Chenille" to "9",
        "Chrysalide" to "10", "Têtard" to "9",
        "Oeuf" to "8", "Imago" to "2", "Ténéral" to "3",
        "Exuvie" to "11", "Indéterminé" to "0",
        "Poussin" to "5", "Nouveau-né" to "5", "Émergent" to "3",
        // Codes internes
        "adulte" to "2", "sub_adulte" to "3", "juvenile" to "3",
        "immature" to "4", "larve" to "9", "larve_tetard" to "9",
        "chenille" to "9", "chrysalide" to "10", "tetard" to "9",
        "oeuf" to "8", "oeuf_ponte" to "8", "indetermine" to "0",
        "chant" to "2", "poussin" to "5", "nouveau_ne" to "5",
        "imago" to "2", "teneral" to "3", "exuvie" to "11",
        // Codes en majuscules
        "ADULTE" to "2", "SUBADULTE" to "3", "JUVENILE" to "3",
        "JEUNE_ANNEE" to "5", "INDETERMINE" to "0",
        "IMAGO" to "2", "TENERAL" to "3", "COPULA" to "2",
        "TANDEM" to "2", "PONTE" to "2", "LARVE" to "9", "EXUVIE" to "11",
        // Autres codes internes
        "copula" to "2", "tandem" to "2", "ponte" to "2",
        "jeune_annee" to "5", "vegetatif" to "2", "floraison" to "2",
        "fructification" to "2", "plantule" to "5"
    )

    // ═══════════════════════════════════════════════════════════
    // Sexes → codes SINP
    // ═══════════════════════════════════════════════════════════
    private val sexeCodes: Map<String, String?> = mapOf(
        // Libellés FR
        "Mâle" to "2", "Femelle" to "3", "Indéterminé" to "0", "Mixte" to "4",
        // Codes en majuscules
        "MALE" to "2", "FEMELLE" to "3", "INDETERMINE" to "0", "MIXTE" to "4",
        // Codes internes
        "male" to "2", "femelle" to "3", "indetermine" to "0", "mixte" to "4"
    )

    // ═══════════════════════════════════════════════════════════
    // Statuts biologiques → codes SINP
    // ═══════════════════════════════════════════════════════════
    private val statutBiologiqueCodes: Map<String, String?> = mapOf(
        // Libellés FR
        "Reproduction certaine" to "3", "Reproduction probable" to "4",
        "Reproduction possible" to "5", "Hivernage" to "6",
        "Passage/Migration" to "7", "Estivage" to "8",
        "Alimentation" to "9", "Repos" to "1", "Non renseigné" to "0",
        // Codes internes
        "reproduction_certaine" to "3", "reproduction_probable" to "4",
        "reproduction_possible" to "5", "hivernage" to "6",
        "passage_migration" to "7", "estivage" to "8",
        "alimentation" to "9", "repos" to "1", "non_renseigne" to "0"
    )

    // ═══════════════════════════════════════════════════════════
    // Comportements → codes SINP
    // ═══════════════════════════════════════════════════════════
    private val comportementCodes: Map<String, String?> = mapOf(
        // Libellés FR
        "En vol" to "1", "Posé" to "0", "Chant / cri" to "4",
        "Alimentation" to "6", "Repos" to "0", "Déplacement" to "1",
        "Parade" to "7", "Accouplement" to "8",
        "Transport de matériaux" to "9", "Transport de nourriture" to "10",
        "Thermorégulation" to "0", "Alarme" to "4",
        "Mort / blessé" to "17", "Copula" to "8", "Tandem" to "7",
        "Ponte" to "11", "Autre" to "0",
        // Codes internes
        "en_vol" to "1", "pose" to "0", "chant_cri" to "4",
        "deplacement" to "1", "parade" to "7",
        "transport_materiaux" to "9", "transport_nourriture" to "10",
        "thermoregulation" to "0", "alarme" to "4",
        "mort_blesse" to "17", "autre" to "0",
        // Codes en majuscules
        "IMMOBILE" to "0",
        "BASKING" to "0",
        "FUITE" to "1",
        "ALIMENTATION" to "6",
        "COMBAT" to "0",
        "ACCOUPLEMENT" to "8",
        "THERMOREGULATION" to "0",
        "TRANSIT" to "1",
        // Codes internes
        "immobile" to "0",
        "basking" to "0",
        "fuite" to "1",
        "combat" to "0",
        "amplexus" to "8",
        "ponte_en_cours" to "11",
        "chant_nuptial" to "4",
        "transit" to "1",
        "alimentation" to "6",
        "repos" to "0",
        "accouplement" to "8",
        "vol_territorial" to "0",
        "chasse" to "6",
        "ponte_obs" to "11",
        "emergence" to "0",
        "erratisme" to "1",
        // Codes en majuscules
        "VOL_TERRITORIAL" to "0",
        "CHASSE" to "6",
        "PONTE_OBS" to "11",
        "REPOS" to "0",
        "EMERGENCE" to "0",
        "ERRATISME" to "1"
    )

    /**
     * The SINP rows are positional, so this order must match the fields list in formatRow one for
     * one. Adding a column means inserting it at the same index in both places.
     */
    private val sinpHeaders = listOf(
        "identifiantOrigine",
        "identifiantPermanent",
        "jddId",
        "jddCode",
        "cdNom",
        "cdRef",
        "nomCite",
        "versionTAXREF",
        "denombrementMin",
        "denombrementMax",
        "objetDenombrement",
        "typeDenombrement",
        "statutObservation",
        "statutBiologique",
        "natureDonnee",
        "preuveExistence",
        "sensibiliteDiffusion",
        "dsPublique",
        "stadeDeVie",
        "sexe",
        "comportement",
        "geometrie",
        "precisionGeometrie",
        "natureObjetGeo",
        "commune",
        "lieuDit",
        "altitudeMin",
        "altitudeMax",
        "dateDebut",
        "dateFin",
        "heureDebut",
        "heureFin",
        "observateur",
        "determinateur",
        "organismeGestionnaireDonnee",
        "identifiantSINP",
        "methodeObservation",
        "methodeDetection",
        "nomSite",
        "codeSite",
        "nomProjet",
        "mesureCode",
        "mesureCategorie",
        "absence",
        "remarques",
        "createdAt"
    )

    /**
     * Positional header for csvRecord. Its order must follow that method's fields list.
     */
    private val csvHeaders = listOf(
        "id", "site", "code_site", "commune", "protocole",
        "point_protocole", "mesure", "date", "heure_debut_session",
        "heure", "observateur", "cd_nom", "taxon",
        "effectif", "effectif_classe", "denombrement_min", "denombrement_max",
        "stade", "sexe", "comportement",
        "code_atlas", "score_ipa", "methode_detection", "statut_biologique",
        "absence", "geometrie", "vent_beaufort",
        "temperature", "nebulosite", "pluie", "remarques"
    )

    // ── API publique ────────────────────────────────────────────

    suspend fun validate(
        database: AppDatabase,
        filter: ExportFilter,
        organismeGestionnaire: String
    ): List<ExportWarning> {
        // Uses the same filter as export, so the counts below describe exactly the observations an
        // export would write.
        val collected = collectData(database, filter)
        val projet = database.projetsDao().getById(filter.projetId)
        val warnings = mutableListOf<ExportWarning>()

        // Organisme gestionnaire : paramètre prioritaire, sinon celui du projet
        val orgEffectif = if (organismeGestionnaire.isBlank())
            (projet?.organismeGestionnaire) else organismeGestionnaire
        // Same fallback as in formatRow: a blank parameter defers to the project's value. With ""
        // as the parameter and a null project value, one ERROR with count 1 is added.
        if (orgEffectif.isNullOrBlank())
            warnings.add(ExportWarning(
                ExportLevel.ERROR,
                "Organisme gestionnaire non renseigné (Projet ou Paramètres)", 1))

        // Absence observations may carry no species, so only presence observations without a cdNom
        // are counted.
        val sansEspece = collected.observations.count { it.cdNom == null && !it.absence }
        if (sansEspece > 0) warnings.add(
            ExportWarning(ExportLevel.ERROR, "Observations sans espèce (cd_nom)", sansEspece))

        // Counts every observation with a null geometrie, even those whose point of protocol has a
        // geometry that formatRow would use first.
        val sansGeom = collected.observations.count { it.geometrie == null }
        if (sansGeom > 0) warnings.add(
            ExportWarning(ExportLevel.WARNING, "Observations sans géométrie propre (utiliseront le site)", sansGeom))

        // Every collected observation comes from a collected session, so the lookup finds its
        // session. Only a null or blank observateur is counted.
        val sessionsById = collected.sessions.associateBy { it.id }
        val sansObs = collected.observations.count {
            sessionsById[it.sessionId]?.observateur.isNullOrBlank() }
        if (sansObs > 0) warnings.add(
            ExportWarning(ExportLevel.ERROR, "Observations sans observateur renseigné", sansObs))

        // Both bounds must be present. For example, min 5 and max 3 is counted, while min 5 and
        // max null is not.
        val denombrErrone = collected.observations.count {
            it.denombrementMin != null && it.denombrementMax != null && it.denombrementMin > it.denombrementMax }
        if (denombrErrone > 0) warnings.add(
            ExportWarning(ExportLevel.ERROR, "Dénombrement min > max", denombrErrone))

        // Counts sites, not observations. In the SINP row, such sites fall back to their commune
        // name.
        val communesVides = collected.sites.count { it.codeInsee.isNullOrBlank() }
        if (communesVides > 0) warnings.add(
            ExportWarning(ExportLevel.WARNING, "Sites sans code INSEE commune", communesVides))

        // sortedBy on an enum level orders by declaration order, and the stable sort keeps
        // insertion order within one level.
        return warnings.sortedBy { it.level }
    }

    /**
     * Compte les données filtrées sans générer de fichier.
     */
    suspend fun computeCounts(database: AppDatabase, filter: ExportFilter): ExportCounts {
        val collected = collectData(database, filter)
        // Species are distinct non-null cdNom values, so absences without a species add nothing.
        val speciesCount = collected.observations.mapNotNull { it.cdNom }.distinct().size
        return ExportCounts(
            observations = collected.observations.size,
            sessions = collected.sessions.size,
            especes = speciesCount,
            sites = collected.sites.size
        )
    }

    /**
     * Exécute l'export dans l'OutputStream. Retourne le résultat.
     */
    suspend fun export(
        database: AppDatabase,
        filter: ExportFilter,
        outputStream: OutputStream,
        organismeGestionnaire: String,
        identifiantSinp: String,
        exportePar: String,
        origine: String?
    ): ExportResult {

        // The project may be null. The row builders then write empty strings for project-derived
        // fields.
        val projet = database.projetsDao().getById(filter.projetId)
        val collected = collectData(database, filter)
        val sites = collected.sites
        val sessions = collected.sessions
        val observations = collected.observations

        // Cache noms site et session pour enrichir les lignes
        val sitesMap = sites.associateBy { it.id }
        val sessionsMap = sessions.associateBy { it.id }

        // Noms protocoles, points, mesures
        val protocoleNames = mutableMapOf<String, String>()
        // Holds (code, geometry) per point id. A point id not found in the database maps to ("",
        // null).
        val pointProtocoleNames = mutableMapOf<String, Pair<String, String?>>()
        val mesureNames = mutableMapOf<String, Pair<String?, String?>>()

        // Each distinct id is fetched once per export. A protocol not found falls back to its own
        // id as its display name.
        for (session in sessions) {
            val pid = session.protocoleId
            if (pid != null && pid !in protocoleNames) {
                val p = database.protocolesDao().getById(pid)
                protocoleNames[pid] = p?.nom ?: pid
            }
            val ppid = session.pointProtocoleId
            if (ppid != null && ppid !in pointProtocoleNames) {
                val pp = database.pointProtocoleDao().getById(ppid)
                pointProtocoleNames[ppid] = Pair(pp?.code ?: "", pp?.geometrie)
            }
            val mid = session.mesureId
            if (mid != null && mid !in mesureNames) {
                val m = database.mesuresCompensatoiresDao().getById(mid)
                mesureNames[mid] = Pair(m?.code, m?.categorieErc)
            }
        }

        // Récupérer les cd_ref TAXREF pour le SINP
        val allCdNoms = observations.mapNotNull { it.cdNom }.distinct()
        // Maps cd_nom to cd_ref for the taxa present. A cd_nom with no reference row stays absent,
        // and formatRow then writes the cd_nom itself as cd_ref.
        val cdRefMap = mutableMapOf<Int, Int>()
        // Each query receives at most 500 cd_nom values.
        allCdNoms.chunked(500).forEach { chunk ->
            database.especeRefDao().getByCdNoms(chunk).forEach { ref ->
                cdRefMap[ref.cdNom] = ref.cdRef
            }
        }

        // Wraps the caller's stream. Closing this writer below also closes that stream.
        val writer = BufferedWriter(OutputStreamWriter(outputStream, Charsets.UTF_8))

        when (filter.format) {
            ExportFormat.SINP -> {
                // BOM UTF-8
                writer.write("\uFEFF")
                // The header is joined with the same ";" delimiter as the rows.
                writer.write(sinpHeaders.joinToString(DELIM) + "\n")
                for (obs in observations) {
                    val session = sessionsMap[obs.sessionId]
                    // Falls back to the first selected site when the session or its site is not in
                    // the maps. An observation is skipped only when no site was found at all.
                    val site = session?.let { sitesMap[it.siteId] }
                        ?: sites.firstOrNull() ?: continue
                    writer.write(formatRow(obs, session, site, projet,
                        protocoleNames, pointProtocoleNames, mesureNames,
                        cdRefMap, organismeGestionnaire, identifiantSinp) + "\n")
                }
            }
            // Same row loop as SINP, but rows come from csvRecord, which writes stored values
            // without code mapping.
            ExportFormat.CSV -> {
                writer.write("\uFEFF")
                writer.write(csvHeaders.joinToString(DELIM) + "\n")
                for (obs in observations) {
                    val session = sessionsMap[obs.sessionId]
                    val site = session?.let { sitesMap[it.siteId] }
                        ?: sites.firstOrNull() ?: continue
                    writer.write(csvRecord(obs, session, site,
                        protocoleNames, pointProtocoleNames, mesureNames) + "\n")
                }
            }
            // Stricter than the table formats: an observation whose session or site is missing is
            // dropped. geoJsonFeature also drops observations without a usable geometry, so fewer
            // features than nbObservations may be written.
            ExportFormat.GEOJSON -> {
                val features = observations.mapNotNull { obs ->
                    val session = sessionsMap[obs.sessionId] ?: return@mapNotNull null
                    val site = sitesMap[session.siteId] ?: return@mapNotNull null
                    geoJsonFeature(obs, session, site, projet,
                        protocoleNames, pointProtocoleNames, cdRefMap)
                }
                // Features are written between a fixed wrapper. An empty list gives a collection
                // with an empty features array.
                writer.write("""{"type":"FeatureCollection","features":[""")
                writer.write(features.joinToString(","))
                writer.write("]}")
            }
        }

        // Flushes buffered text before closing so that the last rows reach the stream.
        writer.flush()
        writer.close()

        // Same species rule as computeCounts.
        val nbEspeces = observations.mapNotNull { it.cdNom }.distinct().size

        // Log + retourner l'exportId
        val exportId = UUID.randomUUID().toString()
        // The log is inserted only after writing has finished. An exception during writing leaves
        // no log entry. Scope is SITE only when exactly one site id was requested.
        database.exportLogDao().insert(ExportLog(
            id = exportId,
            scope = if (filter.siteIds.size == 1) "SITE" else "PROJET",
            projetId = filter.projetId,
            siteId = filter.siteIds.singleOrNull(),
            filtreDateDebut = filter.dateDebut?.format(dateFormat),
            // The end bound is the day's last instant, as the already-exported query compares it
            // with the sessions' date-times as text.
            filtreDateFin = filter.dateFin?.atTime(java.time.LocalTime.MAX)?.toString(),
            filtreProtocoles = filter.protocoleIds?.joinToString(","),
            filtreMesureId = filter.mesureId,
            filtrePoints = filter.pointIds?.joinToString(","),
            filtreGroupes = filter.groupesTaxo?.joinToString(","),
            filtreInclureEnCours = filter.inclureEnCours,
            format = filter.format.name,
            nbObservations = observations.size,
            nbSessions = sessions.size,
            nbEspeces = nbEspeces,
            fichierNom = origine,
            destinataire = filter.destinataire.ifBlank { null },
            motif = filter.motif.ifBlank { null },
            remarques = filter.remarques.ifBlank { null },
            operateur = exportePar.ifBlank { null }
        ))

        // These counts come from the collected data, not from the rows or features actually
        // written.
        return ExportResult(
            nbObservations = observations.size,
            nbSessions = sessions.size,
            nbEspeces = nbEspeces,
            nbSites = sites.size,
            format = filter.format,
            exportLogId = exportId
        )
    }

    // ── Partie privée ───────────────────────────────────────────

    private suspend fun collectData(database: AppDatabase, filter: ExportFilter): CollectedData {
        // Site ids that are not found are silently dropped.
        val sites = filter.siteIds.mapNotNull { database.sitesDao().getById(it) }

        // cd_nom des groupes taxonomiques demandés
        val taxonCdNoms = filter.groupesTaxo?.let { groups ->
            val cdNoms = mutableSetOf<Int>()
            for (group in groups) {
                // Runs one query per group and unions the cd_nom values. A group with no taxa adds
                // nothing.
                database.openHelper.readableDatabase.query(
                    "SELECT cd_nom FROM especes_ref WHERE groupe_jalvedex = ?", arrayOf(group)).use { cursor ->
                    while (cursor.moveToNext()) cdNoms.add(cursor.getInt(0))
                }
            }
            // A null groupesTaxo leaves this null, which means no taxon filtering, whereas an
            // empty list gives an empty set.
            cdNoms
        }

        // The filters are applied one after another to each site's sessions. A null filter field
        // leaves the list unchanged.
        val allSessions = sites.flatMap { site ->
            var sessions = database.sessionsDao().getBySiteSync(site.id)
            // Sessions whose status is neither TERMINE nor TERMINE_VIDE are dropped.
            if (!filter.inclureEnCours) {
                // Unless inclureEnCours is set, only sessions with status TERMINE or TERMINE_VIDE
                // are exported.
                sessions = sessions.filter { it.statut in listOf("TERMINE", "TERMINE_VIDE") }
            }
            // Only the date part of the session start is compared, and the bounds are inclusive.
            // When either bound is set, a session with a null dateDebut is excluded.
            filter.dateDebut?.let { df -> sessions = sessions.filter { it.dateDebut?.toLocalDate()?.let { d -> !d.isBefore(df) } == true } }
            filter.dateFin?.let { dt -> sessions = sessions.filter { it.dateDebut?.toLocalDate()?.let { d -> !d.isAfter(dt) } == true } }
            // When a list is given, sessions with a null protocoleId are not in it and are
            // dropped. The same holds for points below.
            filter.protocoleIds?.let { ids -> sessions = sessions.filter { it.protocoleId in ids } }
            filter.mesureId?.let { mid -> sessions = sessions.filter { it.mesureId == mid } }
            filter.pointIds?.let { ids -> sessions = sessions.filter { it.pointProtocoleId in ids } }
            sessions
        }

        // The taxon filter keeps observations without a cdNom whatever groups are chosen.
        val allObs = allSessions.flatMap { session ->
            var obs = database.observationsDao().getBySessionSync(session.id)
            taxonCdNoms?.let { cdNoms ->
                obs = obs.filter { it.cdNom == null || it.cdNom in cdNoms }
            }
            obs
        }

        // Exclusion des observations déjà exportées (si demandé)
        val filteredObs = if (filter.exclureDejaExporte) {
            // The already-exported ids are the union over all selected sites, so an observation is
            // excluded if any log for those sites lists it.
            val exportedIds = mutableSetOf<String>()
            for (site in sites) {
                exportedIds.addAll(database.exportLogDao().getObservationIdsDejaExportees(site.id))
            }
            // Sessions are not pruned here, so a session whose observations were all excluded
            // still counts in nbSessions.
            allObs.filter { it.id !in exportedIds }
        } else allObs

        // All found sites are returned, even those with no matching session.
        return CollectedData(sites, allSessions, filteredObs)
    }

    /**
     * Ligne SINP complète (46 colonnes)
     */
    private fun formatRow(
        obs: Observation,
        session: Session?,
        site: Site,
        projet: Projet?,
        protocoleNames: Map<String, String>,
        pointProtocoleNames: Map<String, Pair<String, String?>>,
        mesureNames: Map<String, Pair<String?, String?>>,
        cdRefMap: Map<Int, Int>,
        organismeGestionnaire: String,
        identifiantSinp: String
    ): String {
        // The pair is (code, ERC category), written in the last measure columns.
        val mesure = session?.mesureId?.let { mesureNames[it] }
        val dateDebut = session?.dateDebut?.toLocalDate()?.format(dateFormat) ?: ""
        // Without an end date, dateFin repeats dateDebut's string, but heureFin below stays empty.
        val dateFin = session?.dateFin?.toLocalDate()?.format(dateFormat) ?: dateDebut

        // Heures de début et de fin de session
        val heureDebut = session?.dateDebut?.toLocalTime()?.format(DateTimeFormatter.ofPattern("HH:mm")) ?: ""
        // The pattern gives hours and minutes only; seconds are dropped.
        val heureFin = session?.dateFin?.toLocalTime()?.format(DateTimeFormatter.ofPattern("HH:mm")) ?: ""

        // Protocole
        val protocole = session?.protocoleId?.let { protocoleNames[it] } ?: ""

        // TAXREF — cd_ref, à défaut cd_nom
        val cdRef = obs.cdNom?.let { cdRefMap[it] } ?: obs.cdNom
        // Written as the same fixed value in every row.
        val taxrefVersion = "17"

        // Mapping SINP codes
        val sexeSinp = obs.sexe?.let { sexeCodes[it] } ?: ""
        // Lookups are exact, which is why each table lists the label, internal and upper-case
        // spellings separately. An unknown value maps to "".
        val stadeSinp = obs.stade?.let { stadeCodes[it] } ?: ""
        val statutBioSinp = obs.statutBiologique?.let { statutBiologiqueCodes[it] } ?: ""
        val comportementSinp = obs.comportement?.let { comportementCodes[it] } ?: ""

        // Nature de la géométrie : "St" si propre au relevé ou au point de protocole,
        // "In" si héritée du site, sinon "NSP"
        val pointProtoGeom = session?.pointProtocoleId?.let { pointProtocoleNames[it]?.second }
        // A point of protocol geometry counts as the observation's own geometry.
        val hasGeomPropre = obs.geometrie != null || pointProtoGeom != null
        // For example, no observation or point geometry but a site geometry gives "In". No
        // geometry anywhere gives "NSP".
        val natureGeom = if (hasGeomPropre) "St" else if (site.geometrie != null) "In" else "NSP"

        // Données source
        val idOrigine = obs.identifiantOrigine ?: obs.id
        // Falls back to the project's own id, and to "" without a project.
        val jddId = projet?.jddId ?: projet?.id ?: ""
        val jddCode = projet?.jddCode ?: projet?.code ?: ""

        // Statuts SINP
        val statutObservation = obs.statutObservation ?: if (obs.absence) "No" else "Pr"
        // Used when the observation has no value; absence does not change it.
        val natureDonnee = obs.natureDonnee ?: "Te"
        val dsPublique = obs.dsPublique ?: "Pr"

        // Géométrie — priorité : relevé > point protocole > site
        val geom = obs.geometrie ?: pointProtoGeom ?: site.geometrie ?: ""
        // Prefers the INSEE code and falls back to the commune name.
        val commune = site.codeInsee ?: site.commune ?: ""

        // Organisme — paramètre, sinon celui du projet
        val organisme = if (organismeGestionnaire.isBlank())
            // Same rule as the organisme check in validate.
            projet?.organismeGestionnaire ?: "" else organismeGestionnaire

        // Nom de site
        val nomSite = site.nom

        // Nom de projet
        val nomProjet = projet?.nom ?: ""

        // Heure de début dénombrement (depuis observation ou session)
        val heureDenombrement = obs.heure ?: heureDebut

        // Free-text values go through csvEscape, while numbers, formatted dates and mapped codes
        // are written raw. Counts fall back to effectif when a bound is null, so effectif 4 gives
        // min 4 and max 4.
        val fields: List<String> = listOf(
            csvEscape(idOrigine),
            csvEscape(obs.id),                           // identifiantPermanent
            csvEscape(jddId),
            csvEscape(jddCode),
            obs.cdNom?.toString() ?: "",
            cdRef?.toString() ?: "",
            csvEscape(obs.taxonLabel ?: ""),
            taxrefVersion,
            obs.denombrementMin?.toString() ?: obs.effectif?.toString() ?: "",
            obs.denombrementMax?.toString() ?: obs.effectif?.toString() ?: "",
            csvEscape(obs.objetDenombrement ?: "IND"),
            csvEscape(obs.typeDenombrement ?: ""),
            csvEscape(statutObservation),
            statutBioSinp,
            csvEscape(natureDonnee),
            csvEscape(obs.preuveExistence ?: ""),
            csvEscape(obs.sensibiliteDiffusion ?: ""),
            csvEscape(dsPublique),
            stadeSinp,
            sexeSinp,
            comportementSinp,
            csvEscape(geom),
            obs.precisionGeometrie?.toString() ?: "",
            natureGeom,
            csvEscape(commune),
            csvEscape(site.lieuDit ?: ""),
            site.altitudeMin?.toString() ?: "",
            site.altitudeMax?.toString() ?: "",
            dateDebut,
            dateFin,
            heureDenombrement,
            heureFin,
            csvEscape(session?.observateur ?: ""),
            csvEscape(obs.determinateur ?: ""),
            csvEscape(organisme),
            csvEscape(identifiantSinp),
            csvEscape(protocole),
            csvEscape(obs.methodeDetection ?: ""),
            csvEscape(nomSite),
            csvEscape(site.code ?: ""),
            csvEscape(nomProjet),
            csvEscape(mesure?.first ?: ""),
            csvEscape(mesure?.second ?: ""),
            if (obs.absence) "OUI" else "NON",
            csvEscape(obs.remarques ?: ""),
            obs.createdAt.atZone(ZoneId.systemDefault()).format(dateTimeFormat)
        )

        // Rows are joined with ";" to match the header.
        return fields.joinToString(DELIM)
    }

    /** Ligne CSV simple */
    private fun csvRecord(
        obs: Observation,
        session: Session?,
        site: Site,
        protocoleNames: Map<String, String>,
        pointProtocoleNames: Map<String, Pair<String, String?>>,
        mesureNames: Map<String, Pair<String?, String?>>
    ): String {
        // Missing ids or names become empty columns.
        val protocole = session?.protocoleId?.let { protocoleNames[it] } ?: ""
        // Takes the point's code, the first element of the pair.
        val point = session?.pointProtocoleId?.let { pointProtocoleNames[it]?.first } ?: ""
        val mesure = session?.mesureId?.let { mesureNames[it]?.first } ?: ""
        val dateDebut = session?.dateDebut?.toLocalDate()?.format(dateFormat) ?: ""
        // Session start time. The observation's own time goes into the separate heure column.
        val heure = session?.dateDebut?.toLocalTime()?.format(DateTimeFormatter.ofPattern("HH:mm")) ?: ""

        // Stade, sexe, comportement and statut are written as stored, without the SINP code
        // tables.
        val fields: List<String> = listOf(
            csvEscape(obs.id),
            csvEscape(site.nom),
            csvEscape(site.code ?: ""),
            csvEscape(site.commune ?: ""),
            csvEscape(protocole),
            csvEscape(point),
            csvEscape(mesure),
            dateDebut,
            heure,
            obs.heure ?: "",
            csvEscape(session?.observateur ?: ""),
            obs.cdNom?.toString() ?: "",
            csvEscape(obs.taxonLabel ?: ""),
            obs.effectif?.toString() ?: "",
            csvEscape(obs.effectifClasse ?: ""),
            obs.denombrementMin?.toString() ?: "",
            obs.denombrementMax?.toString() ?: "",
            csvEscape(obs.stade ?: ""),
            csvEscape(obs.sexe ?: ""),
            csvEscape(obs.comportement ?: ""),
            obs.codeAtlas?.toString() ?: "",
            obs.scoreIpa?.toString() ?: "",
            csvEscape(obs.methodeDetection ?: ""),
            csvEscape(obs.statutBiologique ?: ""),
            if (obs.absence) "OUI" else "NON",
            csvEscape(obs.geometrie ?: ""),
            session?.meteoVentBeaufort?.toString() ?: "",
            session?.meteoTemperatureAir?.toString() ?: "",
            session?.meteoNebulositeOctas?.toString() ?: "",
            csvEscape(session?.meteoPluie ?: ""),
            csvEscape(obs.remarques ?: "")
        )

        // Joined with the same delimiter as csvHeaders.
        return fields.joinToString(DELIM)
    }

    private fun geoJsonFeature(
        obs: Observation,
        session: Session,
        site: Site,
        projet: Projet?,
        protocoleNames: Map<String, String>,
        pointProtocoleNames: Map<String, Pair<String, String?>>,
        cdRefMap: Map<Int, Int>
    ): String? {
        // Same priority as formatRow: observation, then point of protocol, then site. With no
        // geometry anywhere, the observation yields no feature.
        val geom = obs.geometrie ?: session.pointProtocoleId?.let { pointProtocoleNames[it]?.second } ?: site.geometrie ?: return null
        // WKT that cannot be parsed also yields no feature.
        val coords = geomToCoords(geom) ?: return null
        val type = geomType(geom) ?: return null

        // Enrichir avec TAXREF si dispo
        val cdRef = obs.cdNom?.let { cdRefMap[it] }
        // A protocol missing from the names map is written as "".
        val protocole = session.protocoleId?.let { protocoleNames[it] } ?: ""
        // The formatter output needs no escaping.
        val dateObs = session.dateDebut?.toLocalDate()?.format(dateFormat) ?: ""

        // Properties are assembled by hand. Text values pass through jsonEscape, while cd_nom,
        // cd_ref and effectif are written as raw numbers or the JSON literal null.
        val props = buildString {
            append(""""id":"${jsonEscape(obs.id)}",""")
            append(""""cd_nom":${obs.cdNom ?: "null"},""")
            append(""""cd_ref":${cdRef ?: "null"},""")
            append(""""taxon":"${jsonEscape(obs.taxonLabel ?: "")}",""")
            append(""""date":"$dateObs",""")
            append(""""heure":"${jsonEscape(obs.heure ?: "")}",""")
            append(""""observateur":"${jsonEscape(session.observateur ?: "")}",""")
            append(""""effectif":${obs.effectif ?: "null"},""")
            append(""""stade":"${jsonEscape(obs.stade ?: "")}",""")
            append(""""sexe":"${jsonEscape(obs.sexe ?: "")}",""")
            append(""""comportement":"${jsonEscape(obs.comportement ?: "")}",""")
            append(""""absence":${obs.absence},""")
            append(""""site":"${jsonEscape(site.nom)}",""")
            append(""""protocole":"${jsonEscape(protocole)}",""")
            append(""""projet":"${jsonEscape(projet?.nom ?: "")}"""")
        }

        // The coordinates string is embedded unquoted, so it must already be a valid JSON array.
        val geoJson = """{"type":"Feature","geometry":{"type":"$type","coordinates":$coords},"properties":{$props}}"""
        return geoJson
    }

    /** WKT → coordonnées JSON */
    private fun geomToCoords(wkt: String): String? {
        // The prefix test is case-sensitive, and only the first two numbers of each position are
        // kept.
        return when {
            wkt.startsWith("POINT") -> {
                // For example, "POINT (1.5 -2)" gives "[1.5,-2]". Text after the closing
                // parenthesis is ignored.
                val m = Regex("""POINT\s*\(\s*([-\d.]+)\s+([-\d.]+)\s*\)""").toPattern().matcher(wkt)
                if (!m.find()) return null
                "[${m.group(1)},${m.group(2)}]"
            }
            wkt.startsWith("LINESTRING") -> {
                // Takes the text between the first "(" and the next ")". For example,
                // "LINESTRING(0 0, 1 2 5)" gives [[0,0],[1,2]].
                val inner = wkt.substringAfter("(").substringBefore(")")
                val pairs = inner.split(",").mapNotNull { pair ->
                    val parts = pair.trim().split("\\s+".toRegex())
                    // Pieces with fewer than two values are skipped rather than failing.
                    if (parts.size >= 2) "[${parts[0]},${parts[1]}]" else null
                }
                "[${pairs.joinToString(",")}]"
            }
            wkt.startsWith("POLYGON") -> {
                // Takes the text between "((" and "))" and emits it as a single ring wrapped in
                // one extra array level.
                val inner = wkt.substringAfter("((").substringBefore("))")
                val pairs = inner.split(",").mapNotNull { pair ->
                    val parts = pair.trim().split("\\s+".toRegex())
                    if (parts.size >= 2) "[${parts[0]},${parts[1]}]" else null
                }
                "[[${pairs.joinToString(",")}]]"
            }
            else -> null
        }
    }

    /**
     * Uses the same prefixes as geomToCoords, so any WKT with coordinates also has a type.
     */
    private fun geomType(wkt: String): String? = when {
        wkt.startsWith("POINT") -> "Point"
        wkt.startsWith("LINESTRING") -> "LineString"
        wkt.startsWith("POLYGON") -> "Polygon"
        else -> null
    }

    /**
     * A semicolon delimiter for both the SINP and CSV outputs. csvEscape quotes values containing
     * it.
     */
    private const val DELIM = ";"

    /**
     * Quotes values containing ";", a quote or a newline, and doubles inner quotes. For example,
     * a"b;c becomes "a""b;c".
     */
    private fun csvEscape(value: String): String =
        if (value.contains(";") || value.contains("\"") || value.contains("\n"))
            """"${value.replace("\"", "\"\"")}"""" else value

    /**
     * Backslashes are escaped first, so the backslashes added for quotes and newlines are not
     * doubled again.
     */
    private fun jsonEscape(value: String): String =
        value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n")

    /**
     * Génère un nom de fichier standardisé :
     *   JalveDex_[NomProjet]_[FORMAT]_[AAAA-MM-JJ].[ext]
     * Si projet non disponible, fallback sur le nom du site.
     */
    fun exportFileName(
        projectName: String?,
        siteName: String?,
        format: ExportFormat
    ): String {
        // The project name wins over the site name. With neither, a fixed base is used.
        val base = projectName ?: siteName ?: "JalveDex"
        // Keeps letters, including accented ones, digits, underscore, space and hyphen, turns
        // spaces into underscores and keeps at most 30 characters. For example, "Étude A/B 2"
        // becomes "Étude_AB_2".
        val sanitized = base.replace("[^a-zA-Z0-9àâäéèêëïîôùûüçÀÂÄÉÈÊËÏÎÔÙÛÜÇ_ -]".toRegex(), "")
            .replace(" ", "_")
            .take(30)
        // Today's date comes from the system clock and default zone.
        val today = LocalDate.now().format(dateFormat)
        // The format's name and extension complete the name.
        return "JalveDex_${sanitized}_${format.name}_${today}.${format.extension}"
    }

}
