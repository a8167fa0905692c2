/*
 * Checks the aires list and the aire detail page, going through the real MainActivity with rows
 * written straight into the Room database. The test passes the welcome screen, seeds a project,
 * three sites (one of them soft-deleted) and one session, then opens "Aires d'étude". It searches
 * the list and opens one aire. Then it checks the detail's summary and Synthèse tab. Finally it
 * follows the edit button and reads the navigation arguments from the activity's NavController.
 */
package app.site

import app.survey.ui.MainThreadEffects
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.survey.ui.waitForText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.survey.ui.navController
import org.junit.Assert.assertEquals
import androidx.compose.ui.test.performTextInput
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import app.navigation.AppTestEnvironment
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class AiresRouteTest {
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    @Test
    fun airesListsLiveAiresSearchesThemAndOpensOne() {
        // The welcome screen's button is passed first; the database singleton is read only after
        // that.
        compose.onNodeWithText("Commencer").performClick()
        val db = AppDatabase.INSTANCE!!
        // The data is seeded before "Aires d'étude" is opened, so the list's first load already
        // holds it.
        runBlocking {
            db.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
            db.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "Marais du Nord", commune = "Arles"))
            db.sitesDao().upsert(Site(id = "s2", projetId = "p1", nom = "Bois Sud"))
            // Only s3 carries deletedAt, so it must be missing from the list while s1 and s2 show.
            db.sitesDao().upsert(Site(id = "s3", projetId = "p1", nom = "Ancienne aire", deletedAt = Instant.now()))
            // The only session belongs to s1, so the detail opened below counts one session and
            // takes its last visit from this date-time.
            db.sessionsDao().insert(Session(id = "se1", siteId = "s1", dateDebut = LocalDateTime.of(2026, 5, 2, 9, 0)))
        }

        compose.onNodeWithText("Aires d'étude").performClick()
        compose.waitForText("Marais du Nord")
        compose.onNodeWithText("Bois Sud").assertExists()
        // The commune is matched as a substring because it shares its text node with other
        // details.
        compose.onNodeWithText("Arles", substring = true).assertExists()
        compose.onNodeWithText("Ancienne aire").assertDoesNotExist()

        compose.onNodeWithText("Rechercher une aire…").performTextInput("Marais")
        // Filtering can lag behind typing. The test waits up to 10 s until "Bois Sud" has no node
        // at all, which proves the query "Marais" excluded it.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Bois Sud").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Marais du Nord").performClick()

        // Opening a result leaves the list, so its search field is gone.
        compose.onNodeWithText("Rechercher une aire…").assertDoesNotExist()
        compose.waitForText("1 session(s)")
        compose.onNodeWithText("Dernière visite : 2 mai 2026").assertExists() // the stored date-time's day
        compose.onNodeWithText("Marais du Nord").assertExists()
        compose.onNodeWithText("Arles", substring = true).assertExists()
        compose.onNodeWithText("Synthèse").performClick()
        compose.waitForText("menacées")
        // s1 has a session but no observation, so the synthesis counts 0 species and 0 threatened
        // ones.
        compose.onNode(hasText("0") and hasText("espèces")).assertExists()

        // The detail's edit button opens the aire's form on its project and id.
        compose.onNodeWithText("Terrain").performClick()
        // The edit button can sit below the visible part of the page, so it is scrolled into view
        // before the click.
        compose.onNodeWithText("Modifier l'aire").performScrollTo().performClick()
        compose.waitForText("Dessiner le polygone")
        // runOnIdle reads the back stack on the main thread once composition has settled. The !!
        // fails the test if no entry or no arguments exist.
        val args = compose.runOnIdle { compose.activity.navController().currentBackStackEntry!!.arguments!! }
        // The form is expected to receive the aire's project, p1, and its own id, s1, as route
        // arguments.
        assertEquals("p1" to "s1", args.getString("projetId") to args.getString("siteId"))
    }
}
