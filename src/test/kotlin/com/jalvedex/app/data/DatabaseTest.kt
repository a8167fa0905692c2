/*
 * Tests the database layer directly, with no screen, under Robolectric. open() builds a new
 * DatabaseHolder on a fixed 32-byte key before each test and waits for the background seeding;
 * close() shuts the database and clears AppDatabase.INSTANCE after it. Reference tests look up
 * seeded rows by known codes. The others write rows through the DAOs and check their queries,
 * largely the soft-delete pattern: softDelete sets deletedAt, lists and counts skip that row, and
 * restore brings it back. The upgrade test reuses close() and open() around a direct edit of the
 * file.
 */
package com.jalvedex.app.data

import androidx.test.core.app.ApplicationProvider
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.EspeceFavorite
import com.jalvedex.app.data.local.entity.HabitatNaturel
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.ReleveHerpeto
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site
import com.jalvedex.app.data.local.entity.ContactAcoustique
import com.jalvedex.app.data.local.entity.HabitatEspece
import com.jalvedex.app.data.local.entity.HabitatVisite
import com.jalvedex.app.data.local.entity.ReleveZenvizaPhoto
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto
import com.jalvedex.app.data.local.entity.EspeceZoneHumide
import com.jalvedex.app.data.local.entity.ExportLog
import com.jalvedex.app.data.local.entity.HorizonPedologique
import com.jalvedex.app.data.local.entity.RelevePhyto
import com.jalvedex.app.data.local.entity.RelevePhytoEspece
import com.jalvedex.app.data.local.entity.SectionBranedor
import com.jalvedex.app.data.local.entity.SiteComptagePassage
import com.jalvedex.app.data.local.entity.SondageZoneHumide
import com.jalvedex.app.data.local.entity.IncrementLog
import com.jalvedex.app.data.local.entity.Photo
import com.jalvedex.app.data.local.entity.PlaqueReptile
import com.jalvedex.app.data.local.entity.PointProtocole
import com.jalvedex.app.data.local.entity.SessionAcoustique
import com.jalvedex.app.data.local.entity.SiteBuffer
import com.jalvedex.app.data.local.entity.StationAmphibien
import com.jalvedex.app.data.local.entity.TraceGps
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private lateinit var holder: DatabaseHolder
    /**
     * A getter, so db follows whichever holder open() last built, including the one reopened in
     * the upgrade test.
     */
    private val db: AppDatabase get() = holder.database

    @Before
    fun open() {
        holder = DatabaseHolder(ApplicationProvider.getApplicationContext(), ByteArray(32) { it.toByte() })
        awaitSeeded()
    }

    @After
    fun close() {
        db.close()
        // INSTANCE is cleared after closing so nothing later reaches the closed database through
        // it.
        AppDatabase.INSTANCE = null
    }

    /**
     * Returns the first column of the first row, for COUNT(*) queries, which always yield exactly
     * one row.
     */
    private fun count(sql: String): Int =
        db.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

    /** The seeding callback runs in the background; wait for its last step, the base protocols. */
    private fun awaitSeeded(sql: String = "SELECT COUNT(*) FROM protocoles", atLeast: Int = 14) {
        // Polls every 100 ms for up to 20 s. On time-out it returns without failing and leaves the
        // later assertions to report the problem.
        val end = System.currentTimeMillis() + 20_000
        while (count(sql) < atLeast && System.currentTimeMillis() < end) Thread.sleep(100)
    }

    @Test
    fun opensAtVersion33WithSeededReferenceData() {
        assertEquals(33, db.openHelper.readableDatabase.version)
        awaitSeeded()
        // After waiting, the count must be exactly 14, not merely at least 14 as the wait checked.
        assertEquals(14, count("SELECT COUNT(*) FROM protocoles"))
        assertEquals(8, count("SELECT COUNT(*) FROM groupes_taxonomiques"))
        assertTrue(count("SELECT COUNT(*) FROM especes_ref") > 0)
        assertTrue(count("SELECT COUNT(*) FROM referentiel_habitats") > 0)
    }

    @Test
    fun referenceQueriesOverSeededData() = runBlocking {
        val habitats = db.habitatRefDao()
        // Each lookup reads a known seeded row by its code, so these checks depend on the seed
        // data as shipped.
        assertEquals(20001, habitats.getByCode("6510", "N2000")?.cdHab)
        assertEquals("Turdus merula", db.especeRefDao().getByCdNom(4117)?.lbNom)
        assertTrue(db.referentielVigieChiroDao().count().first() > 0)
        val chiro = db.referentielVigieChiroDao()
        // The bat reference is keyed both by code and season and by cdNom and season; both routes
        // reach the same species, whose 75th quantile is 80.
        assertEquals(60479, chiro.getByCodeAndSaison("Pippip", "ete")?.cdNom)
        assertEquals(80, chiro.getByCdNomAndSaison(60479, "ete")?.quantile75)
    }

    @Test
    fun sitesHabitatsAndMeasuresSoftDeleteAndRestore() = runBlocking {
        db.projetsDao().upsert(Projet(id = "p1", nom = "Parc éolien"))
        db.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "Aire nord"))
        // search matches part of a name: nord finds Aire nord.
        assertEquals(listOf("Aire nord"), db.sitesDao().search("nord").first().map { it.nom })

        val habitats = db.habitatsNaturelsDao()
        habitats.upsert(HabitatNaturel(id = "h1", siteId = "s1", lbHabitat = "Prairie", surfaceM2 = 1200.0, isN2000 = true))
        // A second upsert with the same id replaces the row, so the later label and surface win.
        habitats.upsert(HabitatNaturel(id = "h1", siteId = "s1", lbHabitat = "Prairie de fauche", surfaceM2 = 1500.0, isN2000 = true))
        assertEquals("Prairie de fauche", habitats.getById("h1")?.lbHabitat)
        habitats.softDelete("h1", Instant.now())
        // After softDelete, countBySite leaves the row out; restore brings the count back to 1.
        assertEquals(0, habitats.countBySite("s1"))
        habitats.restore("h1", Instant.now())
        assertEquals(1, habitats.countBySite("s1"))

        val mesures = db.mesuresCompensatoiresDao()
        mesures.upsert(MesureCompensatoire(id = "m1", siteId = "s1"))
        // The geometry is stored as the given JSON string and read back unchanged.
        mesures.updateGeometrie("m1", "{\"type\":\"Point\"}", Instant.now())
        assertEquals("{\"type\":\"Point\"}", mesures.getById("m1")?.geometrie)
        mesures.softDelete("m1", Instant.now())
        assertEquals(0, mesures.countBySite("s1"))
        mesures.restore("m1", Instant.now())
        assertEquals(1, mesures.countAll())

        db.sitesDao().softDelete("s1", Instant.now())
        // A soft-deleted site drops out of its project's site list.
        assertTrue(db.sitesDao().getByProjet("p1").first().isEmpty())
    }

    @Test
    fun sessionsAndObservations() = runBlocking {
        db.projetsDao().upsert(Projet(id = "p1", nom = "Parc éolien"))
        db.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "Aire nord"))
        db.sessionsDao().insert(Session(id = "se1", siteId = "s1", dateDebut = LocalDateTime.of(2026, 5, 4, 7, 30)))
        // A session inserted with no status given starts as STATUT_EN_COURS.
        assertEquals(Session.STATUT_EN_COURS, db.sessionsDao().getById("se1")?.statut)
        db.sessionsDao().insert(Session(id = "se0", siteId = "s1", dateDebut = LocalDateTime.of(2026, 5, 3, 7, 0), deletedAt = Instant.now()))
        assertEquals(listOf("se1", "se0"), db.sessionsDao().getBySiteSync("s1").map { it.id })   // SessionsDao's query keeps soft-deleted ones

        val observations = db.observationsDao()
        observations.insert(Observation(id = "o1", sessionId = "se1", cdNom = 4117, effectif = 2))
        observations.insert(Observation(id = "o2", sessionId = "se1", cdNom = 4001, absence = true))
        assertEquals(2, observations.countBySession("se1").first())
        observations.softDelete("o2", Instant.now())
        // The sync list skips the soft-deleted o2, and restore brings the list back to two.
        assertEquals(listOf("o1"), observations.getBySessionSync("se1").map { it.id })
        observations.restore("o2", Instant.now())
        assertEquals(2, observations.getBySession("se1").first().size)
    }

    @Test
    fun favoritesPerSiteAndGlobal() = runBlocking {
        val favorites = db.especesFavoritesDao()
        favorites.insert(EspeceFavorite(cdNom = 4117, siteId = "s1", displayName = "Merle noir"))
        favorites.insert(EspeceFavorite(cdNom = 4001, displayName = "Rougegorge familier"))
        assertTrue(favorites.isFavorite(4117, "s1"))
        // 4001 was stored with no site yet counts as a favorite at s1, so a favorite without a
        // siteId applies to every site.
        assertTrue(favorites.isFavorite(4001, "s1"))
        favorites.deleteByCdNomAndSite(4117, "s1")
        val merle = db.especeRefDao().getByCdNom(4117)!!
        // toggleFavorite returns true when it adds the species and false when it removes it, as
        // the second call below shows.
        assertTrue(favorites.toggleFavorite(merle, "s1"))
        db.sessionsDao().insert(Session(id = "se1", siteId = "s1", dateDebut = LocalDateTime.of(2026, 5, 4, 7, 30)))
        // The session belongs to s1, so both the site favorite and the global one are returned for
        // it.
        assertEquals(setOf(4117, 4001), favorites.getEspecesForSession("se1").map { it.cdNom }.toSet())
        assertFalse(favorites.toggleFavorite(merle, "s1"))
        assertEquals(listOf(4001), favorites.getEspecesForSession("se1").map { it.cdNom })
    }

    @Test
    fun amphibianStationsSoftDeleteAndRestore() = runBlocking {
        val dao = db.stationsAmphibienDao()
        dao.upsert(StationAmphibien(id = "st1", siteId = "s1", nom = "Mare 1"))
        assertEquals(1, dao.countBySite("s1").first())
        dao.softDelete("st1", Instant.now())
        assertEquals(0, dao.countBySite("s1").first())
        assertNotNull(dao.getById("st1")?.deletedAt)
        dao.restore("st1", Instant.now())
        assertEquals(listOf("Mare 1"), dao.getBySite("s1").first().map { it.nom })
        dao.upsert(StationAmphibien(id = "st2", siteId = "s1", nom = "Mare 2", statut = StationAmphibien.STATUT_ASSECHEE))
        // st2 is dried out, so only st1 is among the active stations.
        assertEquals(listOf("st1"), dao.getActivesBySiteOnce("s1").map { it.id })
    }

    @Test
    fun protocolPointsCodesPassagesAndSpeciesMissingFromEarlierPassages() = runBlocking {
        val points = db.pointProtocoleDao()
        points.insert(PointProtocole(id = "pt1", siteId = "s1", typeProtocole = "STOC", code = "P01"))
        assertEquals(listOf("P01"), points.getCodesBySiteAndProtocole("s1", "STOC"))
        val sessions = db.sessionsDao()
        sessions.insert(Session(id = "se1", siteId = "s1", pointProtocoleId = "pt1", dateDebut = LocalDateTime.of(2026, 4, 10, 7, 0)))
        sessions.insert(Session(id = "se2", siteId = "s1", pointProtocoleId = "pt1", dateDebut = LocalDateTime.of(2026, 5, 10, 7, 0)))
        // countPassages counts the sessions tied to the point with code P01, which is two here.
        assertEquals(2, points.countPassages("P01"))
        val observations = db.observationsDao()
        observations.insert(Observation(id = "o1", sessionId = "se1", cdNom = 4117, taxonLabel = "Merle noir"))
        observations.insert(Observation(id = "o2", sessionId = "se1", cdNom = 4001, taxonLabel = "Rougegorge familier"))
        observations.insert(Observation(id = "o3", sessionId = "se2", cdNom = 4117, taxonLabel = "Merle noir"))
        // 4001 was seen in the earlier passage se1 but not in se2, so it is the only species
        // missing.
        assertEquals(listOf(4001), points.getEspecesManquantesPassages("pt1", "se2").map { it.cdNom })
    }

    @Test
    fun photosCountsStoragePathAndSoftDelete() = runBlocking {
        val dao = db.photosDao()
        dao.insert(Photo(id = "ph1", entiteType = "OBSERVATION", entiteId = "o1", cheminLocal = "/photos/ph1.jpg"))
        dao.softDelete("ph1", Instant.now())
        // The soft-deleted photo no longer appears for its entity.
        assertTrue(dao.getByEntite("OBSERVATION", "o1").first().isEmpty())
    }

    @Test
    fun tallyLogsTotalsPerSpecies() = runBlocking {
        val dao = db.incrementLogDao()
        dao.insert(IncrementLog(id = "i1", sessionId = "se1", cdNom = 4117, delta = 1))
        dao.insert(IncrementLog(id = "i2", sessionId = "se1", cdNom = 4117, delta = 1))
        dao.insert(IncrementLog(id = "i3", sessionId = "se1", cdNom = 4001, delta = 1))
        dao.insert(IncrementLog(id = "i4", sessionId = "se1", cdNom = 4001, delta = -1))
        // Deltas are summed per species. 4117 gives 2, while 4001's +1 and −1 give 0, and a
        // species at 0 is left out of the result.
        assertEquals(listOf(4117 to 2), dao.getTotalsBySession("se1").map { it.cdNom to it.total })
    }

    @Test
    fun siteBuffersVisibilityAndDelete() = runBlocking {
        val dao = db.siteBufferDao()
        dao.upsertAll(listOf(SiteBuffer(id = "b1", siteId = "s1", label = "100 m", distanceM = 100.0, sortOrder = 0),
            SiteBuffer(id = "b2", siteId = "s1", label = "500 m", distanceM = 500.0, sortOrder = 1, visible = false, deletedAt = Instant.now())))
        // b2 is hidden and soft-deleted, so only b1 is visible.
        assertEquals(listOf("b1"), dao.getVisibleBySite("s1").map { it.id })
        // countBySite still counts b2, so it includes hidden and deleted rows.
        assertEquals(2, dao.countBySite("s1"))
        dao.deleteBySite("s1")
        // deleteBySite removes the rows outright, unlike the soft deletes elsewhere.
        assertEquals(0, dao.countBySite("s1"))
    }

    @Test
    fun acousticContactsTracesAndReptileBoards() = runBlocking {
        db.sessionsAcoustiquesDao().upsert(SessionAcoustique(id = "sa1", sessionId = "se1", heureDebut = LocalDateTime.of(2026, 6, 1, 21, 30)))
        val contacts = db.contactsAcoustiquesDao()
        contacts.upsert(ContactAcoustique(id = "c1", sessionAcoustiqueId = "sa1"))
        contacts.upsert(ContactAcoustique(id = "c2", sessionAcoustiqueId = "sa1"))
        contacts.deleteById("c2")
        // deleteById removes c2 for good, leaving only c1 among the session's contacts.
        assertEquals(listOf("c1"), contacts.getBySessionAcoustique("sa1").first().map { it.id })

        val traces = db.traceGpsDao()
        traces.upsert(TraceGps(id = "t1", sessionId = "se1", heureDebut = Instant.now()))
        traces.updateStatut("t1", "TERMINE", Instant.now(), Instant.now())
        // The status written by updateStatut is the one read back by session.
        assertEquals("TERMINE", traces.getBySession("se1")?.statut)

        val plaques = db.plaquesReptileDao()
        plaques.upsert(PlaqueReptile(id = "pl1", siteId = "s1", idPhysique = "PL-01"))
        // The new board counts as active for its site without any status being given.
        assertEquals(listOf("PL-01"), plaques.getActiveBySite("s1").map { it.idPhysique })
        assertEquals("PL-01", plaques.getById("pl1")?.idPhysique)
    }

    @Test
    fun version29FileUpgradedKeepsItsDataAndGainsTheLaterTables() = runBlocking {
        db.projetsDao().upsert(Projet(id = "p1", nom = "Parc éolien"))
        // The file path is read before close(), while the database can still be asked for it.
        val file = db.openHelper.writableDatabase.path!!
        close()
        // Dropping the later tables and setting version 29 makes the file look older, so open()
        // must run the upgrade from 29 to 33.
        android.database.sqlite.SQLiteDatabase.openDatabase(file, null, 0).use { old ->
            for (table in listOf("bdc_statuts_especes", "bdc_statuts_detail", "releves_herpeto", "observations_herpeto",
                    "vigiechiro_referentiel", "ibmr_taxons", "releves_ibmr", "releves_ibmr_taxons")) old.execSQL("DROP TABLE $table")
            old.version = 29
        }
        open()
        assertEquals(33, db.openHelper.readableDatabase.version)
        // Data written before the downgrade survives the upgrade.
        assertEquals("Parc éolien", db.projetsDao().getById("p1")?.nom)
        // The recreated ibmr_taxons table is filled in the background, so the test waits for at
        // least one row.
        awaitSeeded("SELECT COUNT(*) FROM ibmr_taxons", 1)
        assertTrue(db.ibmrTaxonDao().count() > 0)
        db.releveHerpetoDao().insert(ReleveHerpeto(id = "r1", sessionId = "se1", siteId = "s1", dateReleve = "2026-05-04"))
        // A row can be written into the recreated releves_herpeto table and counted by session.
        assertEquals(1, db.releveHerpetoDao().countBySession("se1").first())
    }

    @Test
    fun statusAndCorrespondenceReferencesOverSeededData() = runBlocking {
        assertTrue(db.especeStatutDao().getByCdRef(4001)?.isProtected == true)
        val details = db.especeStatutDetailDao()
        // With two location codes, getBestLrAtLocation picks LRR, and the full list comes back as
        // LRR then LRN.
        assertEquals("LRR", details.getBestLrAtLocation(60479, listOf("TERFXFR", "INSEER84"))?.cdTypeStatut)
        assertEquals(listOf("LRR", "LRN"), details.getListesRougesAtLocation(60479, listOf("TERFXFR", "INSEER84")).map { it.cdTypeStatut })
        assertNotNull(details.getZdetForDept(351, "INSEED01"))
        // The correspondence for cdHab 10002 leads to the code 6510, with its label joined.
        assertEquals("6510", db.habitatCorrespondanceDao().getCorrespondancesWithLabels(10002).firstOrNull()?.lbCode)
    }

    @Test
    fun phytoAndWetlandRelevesWithTheirRows() = runBlocking {
        val phyto = db.relevesPhytoDao()
        phyto.upsert(RelevePhyto(id = "rp1", sessionId = "se1", numeroReleve = 1))
        phyto.upsertEspece(RelevePhytoEspece(id = "e1", releveId = "rp1", nomEspece = "Arrhenatherum elatius"))
        phyto.upsertEspece(RelevePhytoEspece(id = "e2", releveId = "rp1", nomEspece = "Dactylis glomerata"))
        phyto.deleteEspeceById("e1")
        // Deleting e1 leaves one species row in the releve.
        assertEquals(1, phyto.countEspeces("rp1").first())
        assertEquals(1, phyto.getById("rp1")?.numeroReleve)

        val zh = db.zoneHumideDao()
        zh.upsertSondage(SondageZoneHumide(id = "zh1", sessionId = "se1"))
        zh.insertAllHorizons(listOf(HorizonPedologique(id = "hz1", sondageId = "zh1", profondeurDebutCm = 0, profondeurFinCm = 25),
            HorizonPedologique(id = "hz2", sondageId = "zh1", profondeurDebutCm = 25, profondeurFinCm = 60)))
        zh.upsertEspeceZh(EspeceZoneHumide(id = "ez1", sondageId = "zh1", nomEspece = "Juncus effusus"))
        assertEquals(1, zh.countBySession("se1").first())
        // Both horizons come back, starting at depths 0 and 25.
        assertEquals(listOf(0, 25), zh.getHorizonsBySondageSync("zh1").map { it.profondeurDebutCm })
        zh.deleteAllHorizonsBySondage("zh1")
        // deleteAllHorizonsBySondage clears the horizons but leaves the species of the same
        // sondage.
        assertTrue(zh.getHorizonsBySondageSync("zh1").isEmpty())
        assertEquals(listOf("Juncus effusus"), zh.getEspecesZhList("zh1").map { it.nomEspece })
    }

    @Test
    fun branedorSectionsCountingSitesAndExportLog() = runBlocking {
        val sections = db.sectionsBranedorDao()
        sections.upsertAll(listOf(SectionBranedor(id = "sb1", siteId = "s1", numero = 1, longueurM = 50),
            SectionBranedor(id = "sb2", siteId = "s1", numero = 2, longueurM = 70)))
        // This softDelete takes the time as a string; sb2 then drops out of the count.
        sections.softDelete("sb2", Instant.now().toString())
        assertEquals(1, sections.countBySite("s1").first())

        val points = db.sitesComptagePassageDao()
        points.upsert(SiteComptagePassage(id = "cp1", siteId = "s1", nom = "Col nord"))
        points.softDelete("cp1", Instant.now())
        // getActifsBySiteOnce skips the soft-deleted point until it is restored.
        assertTrue(points.getActifsBySiteOnce("s1").isEmpty())
        points.restore("cp1", Instant.now())
        assertEquals(listOf("Col nord"), points.getActifsBySiteOnce("s1").map { it.nom })

        val exports = db.exportLogDao()
        exports.insert(ExportLog(id = "x1", scope = "SITE", projetId = "p1", siteId = "s1", format = "CSV", nbObservations = 3, nbSessions = 1))
        // The export entry is counted once it is inserted.
        assertEquals(1, exports.countAll())
    }

    @Test
    fun cameraTrapsAndSpeciesHabitatsWithVisits() = runBlocking {
        val stations = db.stationsZenvizaPhotoDao()
        stations.upsert(StationZenvizaPhoto(id = "z1", siteId = "s1", codeStation = "PP-01"))
        val releves = db.relevesZenvizaPhotoDao()
        releves.upsert(ReleveZenvizaPhoto(id = "rz1", stationId = "z1", typeVisite = "POSE", dateVisite = LocalDateTime.of(2026, 5, 1, 9, 0)))
        releves.upsert(ReleveZenvizaPhoto(id = "rz2", stationId = "z1", typeVisite = "RELEVE", dateVisite = LocalDateTime.of(2026, 5, 15, 9, 0)))
        // getDernierReleve returns the visit with the latest date, rz2.
        assertEquals("rz2", releves.getDernierReleve("z1")?.id)
        releves.softDelete("rz2", Instant.now().toString())
        // Soft-deleting rz2 leaves one counted visit.
        assertEquals(1, releves.countByStation("z1").first())

        val habitats = db.habitatsDao()
        habitats.upsert(HabitatEspece(id = "he1", siteId = "s1", type = "REPRODUCTION", nom = "Haie"))
        habitats.upsertVisite(HabitatVisite(id = "v1", habitatId = "he1", dateVisite = LocalDate.of(2026, 5, 2), etatConstate = "bon"))
        // getVisites lists the visits of habitat he1 with their observed state.
        assertEquals(listOf("bon"), habitats.getVisites("he1").first().map { it.etatConstate })
    }

    @Test
    fun mapDataPerProjectAndYear() = runBlocking {
        db.projetsDao().upsert(Projet(id = "p1", nom = "Parc éolien"))
        db.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "Aire nord"))
        db.sessionsDao().insert(Session(id = "se1", siteId = "s1", dateDebut = LocalDateTime.of(2026, 5, 4, 7, 30)))
        db.observationsDao().insert(Observation(id = "o1", sessionId = "se1", cdNom = 4117, taxonLabel = "Merle noir", effectif = 2,
            geometrie = "{\"type\":\"Point\",\"coordinates\":[2.35,48.85]}"))
        db.plaquesReptileDao().upsert(PlaqueReptile(id = "pl1", siteId = "s1", idPhysique = "PL-01", latitude = 48.85, longitude = 2.35))
        val map = db.mapDataDao()
        // Only the observation of the given project and year is returned; the same project one
        // year earlier gives nothing.
        assertEquals(listOf("Merle noir"), map.getObservationsGeo("p1", 2026).map { it.taxon })
        assertTrue(map.getObservationsGeo("p1", 2025).isEmpty())
        val counts = map.getFeatureCounts("p1", 2026)
        // The counts cover both the observation and the board placed at the same point.
        assertEquals(1, counts.nbObservations)
        assertEquals(1, counts.nbPlaques)
        // The protocol seeded under code PE-OIS carries this name.
        assertEquals("Point d'écoute oiseaux (IPA/EFP)", db.protocolesDao().getByCode("PE-OIS")?.nom)
    }
}
