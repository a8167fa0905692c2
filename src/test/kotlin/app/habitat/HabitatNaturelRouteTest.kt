package app.habitat

import app.survey.ui.MainThreadEffects
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.test.onNodeWithContentDescription
import app.draft.GeoUtils
import app.map.moveMapTo
import app.map.useOfflineTiles
import app.survey.ui.navController
import app.survey.ui.openSite
import app.survey.ui.openSiteLink
import app.survey.ui.startApp
import app.survey.ui.waitForText
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.HabitatNaturel
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import java.time.Instant
import org.junit.runner.RunWith
import org.locationtech.jts.io.WKTReader
import org.osmdroid.util.GeoPoint
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A natural habitat: found in HabRef by full-text search, drawn past the site and saved clipped to it. */
@RunWith(RobolectricTestRunner::class)
class HabitatNaturelRouteTest {
    @get:Rule
    val compose = createEmptyComposeRule(MainThreadEffects())

    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun tearDown() {
        scenario?.close()
    }

    @Test
    fun aHabitatFoundByFullTextSearchIsSavedClippedToTheSitePerimeter() {
        val app = startApp().also { scenario = it }
        app.onActivity { it.useOfflineTiles() }
        val db = AppDatabase.INSTANCE!!
        val perimeter = "POLYGON ((5 45, 5.01 45, 5.01 45.01, 5 45.01, 5 45))"
        runBlocking {
            db.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
            db.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "Marais", geometrie = perimeter))
            db.habitatsNaturelsDao().upsert(HabitatNaturel(id = "n0", siteId = "s1", lbCode = "22.1", lbHabitat = "Eaux douces",
                createdAt = Instant.parse("2026-04-01T08:00:00Z"), updatedAt = Instant.parse("2026-04-01T08:00:00Z")))
        }
        compose.openSite("Marais")
        compose.openSiteLink("Habitats naturels")
        compose.waitForText("Eaux douces")
        // The summary's N2000 figure counts the Natura 2000 habitats only.
        compose.onNode(hasText("N2000") and hasAnySibling(hasText("0"))).assertExists()
        compose.onNodeWithText("Nouvel habitat naturel").performClick()
        compose.waitForText("Rechercher un habitat (HabRef v7)")

        compose.onNodeWithText("Rechercher un habitat (HabRef v7)").performTextInput("fauche")
        compose.waitForText("Prairies de fauche de basse et moyenne altitudes")
        compose.onNodeWithText("Prairies de fauche de basse et moyenne altitudes").performClick()
        compose.waitForText("EUNIS E2.2")
        compose.waitForText("N2000 6510") // read after the EUNIS code

        // Drawn in the geometry editor past the perimeter: only its south-west quarter lies inside the site.
        compose.onNodeWithText("Tracer le contour sur la carte").performScrollTo().performClick()
        compose.waitForText("0 sommets", 10_000)
        for (corner in listOf(GeoPoint(45.005, 5.005), GeoPoint(45.005, 5.015), GeoPoint(45.015, 5.015), GeoPoint(45.015, 5.005))) {
            compose.runOnIdle { app.onActivity { moveMapTo(it, corner) } }
            compose.onNodeWithContentDescription("Ajouter sommet").performClick()
        }
        compose.waitForText("4 sommets · ")
        compose.onNodeWithText("Valider").performClick()
        compose.waitForText("Contour tracé", 10_000)
        var drawn: String? = null
        app.onActivity { drawn = it.navController().currentBackStackEntry!!.savedStateHandle["geometry_wkt"] }
        // Back from the editor the form shows the drawn outline's area, before any clipping.
        compose.waitForText("Contour tracé · " + GeoUtils.formatArea(GeoUtils.sphericalArea(GeoUtils.parsePolygonWkt(drawn!!))))
        compose.onNodeWithText("Enregistrer l'habitat").performScrollTo().performClick()

        // The save runs on Dispatchers.Main: the main looper is run while waiting for it.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            runBlocking { db.habitatsNaturelsDao().countBySite("s1") } == 2
        }
        val saved = runBlocking { db.habitatsNaturelsDao().getBySiteWithGeometry("s1") }.single()
        assertEquals(listOf(10002, "E2.2", "6510"), listOf(saved.cdHab, saved.lbCode, saved.codeN2000))
        val reader = WKTReader()
        val clipped = reader.read(saved.geometrie)
        assertTrue(reader.read(perimeter).buffer(1e-7).covers(clipped))
        // The app clips on GeometryClip's 1e-7° grid: the outline's crossings with the perimeter are rounded to it (~1e-9).
        assertEquals(reader.read(drawn).intersection(reader.read(perimeter)).area, clipped.area, 1e-9)
        // The south-west quarter, about 393 m by 556 m (some 21.9 ha), as the map places the corners:
        // the surface is the clipped part's.
        assertEquals(0.005 * 0.005, clipped.area, 1e-6)
        assertEquals(218_000.0, saved.surfaceM2!!, 9_000.0)

        // Opened again, its form shows the habitat's reliable HabRef correspondences, as when it was picked.
        compose.waitForText("Eaux douces")
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Prairies de fauche de basse et moyenne altitudes"))
        compose.onNodeWithText("Prairies de fauche de basse et moyenne altitudes", substring = true).performClick()
        compose.waitForText("= 6510 — Prairies maigres de fauche de basse altitude")
        compose.onNodeWithContentDescription("Retour").performClick()

        // Edited and saved again, the stored habitat keeps its creation date.
        compose.waitForText("Eaux douces")
        compose.onNodeWithText("Eaux douces", substring = true).performClick()
        compose.waitForText("Mettre à jour l'habitat")
        compose.waitForText("Codes typologiques") // the button comes before the stored habitat is loaded; saved before, it is blanked
        compose.onNodeWithText("Mettre à jour l'habitat").performScrollTo().performClick()
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            runBlocking { db.habitatsNaturelsDao().getById("n0") }!!.updatedAt.isAfter(Instant.parse("2026-04-02T00:00:00Z"))
        }
        assertEquals(Instant.parse("2026-04-01T08:00:00Z"), runBlocking { db.habitatsNaturelsDao().getById("n0") }!!.createdAt)

        // Its form deletes it once "Supprimer cet habitat ?" is confirmed (habitatDeleteTask): the list no longer shows it.
        compose.waitForText("Eaux douces")
        compose.onNodeWithText("Eaux douces", substring = true).performClick()
        compose.waitForText("Mettre à jour l'habitat")
        compose.onNodeWithContentDescription("Supprimer").performClick()
        compose.waitForText("Supprimer cet habitat ?")
        compose.onNode(hasText("Supprimer") and hasAnyAncestor(isDialog())).performClick()
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            runBlocking { db.habitatsNaturelsDao().getById("n0") }!!.deletedAt != null
        }
        compose.waitForText("Nouvel habitat naturel")
        compose.onNodeWithText("Eaux douces", substring = true).assertDoesNotExist()
    }
}
