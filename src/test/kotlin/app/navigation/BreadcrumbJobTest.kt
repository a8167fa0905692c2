/*
 * Starts on a site holding one inventory tied to a protocol point and one without, then walks
 * through the inventories, a new observation, the export screen, home and the dashboard, with back
 * presses in between. It then checks the screen names that BreadcrumbTrail recorded. The compose
 * rule launches no activity of its own: startOnSite returns the scenario used for the back presses
 * and closed at the end.
 */
package app.navigation

import app.survey.ui.MainThreadEffects
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.survey.ui.openSiteLink
import app.survey.ui.startOnSite
import app.survey.ui.waitForText
import app.tickets.BreadcrumbTrail
import com.jalvedex.app.data.local.entity.PointProtocole
import com.jalvedex.app.data.local.entity.Session
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class BreadcrumbJobTest {
    @get:Rule
    val compose = createEmptyComposeRule(MainThreadEffects())

    /**
     * A site's inventories are titled by the code of the point each was made at (the other,
     * "Inventaire"); the screens walked through are kept, in order, for a feedback ticket.
     */
    @Test
    fun theScreensWalkedThroughAreKeptAndACardShowsItsPoint() {
        // The trail is a shared object, so it is emptied under its own lock before the walk,
        // leaving only this test's screens in it.
        synchronized(BreadcrumbTrail.lock) { BreadcrumbTrail.items.clear() }
        val scenario = compose.startOnSite("Prairie") { db ->
            db.pointProtocoleDao().insert(PointProtocole(id = "pp1", siteId = "site1", typeProtocole = "proto-pe-oiseaux", code = "PE-07"))
            db.sessionsDao().insert(Session(id = "se1", siteId = "site1", dateDebut = LocalDateTime.of(2026, 5, 2, 7, 0),
                protocoleId = "proto-pe-oiseaux", pointProtocoleId = "pp1"))
            // This session has no point, so its card carries the plain title "Inventaire".
            db.sessionsDao().insert(Session(id = "se2", siteId = "site1", dateDebut = LocalDateTime.of(2026, 5, 3, 7, 0),
                protocoleId = "proto-pe-oiseaux"))
        }
        compose.openSiteLink("Inventaires")
        compose.waitForText("PE-07")
        compose.onNodeWithText("Inventaire").assertExists()
        compose.onNodeWithText("PE-07").performClick()
        compose.waitForText("Observations (0)")
        compose.onNodeWithContentDescription("Nouvelle observation").performClick()
        compose.waitForText("Absence confirmée")
        // Three back presses from the new-observation form lead back to the site's page.
        repeat(3) { scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() } }
        compose.waitForText("Plan d'échantillonnage")
        compose.openSiteLink("\ud83d\udce4 Exporter les données")
        compose.waitForText("Historique des exports")
        // Three more from the export history lead to home, where the dashboard entry is found.
        repeat(3) { scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() } }
        compose.waitForText("Tableau de bord")
        compose.onNodeWithText("Tableau de bord").performScrollTo().performClick()
        compose.waitForText("Synthèse du projet")
        // Lets the last screen's recording settle before the trail is read.
        compose.waitForIdle()

        // The expected list has no entry for the site's page or for the screens passed on the way
        // back, while HomeScreen appears a second time after the export.
        assertEquals(listOf("HomeScreen", "SessionsScreen", "ObservationsScreen", "NouvelleObservationScreen", "ExportScreen",
            "HomeScreen", "DashboardScreen"), BreadcrumbTrail.breadcrumbs.toList())
        scenario.close()
    }
}
