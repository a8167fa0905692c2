/*
 * Drives a site's water-point screens end to end under Robolectric. Each test first goes through
 * onboarding, writes a project and a site straight into the database, and opens that site's
 * water-point list. It then acts on the forms and checks both what the list shows and what the
 * stations DAO stored. AppTestEnvironment wraps the compose rule, so it is in place before
 * MainActivity launches.
 */
package app.ui.station

import app.survey.ui.MainThreadEffects
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.survey.ui.waitForText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.survey.ui.openSite
import app.survey.ui.openSiteLink
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.navigation.AppTestEnvironment
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Through MainActivity, from home to a site's water points (its page's "Points d'eau"): a water
 * point is created, counted active, then edited; one without a name is not saved.
 */
@RunWith(RobolectricTestRunner::class)
class StationsAmphibienJobTest {
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * Outer rule first: AppTestEnvironment is set up before the compose rule starts the activity,
     * and it is torn down after it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    private fun openStations(): AppDatabase {
        compose.onNodeWithText("Commencer").performClick()
        // The database is read only after the onboarding click; the !! fails the test at once if
        // no instance is open by then.
        val db = AppDatabase.INSTANCE!!
        runBlocking {
            // The project goes in before the site whose projetId points to it, and both are
            // written before the site is opened by name.
            db.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
            db.sitesDao().upsert(Site(id = "site1", projetId = "p1", nom = "Bocage"))
        }
        compose.openSite("Bocage")
        compose.openSiteLink("Points d'eau")
        // The empty counter shows that the list loaded for this site and starts with no station
        // before any test acts on it.
        compose.waitForText("0 actives / 0 total")
        return db
    }

    @Test
    fun createsAWaterPointCountsItActiveAndEditsIt() {
        val db = openStations()
        compose.onNodeWithContentDescription("Nouvelle station").performClick()
        compose.waitForText("Nouveau point d'eau")
        compose.onNodeWithText("Nom / identifiant *").performTextInput("MA-01")
        compose.onNodeWithText("Mare").performClick()
        // The chips show the labels (the permanence's up to its " ("); the codes are stored.
        compose.onNodeWithText("Temporaire").performClick()
        compose.onNodeWithText("Surface (m²)").performScrollTo().performTextInput("12.5")
        compose.onNodeWithContentDescription("Enregistrer").performClick()

        compose.waitForText("1 actives / 1 total")
        compose.onNodeWithText("MA-01").assertExists()
        // single() fails unless the site holds exactly one station, so a second row from one save
        // would also fail here.
        val station = runBlocking { db.stationsAmphibienDao().getBySite("site1").first().single() }
        assertEquals("mare", station.typeMilieu)
        assertEquals("temporaire", station.permanence)
        assertEquals(12.5f, station.surfaceM2)

        compose.onNodeWithText("MA-01").performClick()
        compose.waitForText("Point d'eau")
        // Polls for up to 10 000 ms until the stored surface 12.5 shows, so the name is replaced
        // only once the form holds the saved values.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("12.5").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("MA-01").performTextReplacement("MA-02")
        compose.onNodeWithText("Asséchée").performScrollTo().performClick()
        compose.onNodeWithContentDescription("Enregistrer").performClick()

        // Marking it dry takes it out of the active count while the total stays at 1: the same
        // station changed and none was added.
        compose.waitForText("0 actives / 1 total")
        compose.onNodeWithText("MA-02").assertExists()
        val edited = runBlocking { db.stationsAmphibienDao().getById(station.id) }!!
        assertEquals("assechee", edited.statut)
        assertEquals(12.5f, edited.surfaceM2)
        // The row read by the first save's id keeps its createdAt and surface, so editing the name
        // and status leaves those fields alone.
        assertEquals(station.createdAt, edited.createdAt)
    }

    @Test
    fun aWaterPointWithoutNameIsNotSaved() {
        val db = openStations()
        compose.onNodeWithContentDescription("Nouvelle station").performClick()
        compose.waitForText("Nouveau point d'eau")
        compose.onNodeWithText("Mare").performClick()
        compose.onNodeWithContentDescription("Enregistrer").performClick()
        // Nothing on screen changes when the save is refused, so the test waits for idle rather
        // than for a text.
        compose.waitForIdle()

        compose.onNodeWithText("Nouveau point d'eau").assertExists()
        // With the title still shown and no row for the site, the nameless form neither left the
        // screen nor wrote a station.
        assertTrue(runBlocking { db.stationsAmphibienDao().getBySite("site1").first() }.isEmpty())
    }
}
