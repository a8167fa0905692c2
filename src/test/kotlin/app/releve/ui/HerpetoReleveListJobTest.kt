/*
 * Drives the app end to end under Robolectric. The test clicks past the start screen, writes a
 * project, site and synced session straight into the live database, then moves through the app by
 * visible text. Relevés are inserted only once the empty state is on screen, so the list must pick
 * up database writes while it is open, not just when it first loads. The end-of-session dialog is
 * checked for its relevé count before the stored session's status, sync flag and end time are read
 * back.
 */
package app.releve.ui

import app.survey.ui.MainThreadEffects
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.ReleveHerpeto
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import app.navigation.AppTestEnvironment
import app.survey.ui.openSession
import app.survey.ui.openSite
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

/**
 * Through MainActivity: a session without relevés shows its empty state, then its herpetology relevés are
 * listed with their protocol, times and weather, and the session menu ends the session and leaves the list.
 */
@RunWith(RobolectricTestRunner::class)
class HerpetoReleveListJobTest {
    /**
     * MainThreadEffects is handed to the activity rule, and the chain below places
     * AppTestEnvironment outside it, so the environment is set up before the activity starts and
     * torn down after it.
     */
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    @Test
    fun listsTheSessionsRelevesAndEndsTheSession() {
        compose.onNodeWithText("Commencer").performClick()
        // The database is read only after the start screen is passed; the !! fails the test at
        // this point if no instance was opened by then.
        val db = AppDatabase.INSTANCE!!
        runBlocking {
            db.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
            db.sitesDao().upsert(Site(id = "site1", projetId = "p1", nom = "Lande"))
            // The session starts as SYNCED so the last assertion can show that ending it marks it
            // MODIFIED.
            db.sessionsDao().insert(Session(id = "s1", siteId = "site1", protocoleId = "proto-branedor-reptiles", dateDebut = LocalDateTime.now(),
                syncStatus = "SYNCED"))
        }
        compose.openSite("Lande")
        compose.openSession("Branedor + plaques reptiles")
        // waitUntil polls for up to 10 seconds until the empty-state text is composed.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Aucun relevé pour cette session").fetchSemanticsNodes().isNotEmpty() }
        runBlocking {
            // r1 sets a plate protocol, both times and a temperature; r2 sets only its date, so
            // the list must also render a relevé with no type, times or weather.
            db.releveHerpetoDao().insert(ReleveHerpeto(id = "r1", sessionId = "s1", siteId = "site1", dateReleve = "2026-05-02",
                heureDebut = "09:00", heureFin = "11:30", typeProtocole = ReleveHerpeto.TYPE_PLAQUE, temperatureC = 18.7f))
            db.releveHerpetoDao().insert(ReleveHerpeto(id = "r2", sessionId = "s1", siteId = "site1", dateReleve = "2026-05-03"))
        }

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Relevés herpétologiques (2)").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Visite plaques-abris").assertExists()
        compose.onNodeWithText("· 09:00 → 11:30").assertExists()
        // 18.7 shows as "18°C", so the list keeps whole degrees and drops the fraction instead of
        // rounding up to 19.
        compose.onNodeWithText("18°C").assertExists()
        // r2 has no protocol type set and is still listed, under this label.
        compose.onNodeWithText("Observation ponctuelle").assertExists()

        compose.onNodeWithContentDescription("Menu de la session").performClick()
        compose.onNodeWithText("Terminer la session").performClick()
        // The confirmation counts both inserted relevés before anything is ended.
        compose.onNodeWithText("2 relevé(s) enregistré(s)").assertExists()
        compose.onNodeWithText("Terminer").performClick()

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Inventaires — Lande", substring = true).fetchSemanticsNodes().isNotEmpty() }
        val session = runBlocking { db.sessionsDao().getById("s1") }!!
        // Status and sync flag are compared as one pair, so a mismatch in either shows both
        // values.
        assertEquals(Session.STATUT_TERMINE to "MODIFIED", session.statut to session.syncStatus)
        assertNotNull(session.dateFin)
    }
}
