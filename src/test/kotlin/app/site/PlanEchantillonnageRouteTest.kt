/*
 * Checks the site's sampling plan screen, whose map is an osmdroid MapView inside the Compose UI.
 * Map layers are not visible to Compose semantics. The test therefore walks the activity's view
 * tree to find the MapView and reads the ids of its info-window overlays. A site with an outline,
 * one protocol point and one reptile plate must give three layers, and turning the plates filter
 * off must drop just the plate's layer. A site with nothing on it must show the empty card.
 */
package app.site

import app.survey.ui.MainThreadEffects
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.navigation.AppTestEnvironment
import app.survey.ui.openSite
import app.survey.ui.openSiteLink
import app.survey.ui.waitForText
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.PlaqueReptile
import com.jalvedex.app.data.local.entity.PointProtocole
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.OverlayWithIW
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Robolectric runs with native graphics in this class, where the map and its overlays are built.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // the welcome screen's button fits, with real text sizes
class PlanEchantillonnageRouteTest {
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    /**
     * A depth-first search of the view tree that returns the first MapView found, or null if there
     * is none.
     */
    private fun findMap(view: View): MapView? = when (view) {
        is MapView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findMap(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Returns null while no map is in the hierarchy; otherwise it returns the sorted ids of the
     * map's OverlayWithIW layers. Sorting makes the check independent of drawing order, and layers
     * without an id are dropped.
     */
    private fun layerIds(): List<String>? {
        var ids: List<String>? = null
        // onActivity runs the block on the main thread, where the views may be read. The result
        // leaves the block through the captured var.
        compose.activityRule.scenario.onActivity { activity ->
            ids = findMap(activity.window.decorView)?.overlays?.filterIsInstance<OverlayWithIW>()?.mapNotNull { it.id }?.sorted()
        }
        return ids
    }

    @Test
    fun thePlanDrawsTheSiteOutlineAndItsPointsAndPlatesAsLayers() {
        compose.onNodeWithText("Commencer").performClick()
        val db = AppDatabase.INSTANCE!!
        runBlocking {
            db.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
            // The outline is a closed WKT square of 0.01° sides, written longitude first.
            db.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "Marais", geometrie = "POLYGON ((5 45, 5.01 45, 5.01 45.01, 5 45.01, 5 45))"))
            db.pointProtocoleDao().insert(PointProtocole(id = "pp1", siteId = "s1", typeProtocole = "proto-pe-oiseaux", code = "P1", geometrie = "POINT (5.005 45.005)"))
            // The plate carries plain latitude and longitude rather than WKT.
            db.plaquesReptileDao().upsert(PlaqueReptile(id = "pl1", siteId = "s1", idPhysique = "A1", latitude = 45.002, longitude = 5.002))
        }
        compose.openSite("Marais")
        compose.openSiteLink("\ud83d\uddfa\ufe0f Plan d'échantillonnage")
        compose.waitForText("Plan d'échantillonnage — Marais")
        // Two elements: the protocol point pp1 and the plate pl1; the outline is not counted.
        compose.waitForText("Infrastructure terrain — 2 éléments")
        // The map view may be attached after the screen's text shows, so the test polls until it
        // is found.
        compose.waitUntil(10_000) { layerIds() != null }
        // The ids tie each layer to its row: "infra_pl_" plus the plate's id, "infra_pp_" plus the
        // point's id, and "site_outline".
        assertEquals(listOf("infra_pl_pl1", "infra_pp_pp1", "site_outline"), layerIds())

        compose.onNodeWithText("⬛ Plaques", substring = true).performClick()
        // The filter click changes the map outside Compose's semantics, so the test waits for idle
        // before reading the layers again.
        compose.waitForIdle()
        assertEquals(listOf("infra_pp_pp1", "site_outline"), layerIds())
    }

    @Test
    fun aSiteWithoutInfrastructureShowsTheEmptyPlanCard() {
        compose.onNodeWithText("Commencer").performClick()
        runBlocking {
            AppDatabase.INSTANCE!!.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
            // This site has no geometry, no points and no plates.
            AppDatabase.INSTANCE!!.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "Lande"))
        }
        compose.openSite("Lande")
        compose.openSiteLink("\ud83d\uddfa\ufe0f Plan d'échantillonnage")
        // With nothing seeded the count reads 0, and the empty card's message follows.
        compose.waitForText("Infrastructure terrain — 0 éléments")
        compose.waitForText("Aucune infrastructure enregistrée.")
    }
}
