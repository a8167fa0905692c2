/*
 * Tests SaveObservations against a Robolectric database: each case seeds a project, a site and
 * session s1, saves the counts of one walked section, then reads back the session's observations
 * to check their metadata and point geometry.
 */
package app.branedor

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.SectionBranedor
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

/** The STERF save of a walked section (SaveObservations), through the app's DAOs. */
@RunWith(RobolectricTestRunner::class)
class SaveObservationsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Each test instance opens its own DatabaseHolder with a fixed 32-byte key.
     */
    private val holder = DatabaseHolder(context, ByteArray(32) { it.toByte() })

    /**
     * Section 3, starting at latitude 48.5 and longitude 2.25; its number reappears as
     * "section_numero":"3" in the metadata.
     */
    private val section = SectionBranedor(id = "sec3", siteId = "site1", numero = 3, latitudeDebut = 48.5, longitudeDebut = 2.25)

    /**
     * counts maps a species name to a pair of counts, and a pair of (1 to 0) yields a single
     * observation marked dans_cube; the last-but-one argument carries the forced flag.
     */
    private fun save(counts: Map<String, Pair<Int, Int>>, forced: Boolean, section: SectionBranedor = this.section, siteWkt: String? = null) = runBlocking {
        holder.db.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
        holder.db.sitesDao().upsert(Site(id = "site1", projetId = "p1", nom = "Prairie", geometrie = siteWkt))
        holder.db.sessionsDao().insert(Session(id = "s1", siteId = "site1", dateDebut = LocalDateTime.now()))
        SaveObservations(section, holder, "s1", counts, context, counts.mapValues { null }, "sterf", mutableStateOf(forced))()
        holder.db.observationsDao().getBySessionSync("s1")
    }

    @Test
    fun aForcedPassIsMarkedInEachObservation() {
        val saved = save(mapOf("Pieris rapae" to (1 to 0)), forced = true)
        // Forcing the pass adds "sterf_force":"true" next to the cube distance and the section
        // number.
        assertEquals("""{"distance_sterf":"dans_cube","section_numero":"3","sterf_force":"true"}""", saved.single().donneesComplementaires)
        // Placed at the section's start point, longitude first.
        assertEquals("POINT(2.250000 48.500000)", saved.single().geometrie)
    }

    @Test
    fun aSectionWithoutItsStartIsPlacedAtTheCentreOfItsSite() {
        val saved = save(mapOf("Pieris rapae" to (1 to 0)), forced = false, SectionBranedor(id = "sec4", siteId = "site1", numero = 4),
            "POLYGON((2.2 48.5,2.5 48.5,2.2 48.8,2.2 48.5))")
        // The expected point is the mean of the three distinct vertices, (2.2 + 2.5 + 2.2) / 3 =
        // 2.3 and (48.5 + 48.5 + 48.8) / 3 = 48.6, not the centre of the bounding box (2.35,
        // 48.65).
        assertEquals("POINT(2.300000 48.600000)", saved.single().geometrie)
    }
}
