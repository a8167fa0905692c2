package app.habitat

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.HabitatNaturel
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The save a natural habitat rests on (SaveHabitatClipAction): a habitat is clipped to the study area and cut out of its neighbours
 * (one shrunk, one covered and dropped); one wholly outside, or one making the habitats cover more than the area, is refused.
 */
@RunWith(RobolectricTestRunner::class)
class HabitatSaveRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = DatabaseHolder(context, ByteArray(32) { it.toByte() }).database
    private val dao = db.habitatsNaturelsDao()

    /** A rectangle from west to east and south to north, in degrees. */
    private fun box(w: Double, e: Double, s: Double = 44.0, n: Double = 44.002) = "POLYGON(($w $s, $e $s, $e $n, $w $n, $w $s))"
    private val area = box(3.0, 3.002)

    private fun save(wkt: String?, surface: Double?): Boolean {
        var done = false
        fun text() = mutableStateOf<String?>(null)
        runBlocking {
            SaveHabitatClipAction(db, "site1", context, null, false, { done = true }, mutableStateOf(wkt), mutableStateOf(surface),
                mutableStateOf(area), mutableStateOf(null), text(), text(), text(), text(), text(), text(), mutableStateOf(false),
                mutableStateOf(false), mutableStateOf(false), mutableStateOf(null), text(), text(), text(), text(), text(), text())()
        }
        return done
    }

    @Test
    fun aHabitatIsClippedToTheAreaAndCutOutOfItsNeighboursAndAnOverflowIsRefused() {
        runBlocking {
            db.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
            db.sitesDao().upsert(Site(id = "site1", projetId = "p1", nom = "Marais", geometrie = area))
            dao.upsert(HabitatNaturel(id = "west", siteId = "site1", geometrie = box(3.0, 3.001), surfaceM2 = 8000.0))
            dao.upsert(HabitatNaturel(id = "inner", siteId = "site1", geometrie = box(3.0012, 3.0015, 44.0005, 44.001), surfaceM2 = 1000.0))
        }
        // Wholly outside the study area: refused, nothing written.
        assertFalse(save(box(3.01, 3.02), null))
        assertEquals("Le polygone est entièrement hors de l'aire d'étude", ShadowToast.getTextOfLatestToast())
        assertEquals(2, runBlocking { dao.countBySite("site1") })

        // Three quarters of the area (its east part reaching out of it): kept inside, the west neighbour shrunk, the inner one dropped.
        assertTrue(save(box(3.0005, 3.003), 99_999.0))
        assertEquals("Habitat enregistré (clippé à l'aire) · 2 voisin(s) ajusté(s)", ShadowToast.getTextOfLatestToast())
        val habitats = runBlocking { dao.getBySiteWithGeometry("site1") }.filter { it.deletedAt == null }.associateBy { it.id }
        assertEquals(2, habitats.size)
        val added = habitats.values.single { it.id != "west" }
        val west = habitats.getValue("west")
        val whole = added.surfaceM2!! + west.surfaceM2!!
        assertEquals(0.75, added.surfaceM2!! / whole, 0.01)              // clipped at 3.002, not the typed surface
        assertEquals(0.25, west.surfaceM2!! / whole, 0.01)
        assertTrue(added.geometrie!!.contains("3.002") && !added.geometrie!!.contains("3.003"))
        assertNotNull(runBlocking { dao.getById("inner") }!!.deletedAt)

        // A habitat without a drawn outline whose surface would take the total past 101 % of the area: refused.
        assertFalse(save(null, whole * 0.035))
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Surface totale (103%) dépasse l'aire d'étude"))
        assertTrue(save(null, whole * 0.005))
    }
}
