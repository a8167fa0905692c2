/*
 * Drives the app's mammal session screen end to end under Robolectric, starting on the site "Haie"
 * with one seeded session row for a mammal protocol. Each test calls startOnSite with seedTransect
 * as its seeding step and works inside the block passed to use on its result. Each then reads from
 * AppDatabase.INSTANCE, which the app has opened by then. The first two tests wait for a species
 * reference row before searching, since the search can only find what the database holds. The
 * third needs no species. Assertions check the screen's counts first, then the stored observation
 * and session rows.
 */
package app.observations

import app.survey.ui.MainThreadEffects
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import app.survey.ui.openSession
import app.survey.ui.startOnSite
import app.survey.ui.waitForText
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

/**
 * A mammal transect through MainActivity, from home to the site's session: a fox seen twice is saved as one observation of two and the
 * session is ended.
 */
@RunWith(RobolectricTestRunner::class)
class MammiferesJobTest {
    /**
     * An empty compose rule launches no activity by itself; startOnSite brings up the screens each
     * test drives.
     */
    @get:Rule
    val compose = createEmptyComposeRule(MainThreadEffects())

    /**
     * The session starts as SYNCED, so the later check for "MODIFIED" shows that closing it
     * changed its sync status; the id "s1" is what every assertion reads back.
     */
    private suspend fun seedTransect(db: AppDatabase) =
        db.sessionsDao().insert(Session(id = "s1", siteId = "site1", protocoleId = "proto-mammiferes", dateDebut = LocalDateTime.now(),
            syncStatus = "SYNCED"))

    @Test
    fun savesTheTransectObservationsAndEndsTheSession() {
        compose.startOnSite("Haie", ::seedTransect).use {
            // INSTANCE is read only after startOnSite has run; the !! fails the test if the
            // database is not open by then.
            val db = AppDatabase.INSTANCE!!
            // The species reference is seeded when the database is created.
            compose.waitUntil(10_000) { runBlocking { db.especeRefDao().getByCdNom(60585) } != null }
            compose.openSession("Branedor mammifères terrestres")
            compose.waitForText("Rechercher un mammifère")
            compose.onNodeWithText("Rechercher un mammifère").performTextInput("Vulpes")
            compose.waitForText("Vulpes vulpes")
            compose.onNodeWithText("Vulpes vulpes").performClick()
            // "1 ind." confirms the first tap stored the observation with a count of one, so the
            // second tap has to raise that count rather than race the first.
            compose.waitForText("1 ind.")
            // The search result comes before the listed species.
            compose.onAllNodesWithText("Vulpes vulpes")[0].performClick()
            compose.waitForText("2 ind.")
            // One observation with two individuals: tapping the same species again adds to its
            // count instead of storing a second observation.
            compose.onNodeWithText("— 1 obs. — 2 ind.", substring = true).assertExists()

            compose.onNodeWithText("Clôturer").performClick()
            compose.waitForText("Inventaires — Haie")
            // single() fails if the taps stored two rows or none.
            val observation = runBlocking { db.observationsDao().getBySessionSync("s1") }.single()
            assertEquals(listOf<Any?>(60585, 2, "Vulpes vulpes"), listOf(observation.cdNom, observation.effectif, observation.taxonLabel))
            val session = runBlocking { db.sessionsDao().getById("s1") }!!
            // Status and sync state are compared as one pair, so either one being wrong fails the
            // assertion.
            assertEquals(Session.STATUT_TERMINE to "MODIFIED", session.statut to session.syncStatus)
            assertNotNull(session.dateFin)
        }
    }

    /** Two taps on "Clôturer" before the screen redraws: the fox is saved once. */
    @Test
    fun aSecondTapWhileSavingSavesTheTransectOnce() {
        compose.startOnSite("Haie", ::seedTransect).use {
            val db = AppDatabase.INSTANCE!!
            compose.waitUntil(10_000) { runBlocking { db.especeRefDao().getByCdNom(60585) } != null }
            compose.openSession("Branedor mammifères terrestres")
            compose.waitForText("Rechercher un mammifère")
            compose.onNodeWithText("Rechercher un mammifère").performTextInput("Vulpes")
            compose.waitForText("Vulpes vulpes")
            compose.onNodeWithText("Vulpes vulpes").performClick()
            compose.waitForText("1 ind.")
            // Both clicks are sent in one touch-input block, so the second arrives before a
            // recomposition can disable the button or leave the screen.
            compose.onNodeWithText("Clôturer").performTouchInput { click(); click() }
            compose.waitForText("Inventaires — Haie")
            // Lets any save started by the second click finish, so a duplicate row would appear in
            // the count below.
            compose.waitForIdle()
            assertEquals(1, runBlocking { db.observationsDao().getBySessionSync("s1") }.size)
        }
    }

    /** Nothing seen, nothing to close: "Clôturer" stays off and the session runs on. */
    @Test
    fun aTransectWithNothingSeenCannotBeClosed() {
        compose.startOnSite("Haie", ::seedTransect).use {
            val db = AppDatabase.INSTANCE!!
            compose.openSession("Branedor mammifères terrestres")
            compose.waitForText("— 0 obs. — 0 ind.")
            // Text and not-enabled are combined in one matcher, so this fails whether the button
            // is enabled or missing.
            compose.onNode(hasText("Clôturer") and !isEnabled()).assertExists()
            // No close was attempted, so the stored status must still be in progress.
            assertEquals(Session.STATUT_EN_COURS, runBlocking { db.sessionsDao().getById("s1") }!!.statut)
        }
    }
}
