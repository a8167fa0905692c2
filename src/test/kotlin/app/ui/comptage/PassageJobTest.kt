package app.ui.comptage

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import app.survey.ui.openSite
import app.survey.ui.startApp
import com.jalvedex.app.MainActivity
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.survey.ui.openSession
import app.survey.ui.waitForText
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.EspeceFavorite
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site
import com.jalvedex.app.data.local.entity.SiteComptagePassage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.arch.core.executor.ArchTaskExecutor
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

/**
 * J13 through MainActivity, from home to a migration-count session of the site: the site's favourite species are counted by taps, one
 * gets its flight details, and saving writes one observation per counted species on the counting point.
 */
@RunWith(RobolectricTestRunner::class)
class PassageJobTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() = ArchTaskExecutor.getInstance().setDelegate(null)

    @Test
    fun countsTwoSpeciesAndSavesTheirObservations() {
        compose.startOnCol { db ->
            db.sitesComptagePassageDao().upsert(SiteComptagePassage(id = "pc1", siteId = "site1", nom = "Col nord", createdBy = null))
            db.sessionsDao().insert(Session(id = "s1", siteId = "site1", protocoleId = "proto-comptage-migration", dateDebut = LocalDateTime.now()))
            db.especesFavoritesDao().insert(EspeceFavorite(cdNom = 4001, siteId = "site1"))
            db.especesFavoritesDao().insert(EspeceFavorite(cdNom = 4117, siteId = "site1"))
        }.use {
            val db = AppDatabase.INSTANCE!!
            // The species reference is seeded when the database is created.
            compose.waitUntil(10_000) { runBlocking { db.especeRefDao().getByCdNom(4117) } != null }
            compose.openSession("Comptage migration active (passage)")
            compose.waitForText("Erithacus rubecula")
            compose.onNodeWithText("Col nord").assertExists()

            compose.onNodeWithText("Erithacus rubecula").performClick()
            compose.onNodeWithText("Erithacus rubecula").performClick()
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Turdus merula"))
            compose.onNodeWithText("Turdus merula").performClick()
            compose.waitForText("2 taxon(s) • 3 ind.")

            compose.onNodeWithText("2 ind.").assertExists()
            // The last tapped species comes first.
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("Détails du vol"))
            compose.onAllNodes(hasText("Détails du vol"))[0].performClick()
            compose.onNodeWithText("Direction").performTextInput("S")
            compose.onNodeWithText("Comportement").performTextInput("MIGRATION_ACTIVE")
            compose.onNodeWithText("Valider").performClick()

            compose.onNodeWithText("Enregistrer (3)").performClick()
            compose.waitForText("Inventaires — Col")
            val observations = runBlocking { db.observationsDao().getBySessionSync("s1") }
            assertEquals(mapOf(4001 to 2, 4117 to 1), observations.associate { it.cdNom to it.effectif })
            val flown = observations.single { it.cdNom == 4117 }
            assertEquals("en_vol", flown.comportement)
            assertTrue(flown.donneesComplementaires!!.contains("\"direction_vol\":\"S\""))
            assertEquals("pc1", runBlocking { db.sessionsDao().getById("s1") }!!.siteComptageId)
        }
    }
}

/** Starts the app with the counting site "Col" (site1) of a project and what [seed] adds, and walks from home to its page. */
internal fun ComposeTestRule.startOnCol(seed: suspend (AppDatabase) -> Unit = {}): ActivityScenario<MainActivity> {
    val scenario = startApp()
    val db = AppDatabase.INSTANCE!!
    runBlocking {
        db.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
        db.sitesDao().upsert(Site(id = "site1", projetId = "p1", nom = "Col"))
        seed(db)
    }
    openSite("Col")
    return scenario
}
