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
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.locationtech.jts.io.WKTReader
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A natural habitat's polygon is cut out of the neighbours it overlaps; one wholly outside the study area is refused. */
@RunWith(RobolectricTestRunner::class)
class HabitatClipRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = DatabaseHolder(context, ByteArray(32) { it.toByte() }).database
    private val area = "POLYGON((0 45, 0.01 45, 0.01 45.01, 0 45.01, 0 45))"

    private fun square(x0: Double, x1: Double) = "POLYGON(($x0 45, $x1 45, $x1 45.01, $x0 45.01, $x0 45))"

    private fun save(wkt: String) = runBlocking {
        fun <T> s(v: T) = mutableStateOf(v)
        SaveHabitatClipAction(db, "s1", context, null, false, {}, s(wkt), s(1.0), s(area), s(null), s(null), s(null), s(null),
            s(null), s(null), s(null), s(false), s(false), s(false), s(null), s(null), s(null), s(null), s(null), s(null), s(null))()
    }

    @Test
    fun aNewHabitatIsCutOutOfItsNeighboursAndOneOutsideTheAreaIsRefused() = runBlocking {
        db.projetsDao().upsert(Projet(id = "p1", nom = "P"))
        db.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "S", geometrie = area))
        db.habitatsNaturelsDao().upsert(HabitatNaturel(id = "left", siteId = "s1", geometrie = square(0.0, 0.005), surfaceM2 = 3_900.0))
        db.habitatsNaturelsDao().upsert(HabitatNaturel(id = "small", siteId = "s1", geometrie = square(0.006, 0.007), surfaceM2 = 780.0))

        save(square(0.004, 0.02))
        assertEquals("Habitat enregistré (clippé à l'aire) · 2 voisin(s) ajusté(s)", ShadowToast.getTextOfLatestToast())
        val reader = WKTReader()
        val left = db.habitatsNaturelsDao().getById("left")!!
        assertEquals(0.004 * 0.01, reader.read(left.geometrie).area, 1e-9)
        assertNotNull(db.habitatsNaturelsDao().getById("small")!!.deletedAt)
        val added = db.habitatsNaturelsDao().getBySiteWithGeometry("s1").single { it.id !in setOf("left", "small") }
        assertEquals(0.006 * 0.01, reader.read(added.geometrie).area, 1e-9)
        assertEquals(left.surfaceM2!! * 1.5, added.surfaceM2!!, 1.0)

        save(square(1.0, 1.01))
        assertEquals("Le polygone est entièrement hors de l'aire d'étude", ShadowToast.getTextOfLatestToast())
        assertEquals(2, db.habitatsNaturelsDao().getBySiteWithGeometry("s1").size)
    }
}
