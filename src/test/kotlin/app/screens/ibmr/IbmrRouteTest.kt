/*
 * Drives the app's MainActivity under Robolectric from a seeded site to an IBMR relevé form, fills
 * the form and checks the row that saving writes. The startOnSite helper seeds the database
 * through its callback, shows the site's page and returns the ActivityScenario. The test keeps
 * that scenario so that tearDown can close it. After the save, the relevé is read back from the
 * first emission of releveIBMRDao's flow for session "s1".
 */
package app.screens.ibmr

import app.survey.ui.MainThreadEffects
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import app.survey.ui.startOnSite
import org.junit.After
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import app.survey.ui.openSession
import app.survey.ui.waitForText
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Session
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IbmrRouteTest {
    @get:Rule
    val compose = createEmptyComposeRule(MainThreadEffects())

    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun tearDown() {
        // The scenario is null if startOnSite failed before returning, so closing is skipped in
        // that case.
        scenario?.close()
    }

    /** Through MainActivity, from home: an IBMR session's card opens its relevé; the station saved is stored for the session. */
    @Test
    fun anIbmrSessionOpensItsReleveAndSavesTheStation() {
        // The callback receives the database before the site page shows. The seeded session's
        // protocol "proto-ibmr" is what makes its card open the relevé titled below.
        scenario = compose.startOnSite("Rivière") {
            it.sessionsDao().insert(Session(id = "s1", siteId = "site1", protocoleId = "proto-ibmr", dateDebut = LocalDateTime.now()))
        }
        // The singleton is read only after startOnSite, whose seeding callback has already used
        // the database. The !! makes the test fail if it is still unset.
        val db = AppDatabase.INSTANCE!!
        compose.openSession("IBMR — macrophytes aquatiques")
        compose.waitForText("Nom de la station")
        compose.onNodeWithText("Nom de la station").performTextInput("Station aval")
        compose.onNodeWithText("Tronçon (m)").performTextReplacement("50")
        compose.onNodeWithText("LENT").performClick()
        compose.onNodeWithContentDescription("Enregistrer").performClick()
        // The save completes asynchronously. The test therefore polls the first value of the
        // session's relevé flow for up to 10 s until a row exists, instead of reading right after
        // the click.
        compose.waitUntil(10_000) { runBlocking { db.releveIBMRDao().getBySession("s1").first() }.isNotEmpty() }
        // single() also fails if one save wrote more than one relevé for the session.
        val releve = runBlocking { db.releveIBMRDao().getBySession("s1").first() }.single()
        // The three fields are compared as one list, so a failure shows all of them together. The
        // 50 is the Int stored from the "50" typed into the tronçon field.
        assertEquals(listOf<Any?>("Station aval", 50, "LENT"), listOf(releve.stationNom, releve.longueurTronconM, releve.typeEcoulement))
        // The site's inventories title shows once saving has left the form.
        compose.waitForText("Inventaires — Rivière")
    }
}
