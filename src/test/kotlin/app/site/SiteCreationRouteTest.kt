/*
 * Creates a study aire end to end through MainActivity. The test opens a seeded project's new-site
 * form and adds a buffer zone. It draws a triangle by moving the map under the reticle and tapping
 * "Ajouter sommet" three times, then saves. It then checks the stored site, its area, its geometry
 * and its buffer, the back stack and the aires list. A second test taps save twice and expects a
 * single site. Both tests share openNewSiteForm, which also turns on offline tiles before the map
 * appears.
 */
package app.site

import app.survey.ui.MainThreadEffects
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.survey.ui.waitForText
import app.survey.ui.navController
import app.map.moveMapTo
import app.map.useOfflineTiles
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Projet
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.navigation.AppTestEnvironment
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.locationtech.jts.io.WKTReader
import org.osmdroid.util.GeoPoint
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SiteCreationRouteTest {
    /**
     * The activity rule runs inside the chain below, not as a rule of its own.
     */
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    /** Moves the map under the reticle to [point], as a pan does, and adds a vertex there. */
    private fun addVertexAt(point: GeoPoint) {
        // The map is moved on the main thread once the UI is idle, so the vertex click below reads
        // the new centre.
        compose.runOnIdle { moveMapTo(compose.activity, point) }
        compose.onNodeWithContentDescription("Ajouter sommet").performClick()
    }

    /** From home, opens the new site form of a stored project, "Parc éolien". */
    private fun openNewSiteForm(): AppDatabase {
        // Tiles are switched to offline before any map screen opens.
        compose.activity.useOfflineTiles()
        compose.onNodeWithText("Commencer").performClick()
        val db = AppDatabase.INSTANCE!!
        // The project is written after the welcome screen, so "Mes projets" loads it.
        runBlocking { db.projetsDao().upsert(Projet(id = "p1", nom = "Parc éolien")) }
        compose.onNodeWithText("Mes projets").performClick()
        compose.waitForText("Parc éolien", 10_000)
        compose.onNodeWithText("Fiche projet").performClick()
        // "(0)" confirms the project has no aire yet before one is created.
        compose.waitForText("Aires d'étude (0)", 10_000)
        compose.onNodeWithText("Nouvelle aire").performScrollTo().performClick()
        return db
    }

    @Test
    fun aSiteWithADrawnPerimeterAndABufferIsSavedAndShownOnItsPageAndInTheAires() {
        val db = openNewSiteForm()
        // The form's title is waited for because it opens only after navigation.
        compose.waitForText("Nouveau site", 10_000)

        compose.onNodeWithText("Nom").performTextInput("Marais")
        // A zone added before the perimeter is drawn is still there when the form comes back.
        compose.onNodeWithText("Ajouter une zone tampon").performScrollTo().performClick()
        compose.onNodeWithText("Libellé").performTextInput("Tampon 100 m")
        // The distance is typed as text; it is stored as 100.0 metres, as checked below.
        compose.onNodeWithText("Distance (m)").performTextInput("100")
        compose.onNodeWithText("Ajouter").performClick()
        compose.onNodeWithText("Dessiner le polygone").performScrollTo().performClick()

        // The counter starts at 0 of the 3 vertices a polygon needs.
        compose.waitForText("0/3 sommets minimum", 10_000)
        addVertexAt(GeoPoint(45.0, 5.0))
        addVertexAt(GeoPoint(45.0, 5.01))
        // After two vertices the counter still shows that a third is required.
        compose.waitForText("2/3 sommets minimum", 10_000)
        addVertexAt(GeoPoint(45.01, 5.01))
        // A right triangle of 0.01° sides at 45° N: about 787 m by 1 112 m, halved.
        compose.waitForText("3 sommets · 43.70 ha", 10_000)
        // The top bar's actions, the ones without a label: undo, reset, then validate.
        compose.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription))[2].performClick()

        // Validating returns to the form, which now shows the polygon as WKT.
        compose.waitForText("Geometrie : POLYGON", 10_000)
        compose.onNodeWithText("Commune").performTextInput("Arles")
        // The save is the content-described icon, not a text button.
        compose.onNodeWithContentDescription("Enregistrer").performClick()

        // Saving opens the new site's page, which has no session yet.
        compose.waitForText("0 session(s)", 10_000)
        compose.onNodeWithText("Marais").assertExists()
        // single fails if the save stored no site or several sites for the project.
        val site = runBlocking { db.sitesDao().getByProjet("p1").first() }.single()
        assertEquals("Arles", site.commune)
        val polygon = WKTReader().read(site.geometrie)
        // The map's projection rounds the reticle's position a little.
        assertTrue(polygon.toText(), WKTReader().read("POLYGON((5 45, 5.01 45, 5.01 45.01, 5 45))").norm().equalsExact(polygon.norm(), 1e-4))
        assertEquals(43.70, site.surfaceHa!!, 0.005) // the area the drawing showed
        // The sync DAO call returns the buffers directly, and exactly one is expected.
        val buffer = runBlocking { db.siteBufferDao().getBySiteSync(site.id) }.single()
        assertEquals("Tampon 100 m" to 100.0, buffer.label to buffer.distanceM)
        val reader = WKTReader()
        // A 100 m buffer around the perimeter must contain the whole polygon.
        assertTrue(reader.read(buffer.geometrie).contains(reader.read(site.geometrie)))

        compose.onNodeWithContentDescription("Retour").performClick()
        // The project page now counts one aire.
        compose.waitForText("Aires d'étude (1)", 10_000)
        // The project page is not pushed again under the new site: Back from it leaves the project.
        assertEquals("mes-projets", compose.runOnIdle { compose.activity.navController().previousBackStackEntry?.destination?.route })
        // Back is pressed at most four times, and only while home's "Accueil" is absent, so the
        // loop stops as soon as home shows.
        repeat(4) {
            if (compose.onAllNodesWithText("Accueil").fetchSemanticsNodes().isEmpty()) {
                compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                compose.waitForIdle()
            }
        }
        // From home the aires list must show the new site with its commune.
        compose.onNodeWithText("Aires d'étude").performClick()
        compose.waitForText("Arles", 10_000)
        compose.onNodeWithText("Marais").assertExists()
    }

    @Test
    fun aDoubleTapOnSaveStoresTheNewSiteOnce() {
        val db = openNewSiteForm()
        compose.onNodeWithText("Nom").performTextInput("Marais")
        compose.onNodeWithText("Dessiner le polygone").performScrollTo().performClick()
        compose.waitForText("0/3 sommets minimum", 10_000)
        addVertexAt(GeoPoint(45.0, 5.0))
        addVertexAt(GeoPoint(45.0, 5.01))
        addVertexAt(GeoPoint(45.01, 5.01))
        compose.waitForText("3 sommets · 43.70 ha", 10_000)
        // As in the first test, the third unlabeled clickable node validates the drawing.
        compose.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription))[2].performClick()
        compose.waitForText("Geometrie : POLYGON", 10_000)

        // Both clicks are sent in one touch input block, so the second arrives before the form can
        // react to the first.
        compose.onNodeWithContentDescription("Enregistrer").performTouchInput { click(); click() }

        compose.waitForText("0 session(s)", 10_000)
        // The test waits for idle so that any second write would have landed before the count.
        compose.waitForIdle()
        // The project must hold exactly one site, "Marais".
        assertEquals(listOf("Marais"), runBlocking { db.sitesDao().getByProjet("p1").first() }.map { it.nom })
    }
}
