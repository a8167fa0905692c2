package com.jalvedex.app.data

import androidx.test.core.app.ApplicationProvider
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Projet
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

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private lateinit var holder: DatabaseHolder
    private val db: AppDatabase get() = holder.database

    @Before
    fun open() {
        holder = DatabaseHolder(ApplicationProvider.getApplicationContext(), ByteArray(32) { it.toByte() })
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
    fun projetsInsertQueryAndSoftDelete() = runBlocking {
        val dao = db.projetsDao()
        dao.upsert(Projet(id = "p1", nom = "Parc éolien"))
        assertEquals("Parc éolien", dao.getById("p1")?.nom)
        dao.softDelete("p1", Instant.now())
        assertNotNull(count("SELECT COUNT(*) FROM projets WHERE deleted_at IS NOT NULL").takeIf { it == 1 })
    }

    @Test
    fun ftsSearchFindsSeededSpeciesAndHabitats() = runBlocking {
        awaitSeeded()
        assertEquals("Turdus merula", db.especeRefDao().searchFts("merle", 10).firstOrNull()?.lbNom)
        assertTrue(db.habitatRefDao().searchFts("prairies", 10).isNotEmpty())
        assertNull(db.especeRefDao().searchFts("zzzz", 10).firstOrNull())
    }
}
