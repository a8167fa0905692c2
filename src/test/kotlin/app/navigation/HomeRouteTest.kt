/*
 * Checks the home route of MainActivity: today's counts and entries, then the map's sites, buffers
 * and habitats for a picked project, and finally the info window of a tapped reptile plate. Data
 * is written to the app's database before "Commencer" is clicked. The map is found in the
 * activity's view tree, and the helpers copy its overlays on the UI thread.
 */
package app.navigation

import app.survey.ui.MainThreadEffects
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.HabitatNaturel
import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.PlaqueReptile
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site
import com.jalvedex.app.data.local.entity.SiteBuffer
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeRouteTest {
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    @Test
    fun homeShowsTodayAndItsEntriesAndAnEntryOpensItsDestination() {
        compose.onNodeWithText("L'outil terrain des naturalistes professionnels").assertExists()
        compose.onNodeWithText("Saisie offline", substring = true).assertExists()
        // Today's session counts whatever its time; yesterday's doesn't.
        runBlocking {
            val db = AppDatabase.INSTANCE!!
            // Only se1 and its observation o1 are today's, so the counts are 1 session, 1 obs. and
            // 1 species; se0 and o2 are left out.
            db.sessionsDao().insert(Session(id = "se1", siteId = "s1", dateDebut = LocalDate.now().atTime(8, 30)))
            db.sessionsDao().insert(Session(id = "se0", siteId = "s1", dateDebut = LocalDate.now().minusDays(1).atTime(8, 30)))
            db.observationsDao().insert(Observation(id = "o1", sessionId = "se1", cdNom = 4001))
            db.observationsDao().insert(Observation(id = "o2", sessionId = "se0", cdNom = 4002))
        }
        compose.onNodeWithText("Commencer").performClick()
        // The counts load asynchronously, so the text is polled with a 10 s limit rather than
        // asserted at once.
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText("Aujourd'hui : 1 session · 1 obs. · 1 espèce").fetchSemanticsNodes().isNotEmpty()
        }
        // This test stores no sync time, so the chip reads as never synchronised.
        compose.onNodeWithText("Jamais synchronisé").assertExists()
        for (entry in listOf("Nouveau projet", "Mes projets", "Aires d'étude", "Paramètres")) {
            compose.onNodeWithText(entry).assertExists()
        }

        compose.onNodeWithText("Aires d'étude").performScrollTo().performClick()

        // After the tap, the home title is gone and "Aires d'étude" remains as the new screen's
        // title.
        compose.onNodeWithText("Accueil").assertDoesNotExist()
        compose.onNodeWithText("Aires d'étude").assertExists()
    }

    @Test
    fun theMapShowsTheSitesOfTheProjectPicked() {
        val db = AppDatabase.INSTANCE!!
        runBlocking {
            db.projetsDao().upsert(Projet("p1", "Parc éolien"))
            db.sitesDao().upsert(Site("s1", "p1", "Mare du Bois", geometrie = "POINT(2.35 48.85)"))
            val ring = "POLYGON((2.34 48.84, 2.36 48.84, 2.36 48.86, 2.34 48.84))"
            // Both buffers share one ring; b2 is stored with visible = false.
            db.siteBufferDao().upsert(SiteBuffer("b1", "s1", "Zone 500 m", 500.0, ring))
            db.siteBufferDao().upsert(SiteBuffer("b2", "s1", "Zone 1 km", 1000.0, ring, visible = false))
            db.habitatsNaturelsDao().upsert(HabitatNaturel(id = "h1", siteId = "s1", lbHabitat = "Prairie", geometrie = ring, enjeu = "fort"))
        }
        // A full sync stored 5 minutes ago (as by the sync worker) is the one the sync chip tells.
        compose.activity.getSharedPreferences("sync_timestamps", android.content.Context.MODE_PRIVATE).edit()
            .putLong("last_full_sync", System.currentTimeMillis() - 5 * 60_000 - 1_000).commit()
        compose.onNodeWithText("Commencer").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Sync il y a 5 min").fetchSemanticsNodes().isNotEmpty() }

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Parc éolien").fetchSemanticsNodes().isNotEmpty() }
        compose.runOnUiThread { mapView().controller.setZoom(13.0) } // the protocol layers show from zoom 13
        compose.onNodeWithText("Parc éolien").performScrollTo().performClick()
        compose.waitUntil(10_000) { siteMarkers().isNotEmpty() }

        // This test stores no plates, so the only marker is the site's point.
        assertEquals(listOf("Mare du Bois"), siteMarkers())
        // The site's visible buffer zone is drawn, its hidden one isn't.
        compose.waitUntil(10_000) { overlays().filterIsInstance<Polygon>().size == 2 }
        assertEquals(listOf("Zone 500 m", "Prairie"), overlays().filterIsInstance<Polygon>().map { it.title })
        // The natural habitat is filled in its stake's colour ("fort", as the habitat form stores it): orange.
        assertEquals(android.graphics.Color.argb(70, 255, 152, 0), overlays().filterIsInstance<Polygon>()[1].fillPaint.color)
    }

    @Test
    fun aTappedPlateOnTheMapShowsItsDetails() {
        runBlocking {
            val db = AppDatabase.INSTANCE!!
            db.projetsDao().upsert(Projet("p1", "Parc éolien"))
            db.sitesDao().upsert(Site("s1", "p1", "Mare du Bois", geometrie = "POINT(2.35 48.85)"))
            db.plaquesReptileDao().upsert(PlaqueReptile(id = "pl1", siteId = "s1", idPhysique = "P01", ordre = 1, latitude = 48.85, longitude = 2.36))
        }
        compose.onNodeWithText("Commencer").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Parc éolien").fetchSemanticsNodes().isNotEmpty() }
        // Zoom 16 centred on the plate keeps it inside the drawn view.
        compose.runOnUiThread { mapView().controller.setZoom(16.0); mapView().controller.setCenter(GeoPoint(48.85, 2.36)) }
        compose.onNodeWithText("Parc éolien").performScrollTo().performClick()
        // The plate is told from the site marker by longitude: 2.36 against 2.35.
        compose.waitUntil(10_000) { overlays().any { it is Marker && it.position.longitude == 2.36 } }

        compose.runOnUiThread {
            val map = mapView()
            // A draw pass onto an off-screen bitmap comes first, so the markers have drawn bounds
            // to hit-test against and the projection matches this zoom and centre.
            map.draw(Canvas(Bitmap.createBitmap(map.width, map.height, Bitmap.Config.ARGB_8888)))
            val plate = map.overlays.filterIsInstance<Marker>().single { it.position.longitude == 2.36 }
            val at = map.projection.toPixels(plate.position, null)
            // An ACTION_UP at the plate's pixel is sent through the overlay manager as a confirmed
            // single tap, the way the map's gesture handling would send it.
            map.overlayManager.onSingleTapConfirmed(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at.x.toFloat(), at.y.toFloat(), 0), map)
            assertTrue(plate.isInfoWindowShown)
        }
    }

    /**
     * Returns the titles of every marker overlay, in overlay order.
     */
    private fun siteMarkers(): List<String> = overlays().filterIsInstance<Marker>().map { it.title }

    /**
     * The overlay list is read and copied on the UI thread, so callers can filter it from the test
     * thread.
     */
    private fun overlays(): List<Any> {
        var overlays: List<Any>? = null
        compose.runOnUiThread { overlays = mapView().overlays.toList() }
        return overlays!!
    }

    /**
     * Searches the decor view depth-first. If there are several MapViews, the last one visited is
     * kept, and !! fails when there is none.
     */
    private fun mapView(): MapView {
        var map: MapView? = null
        fun find(view: View) {
            if (view is MapView) map = view else if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        find(compose.activity.window.decorView)
        return map!!
    }
}
