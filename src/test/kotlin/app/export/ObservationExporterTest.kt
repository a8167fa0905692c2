/*
 * Exercises ObservationExporter on a database seeded by seedSite. export writes CSV, SINP or
 * GeoJSON into a byte stream and logs each call; validate lists problems with their counts;
 * computeCounts counts what a filter selects; exportFileName builds the suggested name. export()
 * passes a fixed organism, SINP identifier, operator and file name, and rows() splits the text
 * back into a header and rows keyed by observation id. Across the tests the filter narrows by
 * protocol, session start day, sessions in progress and observations already exported, and cells
 * are quoted and geometries written per kind.
 */
package app.export

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ObservationExporterTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit makes a new instance for each test, so each test opens its own holder and db.
     */
    private val holder = DatabaseHolder(context, ByteArray(32) { it.toByte() })
    private val db: AppDatabase = holder.database

    /** A site with two finished sessions (two protocols) and three observations: two in the first, one in the second. */
    private fun seedSite(organisme: String?, codeInsee: String?) = runBlocking {
        // The group and protocol reference rows go in as raw SQL; INSERT OR IGNORE keeps a second
        // insert of the same id from failing.
        val w = db.openHelper.writableDatabase
        w.execSQL("INSERT OR IGNORE INTO groupes_taxonomiques (id, code, nom, ordre_affichage) VALUES (?, ?, ?, ?)",
            arrayOf<Any?>("amphibiens", "AMP", "Amphibiens", 3))
        // Values follow the column list below: id, group, code, name, active flag, default
        // duration in minutes.
        for (p in listOf(arrayOf<Any?>("proto-pop-amphibiens", "amphibiens", "POP-AMP", "Suivi population amphibiens", 1, 30),
                         arrayOf<Any?>("proto-amphibiens-mare", "amphibiens", "AMP-MARE", "Inventaire mare amphibiens", 1, 45)))
            w.execSQL("INSERT OR IGNORE INTO protocoles (id, groupe_id, code, nom, actif, duree_defaut_min) VALUES (?, ?, ?, ?, ?, ?)", p)
        db.projetsDao().upsert(Projet(id = "p1", nom = "Projet Test", organismeGestionnaire = organisme, jddId = "JDD-1"))
        db.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "Mare du Bois", code = "MB", codeInsee = codeInsee,
            geometrie = "POINT(2.95 44.32)"))
        val start = LocalDateTime.of(2026, 5, 10, 8, 30)
        // se1 starts on 10 May 2026 at 08:30 and ends an hour later; se2 starts the next day with
        // no end.
        db.sessionsDao().insert(Session(id = "se1", siteId = "s1", protocoleId = "proto-pop-amphibiens", dateDebut = start,
            dateFin = start.plusHours(1), observateur = "Dupont J.", statut = Session.STATUT_TERMINE))
        db.sessionsDao().insert(Session(id = "se2", siteId = "s1", protocoleId = "proto-amphibiens-mare",
            dateDebut = start.plusDays(1), observateur = "Dupont J.", statut = Session.STATUT_TERMINE))
        // o1 and o2 have their own points, while o3 has none and inherits the site's.
        db.observationsDao().insert(Observation(id = "o1", sessionId = "se1", cdNom = 999001, taxonLabel = "Bufo bufo",
            geometrie = "POINT(2.951 44.321)", effectif = 3, stade = "adulte", sexe = "male", comportement = "chant_cri",
            statutBiologique = "reproduction_certaine"))
        db.observationsDao().insert(Observation(id = "o2", sessionId = "se1", cdNom = 999002, taxonLabel = "Rana temporaria",
            geometrie = "POINT(2.952 44.322)", effectif = 12, stade = "Têtard", sexe = "femelle"))
        db.observationsDao().insert(Observation(id = "o3", sessionId = "se2", cdNom = 999003, taxonLabel = "Triturus marmoratus",
            effectif = 1))
    }

    private fun filter(format: ExportFormat, protocoles: List<String>? = null) = ExportFilter(
        "p1", listOf("s1"), null, null, protocoles, null, null, null, false, false, format, "DREAL", "Transmission SINP", "")

    /**
     * The SINP columns and the export log are checked against these organism, SINP identifier,
     * operator and file name values.
     */
    private fun export(format: ExportFormat, protocoles: List<String>? = null): Pair<ExportResult, String> = runBlocking {
        val out = ByteArrayOutputStream()
        val result = ObservationExporter.export(db, filter(format, protocoles), out, "Ecologia", "FR-850-12345", "Dupont J.", "export.csv")
        result to out.toString("UTF-8")
    }

    /** Data rows keyed by their first cell, split on the exporter's delimiter. */
    private fun rows(text: String): Pair<List<String>, Map<String, List<String>>> {
        val lines = text.removePrefix("\uFEFF").trimEnd('\n').split("\n")
        // Every ; and line break splits, quoted or not, so the quoting test searches the raw text
        // instead; a repeated id would keep only its last row.
        return lines[0].split(";") to lines.drop(1).map { it.split(";") }.associateBy { it[0] }
    }

    @Test
    fun exportsASiteAsCsvSinpAndGeoJsonWithItsFileNameAndHistory() {
        seedSite("Ecologia", "12145")

        val (csvResult, csv) = export(ExportFormat.CSV)
        // Three observations in two sessions, three distinct cd_nom values and one site.
        assertEquals(listOf(3, 2, 3, 1), with(csvResult) { listOf(nbObservations, nbSessions, nbEspeces, nbSites) })
        // The CSV begins with a byte-order mark.
        assert(csv.startsWith("\uFEFF"))
        val (csvHeader, csvRows) = rows(csv)
        assertEquals(31, csvHeader.size)
        assertEquals(setOf("o1", "o2", "o3"), csvRows.keys)
        val c1 = csvRows.getValue("o1")
        assertEquals(31, c1.size)
        // By position: 1 site, 4 protocol name, 7 date, 8 time, 10 observer, 11 cd_nom, 13 count,
        // 17 life stage.
        assertEquals(listOf("Mare du Bois", "Suivi population amphibiens", "2026-05-10", "08:30", "Dupont J.", "999001", "3", "adulte"),
            listOf(c1[1], c1[4], c1[7], c1[8], c1[10], c1[11], c1[13], c1[17]))

        val (_, sinp) = export(ExportFormat.SINP)
        val (sinpHeader, sinpRows) = rows(sinp)
        // SINP has 46 columns, so col looks cells up by header name rather than by position.
        assertEquals(46, sinpHeader.size)
        val s1 = sinpRows.getValue("o1")
        val col = { row: List<String>, name: String -> row[sinpHeader.indexOf(name)] }
        // SINP code tables: adulte → 2, male → 2, chant_cri → 4, reproduction_certaine → 3, Têtard → 9, femelle → 3.
        assertEquals(listOf("2", "2", "4", "3"), listOf("stadeDeVie", "sexe", "comportement", "statutBiologique").map { col(s1, it) })
        assertEquals(listOf("9", "3"), listOf("stadeDeVie", "sexe").map { col(sinpRows.getValue("o2"), it) })
        // o1 has its own point, so natureObjetGeo is St; commune carries the site's INSEE code,
        // and cdRef repeats cd_nom.
        assertEquals(listOf("JDD-1", "999001", "Ecologia", "FR-850-12345", "St", "12145", "Pr", "NON"),
            listOf("jddId", "cdRef", "organismeGestionnaireDonnee", "identifiantSINP", "natureObjetGeo", "commune",
                "statutObservation", "absence").map { col(s1, it) })
        // o3 has no geometry of its own: it takes the site's and is marked as inherited.
        val s3 = sinpRows.getValue("o3")
        // se2 has no end, so dateFin falls back to its start day, 2026-05-11.
        assertEquals(listOf("POINT(2.95 44.32)", "In", "2026-05-11", "2026-05-11"),
            listOf("geometrie", "natureObjetGeo", "dateDebut", "dateFin").map { col(s3, it) })

        val (_, geojson) = export(ExportFormat.GEOJSON)
        val features = JSONObject(geojson).getJSONArray("features")
        assertEquals(3, features.length())
        val byId = (0 until features.length()).map { features.getJSONObject(it) }
            .associateBy { it.getJSONObject("properties").getString("id") }
        val f1 = byId.getValue("o1")
        assertEquals("Point", f1.getJSONObject("geometry").getString("type"))
        // GeoJSON puts longitude first, so coordinate 0 is 2.951.
        assertEquals(2.951, f1.getJSONObject("geometry").getJSONArray("coordinates").getDouble(0), 1e-9)
        assertEquals(999001, f1.getJSONObject("properties").getInt("cd_nom"))
        assertEquals("Projet Test", f1.getJSONObject("properties").getString("projet"))

        val today = LocalDate.now()
        // The project name is used when given and the site name otherwise, with spaces turned into
        // underscores; the extension follows the format, .csv for SINP and .geojson for GeoJSON.
        assertEquals("JalveDex_Projet_Test_SINP_$today.csv", ObservationExporter.exportFileName("Projet Test", "Mare du Bois", ExportFormat.SINP))
        assertEquals("JalveDex_Mare_du_Bois_GEOJSON_$today.geojson", ObservationExporter.exportFileName(null, "Mare du Bois", ExportFormat.GEOJSON))

        runBlocking {
            // Each of the three exports above wrote one log row, and the latest keeps the
            // destination, reason, operator and file name passed in.
            assertEquals(3, db.exportLogDao().countAll())
            val log = db.exportLogDao().getLastBySite("s1")!!
            assertEquals(listOf("SITE", "p1", "DREAL", "Transmission SINP", "Dupont J.", "export.csv"),
                listOf(log.scope, log.projetId, log.destinataire, log.motif, log.operateur, log.fichierNom))
            assertEquals(listOf(3, 2, 3), listOf(log.nbObservations, log.nbSessions, log.nbEspeces))
        }
    }

    @Test
    fun validationReportsWhatFailsAndCountsIt() = runBlocking {
        // With no organism and no INSEE code, both the organism error and the INSEE warning
        // appear.
        seedSite(null, null)
        // No species and a count range upside down.
        db.observationsDao().insert(Observation(id = "o4", sessionId = "se2", denombrementMin = 5, denombrementMax = 2))

        // Errors come before warnings, and two observations, o3 and o4, lack a geometry of their
        // own.
        val warnings = ObservationExporter.validate(db, filter(ExportFormat.SINP), "")
        assertEquals(listOf(
            Triple(ExportLevel.ERROR, "Organisme gestionnaire non renseigné (Projet ou Paramètres)", 1),
            Triple(ExportLevel.ERROR, "Observations sans espèce (cd_nom)", 1),
            Triple(ExportLevel.ERROR, "Dénombrement min > max", 1),
            Triple(ExportLevel.WARNING, "Observations sans géométrie propre (utiliseront le site)", 2),
            Triple(ExportLevel.WARNING, "Sites sans code INSEE commune", 1),
        ), warnings.map { Triple(it.level, it.message, it.count) })
        // An organism given at export time clears the first error.
        assertFalse(ObservationExporter.validate(db, filter(ExportFormat.SINP), "Ecologia").any { it.message.startsWith("Organisme") })
        // o4 has no species, so the four observations still count three species.
        assertEquals(ExportCounts(observations = 4, sessions = 2, especes = 3, sites = 1),
            ObservationExporter.computeCounts(db, filter(ExportFormat.SINP)))
    }

    @Test
    fun aProtocolFilterNarrowsTheRows() {
        seedSite("Ecologia", "12145")
        // Only se1 runs proto-pop-amphibiens, giving two observations, one session, two species
        // and one site.
        assertEquals(ExportCounts(2, 1, 2, 1), runBlocking {
            ObservationExporter.computeCounts(db, filter(ExportFormat.CSV, listOf("proto-pop-amphibiens")))
        })
        val (result, csv) = export(ExportFormat.CSV, listOf("proto-pop-amphibiens"))
        val (_, csvRows) = rows(csv)
        assertEquals(setOf("o1", "o2"), csvRows.keys)
        assert(csvRows.values.all { it[4] == "Suivi population amphibiens" })
        assertEquals(2, result.nbObservations)
        // The log keeps the protocol filter as the protocol id.
        assertEquals("proto-pop-amphibiens", runBlocking { db.exportLogDao().getLastBySite("s1")!!.filtreProtocoles })
    }

    /** Sessions in progress and out of the date range are left out unless asked; a second export can leave out what the first sent. */
    @Test
    fun inProgressSessionsDatesAndAlreadyExportedObservationsNarrowTheRows() = runBlocking {
        seedSite("Ecologia", "12145")
        // se3 is given no statut, and computeCounts leaves it out until inclureEnCours is set.
        db.sessionsDao().insert(Session(id = "se3", siteId = "s1", protocoleId = "proto-pop-amphibiens",
            dateDebut = LocalDateTime.of(2026, 5, 12, 9, 0), observateur = "Dupont J."))
        db.observationsDao().insert(Observation(id = "o5", sessionId = "se3", cdNom = 999001, effectif = 2))
        val all = filter(ExportFormat.CSV)
        assertEquals(ExportCounts(3, 2, 3, 1), ObservationExporter.computeCounts(db, all))
        // Adding se3 brings in o5, but its cd_nom 999001 is already counted, so species stay at
        // three.
        assertEquals(ExportCounts(4, 3, 3, 1), ObservationExporter.computeCounts(db, all.copy(inclureEnCours = true)))
        // Both bounds compare the session's start day, inclusive.
        assertEquals(ExportCounts(1, 1, 1, 1), ObservationExporter.computeCounts(db,
            all.copy(dateDebut = LocalDate.of(2026, 5, 11), dateFin = LocalDate.of(2026, 5, 11))))

        // An export bounded to the 11th sent that day's session, whatever its time.
        val eleventh = all.copy(dateDebut = LocalDate.of(2026, 5, 11), dateFin = LocalDate.of(2026, 5, 11))
        // This export logs empty organism, identifier and operator values and no file name.
        ObservationExporter.export(db, eleventh, ByteArrayOutputStream(), "", "", "", null)
        // Right after that export, the day's one observation counts as already sent.
        assertEquals(0, ObservationExporter.computeCounts(db, eleventh.copy(exclureDejaExporte = true)).observations)

        export(ExportFormat.CSV)
        // o6 is stamped a minute after the export just made, and it is the one observation the
        // exclusion leaves.
        val later = Observation(id = "o6", sessionId = "se2", cdNom = 999004, createdAt = java.time.Instant.now().plusSeconds(60))
        db.observationsDao().insert(later)
        assertEquals(ExportCounts(1, 2, 1, 1), ObservationExporter.computeCounts(db, all.copy(exclureDejaExporte = true)))
    }

    /** A cell holding the delimiter, a quote or a line break is quoted; GeoJSON writes lines and polygons and leaves out other WKT. */
    @Test
    fun cellsAreQuotedAndEachGeometryKindIsWrittenOrLeftOut() {
        seedSite("Ecologia", "12145")
        runBlocking {
            // The remark holds the delimiter, two quotes and a line break.
            db.observationsDao().insert(Observation(id = "o4", sessionId = "se2", cdNom = 999004, remarques = "sous pierre; \"plaque\"\nnord",
                geometrie = "POLYGON((2.9 44.3, 3.0 44.3, 3.0 44.4, 2.9 44.3))"))
            db.observationsDao().insert(Observation(id = "o5", sessionId = "se2", cdNom = 999005, geometrie = "LINESTRING(2.9 44.3, 3.0 44.4)"))
            // MULTIPOINT is stored but not written to GeoJSON.
            db.observationsDao().insert(Observation(id = "o6", sessionId = "se2", cdNom = 999006, geometrie = "MULTIPOINT((2.9 44.3))"))
        }
        val (_, csv) = export(ExportFormat.CSV)
        // The cell is wrapped in quotes, its inner quotes are doubled and the line break stays
        // inside; here it is the last cell of its row.
        assert(csv.contains(";\"sous pierre; \"\"plaque\"\"\nnord\"\n")) { csv }
        val features = JSONObject(export(ExportFormat.GEOJSON).second).getJSONArray("features")
        val byId = (0 until features.length()).map { features.getJSONObject(it) }
            .associate { it.getJSONObject("properties").getString("id") to it.getJSONObject("geometry") }
        // Every observation but o6 appears, including o3, which has no geometry of its own.
        assertEquals(setOf("o1", "o2", "o3", "o4", "o5"), byId.keys)
        // The polygon's ring keeps its closing vertex in GeoJSON: 4 positions for the 4 WKT
        // vertices.
        assertEquals("Polygon" to 4, byId.getValue("o4").let { it.getString("type") to it.getJSONArray("coordinates").getJSONArray(0).length() })
        // Position 1 of the line is its second vertex, with latitude 44.4 at index 1.
        assertEquals("LineString" to 44.4, byId.getValue("o5").let { it.getString("type") to it.getJSONArray("coordinates").getJSONArray(1).getDouble(1) })
    }
}
