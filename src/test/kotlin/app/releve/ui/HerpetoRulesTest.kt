/*
 * Calls the save and load coroutines behind the herpetology screens directly, with no UI, against
 * a database opened through DatabaseHolder. Form fields are passed as Compose MutableState values,
 * as the screens hold them, and what was stored is read back through the DAOs. Most tests first
 * seed a project, site and session that the saved rows name. The last test needs no database: it
 * only maps a species group to its list of stages.
 */
package app.releve.ui

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.data.DatabaseHolder
import app.plaque.loadPlaqueReptileCoroutine
import app.plaque.savePlaqueReptileCoroutine
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.ObservationHerpeto
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.ReleveHerpeto
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.LocalDateTime

/**
 * The saves the herpetology relevés rest on: a plate and its reload for editing, a relevé saved twice, an observation form's save without and
 * with a species, the stages a picked species offers.
 */
@RunWith(RobolectricTestRunner::class)
class HerpetoRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Each test instance opens its own DatabaseHolder; db is taken from it once and used by seed
     * and by every read-back.
     */
    private val holder = DatabaseHolder(context, ByteArray(32) { it.toByte() })
    private val db = holder.database

    private fun seed() = runBlocking {
        db.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
        db.sitesDao().upsert(Site(id = "site1", projetId = "p1", nom = "Lande"))
        // This session has no protocol set.
        db.sessionsDao().insert(Session(id = "s1", siteId = "site1", dateDebut = LocalDateTime.now()))
    }

    /**
     * Stands in for one text field: a String MutableState, empty unless a value is given.
     */
    private fun text(value: String = "") = mutableStateOf(value)

    @Test
    fun aSavedPlateReloadsForEditingWithBlankFieldsStoredAsNull() {
        seed()
        var saved = false
        runBlocking {
            // The assertions below show which argument is which: " P07 " is the physical id and is
            // trimmed, the empty string is the order, the lone " " is the dimensions, and 44.1 and
            // 3.2 are latitude and longitude.
            savePlaqueReptileCoroutine("pl1", "site1", holder, context, { saved = true }, text(" P07 "), text(""),
                text("caoutchouc"), mutableStateOf(44.1), mutableStateOf(3.2), text(" "), text("Sous la haie"),
                text("2026-04-01"), text("ACTIVE"), text(""), text("S"))
        }
        assertTrue(saved)
        val plaque = runBlocking { db.plaquesReptileDao().getById("pl1") }!!
        assertEquals("P07", plaque.idPhysique)
        assertEquals(1, plaque.ordre)                  // a blank order falls back to 1
        assertNull(plaque.dimensionsCm)
        assertNull(plaque.habitatContexte)

        // Dimensions and habitat start as "x" so the reload proves that a null column overwrites
        // them with "" instead of leaving old text.
        val physique = text(); val ordre = text(); val materiau = text(); val dims = text("x"); val remarques = text()
        val date = text(); val habitat = text("x"); val exposition = text(); val statut = text()
        val lat = mutableStateOf<Double?>(null); val lon = mutableStateOf<Double?>(null)
        runBlocking {
            loadPlaqueReptileCoroutine(physique, ordre, materiau, dims, remarques, date, habitat, exposition, statut, lat, lon, holder, "pl1")
        }
        // The null dimensions and habitat come back as "", and the stored order 1 as the text "1".
        assertEquals(listOf("P07", "1", "caoutchouc", "", "Sous la haie", "2026-04-01", "", "S", "ACTIVE"),
            listOf(physique, ordre, materiau, dims, remarques, date, habitat, exposition, statut).map { it.value })
        assertEquals(44.1, lat.value)
    }

    @Test
    fun aReleveSavedAgainKeepsItsDateAndOnlyAParsedTemperature() {
        seed()
        // Every field is fixed except the temperature, so two saves of the same id differ only in
        // what they store for it.
        fun save(temperature: String) = runBlocking {
            SaveReleveHerpetoCoroutine("r1", "site1", "s1", holder, {}, text(ReleveHerpeto.TYPE_PLAQUE), text("Lande sèche"),
                text(ReleveHerpeto.NEBULOSITE_NUAGEUX), text(ReleveHerpeto.VENT_FAIBLE), text("09:00"), text(temperature),
                text(""), text("Martin"), text(""), text("Le Puech")).run()
        }
        // Even though the temperature is rejected, the save still goes through and writes the
        // other fields.
        save("12,5")
        val first = runBlocking { db.releveHerpetoDao().getById("r1") }!!
        assertNull(first.temperatureC)                 // "12,5" doesn't parse
        assertNull(first.heureFin)
        assertEquals("Lande sèche", first.conditionsTerrain)
        val created = Instant.parse("2026-05-02T08:00:00Z")
        // The date and creation time are changed between saves so the second save can show it
        // keeps them rather than setting new ones.
        runBlocking { db.releveHerpetoDao().update(first.copy(dateReleve = "2026-05-02", createdAt = created)) }

        // The second save updates r1 in place: "12.5" parses to 12.5f.
        save("12.5")
        val second = runBlocking { db.releveHerpetoDao().getById("r1") }!!
        assertEquals(12.5f, second.temperatureC)
        assertEquals("2026-05-02" to created, second.dateReleve to second.createdAt)
        assertEquals("Martin", second.observateur)
    }

    @Test
    fun anObservationWithoutSpeciesIsNotSavedAndOneWithABlankCountCountsOne() {
        seed()
        runBlocking { db.releveHerpetoDao().insert(ReleveHerpeto(id = "r1", sessionId = "s1", siteId = "site1", dateReleve = "2026-05-02")) }
        // No species is picked at first: the save must neither write a row nor call the saved
        // callback.
        val espece = mutableStateOf<EspeceRef?>(null)
        var saved = 0
        fun save() = runBlocking {
            // The count field is empty and the remarks field is " "; the position is latitude 44.1
            // and longitude 3.2.
            saveObservation(this, espece, text(""), mutableStateOf<String?>(null), mutableStateOf<String?>(null), mutableStateOf<String?>(null),
                mutableStateOf<String?>(null), text(" "), mutableStateOf<Double?>(44.1), mutableStateOf<Double?>(3.2), holder, { saved++ }, "proto-herpeto", "r1")
        }
        save()
        assertEquals(0, saved)
        assertTrue(runBlocking { db.observationHerpetoDao().getByReleve("r1").first() }.isEmpty())

        espece.value = EspeceRef(77756, 77756, "ES", "Podarcis muralis", "Lézard des murailles", "Lézard des murailles",
            "lezard des murailles", "Reptiles", "Reptiles", "Lacertidae", "P")
        save()
        assertEquals(1, saved)
        // getByReleve returns a Flow; first() takes the list as it stands now.
        val herpeto = runBlocking { db.observationHerpetoDao().getByReleve("r1").first() }.single()
        assertEquals(listOf(1, ObservationHerpeto.SUPPORT_DIRECT, null), listOf(herpeto.effectif, herpeto.support, herpeto.remarques))
        // The save also writes a row to the session's general observations, with its position in
        // WKT order of longitude then latitude: 44.1 and 3.2 give "POINT(3.2 44.1)".
        val observation = runBlocking { db.observationsDao().getBySessionSync("s1") }.single()
        assertEquals("POINT(3.2 44.1)", observation.geometrie)
    }

    @Test
    fun theStagesOfferedFollowThePickedSpeciesGroup() {
        val lizard = EspeceRef(77756, 77756, "ES", "Podarcis muralis", "Lézard des murailles", "Lézard des murailles",
            "lezard des murailles", "Reptiles", EspeceRef.GROUPE_REPTILES, "Lacertidae", "P")
        // The copy changes only the id and the group, so any difference in stages comes from the
        // group.
        val newt = lizard.copy(cdNom = 444432, groupeJalvedex = EspeceRef.GROUPE_AMPHIBIENS)
        // The null entry stands for a form where no species is picked yet.
        val stages = listOf(lizard, newt, null).map { ObservationHerpeto.stadesForGroupe(it?.groupeJalvedex) }
        assertEquals(ObservationHerpeto.STADES_REPTILES, stages[0])          // no larva for a lizard
        assertEquals(ObservationHerpeto.STADES_AMPHIBIENS, stages[1])        // no moult for a newt
        assertEquals(6, stages[2].size)                                      // no species yet: every stage once
    }
}
