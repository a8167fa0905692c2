/*
 * Calls the inventory form's parts directly, outside the UI, against a DatabaseHolder's database.
 * create fills every CreateSession field with a mutable state and runs it. Its callback captures
 * the new session's id and notes, which the tests then read back through the sessions DAO. Further
 * tests call FetchMeteoTask against OpenMeteoStandIn and against a closed port,
 * TimeFieldInputHandler on start, duration and end states, and PointCodeAllocator on codes already
 * stored for a site.
 */
package app.observation.ui

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.data.DatabaseHolder
import app.draft.FetchMeteoTask
import app.draft.MeteoResult
import com.jalvedex.app.data.local.entity.PointProtocole
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.OpenMeteoStandIn
import java.time.LocalDateTime

/** The rules a new inventory rests on: what CreateSession stores, the Open-Meteo reading, the form's time arithmetic, a new point's code. */
@RunWith(RobolectricTestRunner::class)
class SessionRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val holder = DatabaseHolder(context, ByteArray(32) { it.toByte() })

    /**
     * The project and site are upserted on every call, so the tests do not depend on one another's
     * data.
     */
    private fun create(date: String, start: String, end: String): Pair<String, String?> {
        runBlocking {
            holder.database.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
            holder.database.sitesDao().upsert(Site(id = "site1", projetId = "p1", nom = "Pelouse"))
        }
        fun s(value: String) = mutableStateOf(value)
        var created: Pair<String, String?>? = null
        runBlocking {
            // Among the states, "71.6" is stored as humidity 71, and "RAS" with "30" becomes the
            // remark "RAS | Durée: 30 min". The trailing () runs the creation.
            CreateSession("site1", holder, context, { id, notes -> created = id to notes },
                s(date), s(start), s(end), s(""), s("Lisière"), s(""), s(""), mutableStateOf(emptySet()),
                s("14.5"), s(""), mutableStateOf(null), mutableStateOf(null), s(""), s("3"), s("O"), s("71.6"), s("3"),
                s("aucune"), s("RAS"), s(""), s("30"))()
        }
        // !! fails the test if CreateSession never called back.
        return created!!
    }

    @Test
    fun aNewSessionKeepsTheFormsValuesAndMergesItsRemarks() {
        val (id, notes) = create("2026-05-12", "08:30", "")
        val session = runBlocking { holder.database.sessionsDao().getById(id) }!!
        assertEquals(LocalDateTime.of(2026, 5, 12, 8, 30), session.dateDebut)
        assertNull(session.dateFin)                                  // no end time typed
        assertEquals("RAS | Durée: 30 min", session.remarques)
        assertEquals(listOf(14.5, 3, "O", 71, 3, "aucune"), listOf(session.meteoTemperatureAir, session.meteoVentBeaufort,
            session.meteoVentDirection, session.meteoHumiditePct, session.meteoNebulositeOctas, session.meteoPluie))
        assertNull(session.materielIds)                               // no equipment chosen
        assertEquals("EN_COURS" to "Lisière", session.statut to notes)
        assertEquals("Inventaire créé — saisissez vos observations", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anUnreadableDateStartsNowAndAnUnreadableEndTimeIsLeftOut() {
        // One second is taken off so that a start of now still passes isAfter despite the clock's
        // granularity.
        val before = LocalDateTime.now().minusSeconds(1)
        // The date is not ISO, so the start falls back to now. "25:99" is not a valid time, so no
        // end is stored.
        val (id, _) = create("12/05/2026", "08:30", "25:99")
        val session = runBlocking { holder.database.sessionsDao().getById(id) }!!
        assertTrue(session.dateDebut.isAfter(before))
        assertNull(session.dateFin)
    }

    @Test
    fun anEndTimePastMidnightEndsTheNextDay() {
        // The end 00:30 comes before the 23:00 start, so the end is moved to the next day, 13 May.
        val (id, _) = create("2026-05-12", "23:00", "00:30")
        assertEquals(LocalDateTime.of(2026, 5, 13, 0, 30), runBlocking { holder.database.sessionsDao().getById(id) }!!.dateFin)
    }

    @Test
    fun theWeatherOfTheNearestPointIsConvertedForTheSession() {
        OpenMeteoStandIn.start()
        // 31 km/h is force 5, 135° south-east, 90 % cloud 7 octas, 1.2 mm light rain.
        assertEquals(MeteoResult(18.6, 58, 5, "SE", 7, "legere", 31.0, 1.2), runBlocking { FetchMeteoTask(43.61, 3.87).fetch() })
    }

    @Test
    fun anUnreachableWeatherServerGivesNoWeather() {
        // The current setting is kept so that the finally block can put it back, or clear it if it
        // was unset.
        val setting = System.getProperty("jalvedex.openmeteo.url")
        // Nothing listens on port 9 of the loopback, so the fetch fails and yields null.
        System.setProperty("jalvedex.openmeteo.url", "http://127.0.0.1:9")
        try {
            assertNull(runBlocking { FetchMeteoTask(44.32, 2.95).fetch() })
        } finally {
            if (setting != null) System.setProperty("jalvedex.openmeteo.url", setting) else System.clearProperty("jalvedex.openmeteo.url")
        }
    }

    @Test
    fun durationAndEndTimeWrapPastMidnight() {
        val start = mutableStateOf("23:00")
        val duration = mutableStateOf("")
        // With index 0, an end time typed after a 23:00 start sets the duration: 60 min to
        // midnight plus 90 min is 150.
        TimeFieldInputHandler(0, mutableStateOf(""), start, duration)("01:30")
        assertEquals("150", duration.value)
        val end = mutableStateOf("")
        // With index 1, a duration of 90 min after 23:00 sets the end to 00:30 the next day.
        TimeFieldInputHandler(1, mutableStateOf(""), start, end)("90")
        assertEquals("00:30", end.value)
        TimeFieldInputHandler(1, mutableStateOf(""), start, end)("0")
        assertEquals("00:30", end.value)                              // a zero duration changes nothing
    }

    @Test
    fun aNewPointTakesTheNextNumberOfItsProtocolsCodesAndAGivenCodeIsKept() {
        runBlocking {
            holder.database.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
            holder.database.sitesDao().upsert(Site(id = "site1", projetId = "p1", nom = "Pelouse"))
            // "IPA-a" carries no number, so the highest numbered bird-point code is IPA3.
            listOf("IPA1", "IPA3", "IPA-a").forEach { holder.database.pointProtocoleDao().insert(PointProtocole(it, "site1", "proto-pe-oiseaux", it)) }
            holder.database.pointProtocoleDao().insert(PointProtocole("cm", "site1", "proto-comptage-migration", "CM7"))
        }
        // allocate runs the allocator on a fresh code state and checks that it clears the loading
        // flag when done.
        fun allocate(existing: String?, protocole: String): String? {
            val code = mutableStateOf(existing)
            val loading = mutableStateOf(true)
            runBlocking { PointCodeAllocator(existing, holder, "site1", protocole, code, loading).allocate() }
            assertEquals(false, loading.value)
            return code.value
        }
        // The next codes follow the highest number, IPA4 rather than the free IPA2, and CM8 after
        // CM7. A protocol with no stored codes starts at PT1, and a code already given, IPA2, is
        // kept as it is.
        assertEquals(listOf("IPA4", "CM8", "PT1", "IPA2"), listOf(allocate(null, "proto-pe-oiseaux"),
            allocate(null, "proto-comptage-migration"), allocate(null, "proto-inconnu"), allocate("IPA2", "proto-pe-oiseaux")))
    }
}
