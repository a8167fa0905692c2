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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private lateinit var holder: DatabaseHolder
    private val db: AppDatabase get() = holder.database

    @Before
    fun open() {
        holder = DatabaseHolder(ApplicationProvider.getApplicationContext(), ByteArray(32) { it.toByte() })
        awaitSeeded()
    }

    @After
    fun close() {
        db.close()
        AppDatabase.INSTANCE = null
    }

    private fun count(sql: String): Int =
        db.openHelper.readableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

    /** The seeding callback runs in the background; wait for its last step, the base protocols. */
    private fun awaitSeeded() {
        val end = System.currentTimeMillis() + 20_000
        while (count("SELECT COUNT(*) FROM protocoles") < 14 && System.currentTimeMillis() < end) Thread.sleep(100)
    }

    @Test
    fun opensAtVersion33WithSeededReferenceData() {
        assertEquals(33, db.openHelper.readableDatabase.version)
        awaitSeeded()
        assertEquals(14, count("SELECT COUNT(*) FROM protocoles"))
        assertEquals(8, count("SELECT COUNT(*) FROM groupes_taxonomiques"))
        assertTrue(count("SELECT COUNT(*) FROM especes_ref") > 0)
        assertTrue(count("SELECT COUNT(*) FROM referentiel_habitats") > 0)
    }

    @Test
    fun referenceQueriesOverSeededData() = runBlocking {
        val habitats = db.habitatRefDao()
        assertEquals(mapOf("CORINE" to 1, "EUNIS" to 4, "N2000" to 3), habitats.countByTypologie().associate { it.typology to it.count })
        assertEquals(listOf(10002), habitats.getChildren(10001).map { it.cdHab })
        assertEquals(20001, habitats.getByCode("6510", "N2000")?.cdHab)
        assertEquals("Turdus merula", db.especeRefDao().getByCdNom(4117)?.lbNom)
        assertTrue(db.referentielVigieChiroDao().count().first() > 0)
    }

    @Test
    fun projetsInsertQueryAndSoftDelete() = runBlocking {
        val dao = db.projetsDao()
        dao.upsert(Projet(id = "p1", nom = "Parc éolien"))
        assertEquals("Parc éolien", dao.getById("p1")?.nom)
        assertEquals(1, dao.countAll())
        dao.softDelete("p1", Instant.now())
        assertEquals(0, dao.countAll())
        assertNotNull(dao.getById("p1")?.deletedAt)
    }

    @Test
    fun sitesHabitatsAndMeasuresSoftDeleteAndRestore() = runBlocking {
        db.projetsDao().upsert(Projet(id = "p1", nom = "Parc éolien"))
        db.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "Aire nord"))
        assertEquals(listOf("Aire nord"), db.sitesDao().search("nord").first().map { it.nom })

        val habitats = db.habitatsNaturelsDao()
        habitats.upsert(HabitatNaturel(id = "h1", siteId = "s1", lbHabitat = "Prairie", surfaceM2 = 1200.0, isN2000 = true))
        habitats.upsert(HabitatNaturel(id = "h1", siteId = "s1", lbHabitat = "Prairie de fauche", surfaceM2 = 1500.0, isN2000 = true))
        assertEquals("Prairie de fauche", habitats.getById("h1")?.lbHabitat)
        assertEquals(1, habitats.countN2000BySite("s1"))
        habitats.softDelete("h1", Instant.now())
        assertEquals(0, habitats.countBySite("s1"))
        habitats.restore("h1", Instant.now())
        assertEquals(1, habitats.countBySite("s1"))

        val mesures = db.mesuresCompensatoiresDao()
        mesures.upsert(MesureCompensatoire(id = "m1", siteId = "s1"))
        mesures.updateGeometrie("m1", "{\"type\":\"Point\"}", Instant.now())
        assertEquals("{\"type\":\"Point\"}", mesures.getById("m1")?.geometrie)
        mesures.softDelete("m1", Instant.now())
        assertEquals(0, mesures.countBySite("s1"))
        mesures.restore("m1", Instant.now())
        assertEquals(1, mesures.countAll())

        db.sitesDao().softDelete("s1", Instant.now())
        assertTrue(db.sitesDao().getByProjet("p1").first().isEmpty())
    }

    @Test
    fun sessionsAndObservations() = runBlocking {
        db.projetsDao().upsert(Projet(id = "p1", nom = "Parc éolien"))
        db.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "Aire nord"))
        db.sessionsDao().insert(Session(id = "se1", siteId = "s1", dateDebut = LocalDateTime.of(2026, 5, 4, 7, 30)))
        assertEquals(Session.STATUT_EN_COURS, db.sessionsDao().getById("se1")?.statut)
        db.sessionsDao().updateStatut("se1", "TERMINE", LocalDateTime.of(2026, 5, 4, 9, 0), Instant.now())
        assertEquals(listOf("se1"), db.sessionsDao().getTermineesBySiteSync("s1").map { it.id })

        val observations = db.observationsDao()
        observations.insert(Observation(id = "o1", sessionId = "se1", cdNom = 4117, effectif = 2))
        observations.insert(Observation(id = "o2", sessionId = "se1", cdNom = 4001, absence = true))
        assertEquals(2, observations.countBySession("se1").first())
        observations.softDelete("o2", Instant.now())
        assertEquals(listOf("o1"), observations.getBySessionSync("se1").map { it.id })
        observations.restore("o2", Instant.now())
        assertEquals(2, observations.getBySession("se1").first().size)
    }

    @Test
    fun herpetoRelevesSyncStateAndDeletes() = runBlocking {
        db.projetsDao().upsert(Projet(id = "p1", nom = "Parc éolien"))
        db.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "Aire nord"))
        db.sessionsDao().insert(Session(id = "se1", siteId = "s1", dateDebut = LocalDateTime.of(2026, 5, 4, 7, 30)))
        val releves = db.releveHerpetoDao()
        releves.insert(ReleveHerpeto(id = "r1", sessionId = "se1", siteId = "s1", dateReleve = "2026-05-04"))
        releves.insert(ReleveHerpeto(id = "r2", sessionId = "se1", siteId = "s1", dateReleve = "2026-05-04"))
        assertEquals(2, releves.getPendingSync().size)
        releves.updateSyncStatus("r1", "SYNCED", 1)
        assertEquals(listOf("r2"), releves.getPendingSync().map { it.id })
        releves.softDelete("r2", Instant.now().toString())
        assertNull(releves.getById("r2"))
        assertEquals(listOf("r2"), releves.getPendingDelete().map { it.id })
        releves.hardDelete("r2")
        assertTrue(releves.getPendingDelete().isEmpty())
        assertEquals(1, releves.countBySession("se1").first())
    }

    @Test
    fun favoritesPerSiteAndGlobal() = runBlocking {
        val favorites = db.especesFavoritesDao()
        favorites.insert(EspeceFavorite(cdNom = 4117, siteId = "s1", displayName = "Merle noir"))
        favorites.insert(EspeceFavorite(cdNom = 4001, displayName = "Rougegorge familier"))
        assertTrue(favorites.isFavorite(4117, "s1"))
        assertTrue(favorites.isFavorite(4001, "s1"))
        assertEquals(2, favorites.getFavoritesForSite("s1").first().size)
        favorites.deleteByCdNomAndSite(4117, "s1")
        assertEquals(listOf(4001), favorites.getFavoritesForSite("s1").first().map { it.cdNom })
    }

    @Test
    fun ftsSearchFindsSeededSpeciesAndHabitats() = runBlocking {
        awaitSeeded()
        assertEquals("Turdus merula", db.especeRefDao().searchFts("merle", 10).firstOrNull()?.lbNom)
        assertTrue(db.habitatRefDao().searchFts("prairies", 10).isNotEmpty())
        assertNull(db.especeRefDao().searchFts("zzzz", 10).firstOrNull())
    }
}
