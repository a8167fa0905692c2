package app.site

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.survey.ui.waitForText
import app.survey.ui.navController
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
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
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SiteCreationRouteTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    /** Hands a drawn perimeter back to the shown destination, as the drawing screen does (its "geometry_wkt"). */
    private fun returnDrawnPerimeter(wkt: String) = compose.runOnIdle {
        val controller = compose.activity.navController()
        controller.currentBackStackEntry!!.savedStateHandle["geometry_wkt"] = wkt
    }

    @Test
    fun aSiteWithADrawnPerimeterAndABufferIsSavedAndShownOnItsPageAndInTheAires() {
        compose.onNodeWithText("Commencer").performClick()
        val db = AppDatabase.INSTANCE!!
        runBlocking { db.projetsDao().upsert(Projet(id = "p1", nom = "Parc éolien")) }
        compose.onNodeWithText("Mes projets").performClick()
        compose.waitForText("Parc éolien", 10_000)
        compose.onNodeWithText("Fiche projet").performClick()
        compose.waitForText("Aires d'étude (0)", 10_000)
        compose.onNodeWithText("Nouvelle aire").performScrollTo().performClick()
        compose.waitForText("Nouveau site", 10_000)

        compose.onNodeWithText("Nom").performTextInput("Marais")
        compose.onNodeWithText("Commune").performTextInput("Arles")
        returnDrawnPerimeter("POLYGON ((5 45, 5.01 45, 5.01 45.01, 5 45.01, 5 45))")
        compose.waitForText("Geometrie : POLYGON", 10_000)
        compose.onNodeWithText("Ajouter une zone tampon").performScrollTo().performClick()
        compose.onNodeWithText("Libellé").performTextInput("Tampon 100 m")
        compose.onNodeWithText("Distance (m)").performTextInput("100")
        compose.onNodeWithText("Ajouter").performClick()
        compose.onNodeWithContentDescription("Enregistrer").performClick()

        compose.waitForText("0 session(s)", 10_000)
        compose.onNodeWithText("Marais").assertExists()
        val site = runBlocking { db.sitesDao().getByProjet("p1").first() }.single()
        assertEquals("Arles", site.commune)
        // 0.01° by 0.01° at 45° N: about 787 m by 1 112 m.
        assertEquals(87.5, site.surfaceHa!!, 1.5)
        val buffer = runBlocking { db.siteBufferDao().getBySiteSync(site.id) }.single()
        assertEquals("Tampon 100 m" to 100.0, buffer.label to buffer.distanceM)
        val reader = WKTReader()
        assertTrue(reader.read(buffer.geometrie).contains(reader.read(site.geometrie)))

        compose.onNodeWithContentDescription("Retour").performClick()
        compose.waitForText("Aires d'étude (1)", 10_000)
        repeat(4) {
            if (compose.onAllNodesWithText("Accueil").fetchSemanticsNodes().isEmpty()) {
                compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                compose.waitForIdle()
            }
        }
        compose.onNodeWithText("Aires d'étude").performClick()
        compose.waitForText("Arles", 10_000)
        compose.onNodeWithText("Marais").assertExists()
    }
}
