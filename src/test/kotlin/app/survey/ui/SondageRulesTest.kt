/*
 * Checks two rules of the wetland sondages through MainActivity, each test seeding a site Marais
 * with a session of the wetland protocol. The first test stores one wetland and one non-wetland
 * sondage and switches the status filter. The second opens a new sondage and types a depth past
 * 200 cm.
 */
package app.survey.ui

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.SondageZoneHumide
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

/**
 * The wetland sondages' rules: on the sondage list the filter icon shows the status chips and a chip keeps only the sondages of that
 * verdict; in the sondage form a horizon's depth is kept within 0–200 cm.
 */
@RunWith(RobolectricTestRunner::class)
class SondageRulesTest {
    /**
     * The rule starts no activity; startOnSite launches MainActivity, and use closes its scenario
     * when the test ends.
     */
    @get:Rule
    val compose = createEmptyComposeRule(MainThreadEffects())

    @Test
    fun statusChipKeepsOnlyThatVerdict() {
        compose.startOnSite("Marais") { db ->
            db.sessionsDao().insert(Session(id = "s1", siteId = "site1", protocoleId = "proto-zh", dateDebut = LocalDateTime.now()))
            // estZoneHumide set to true or false gives the verdict each status chip counts.
            db.zoneHumideDao().upsertSondage(SondageZoneHumide(id = "z1", sessionId = "s1", numeroSondage = 1, estZoneHumide = true))
            db.zoneHumideDao().upsertSondage(SondageZoneHumide(id = "z2", sessionId = "s1", numeroSondage = 2, estZoneHumide = false))
        }.use {
            compose.openSession("Sondage zone humide")
            // Waiting for the second sondage makes sure both are listed before filtering.
            compose.waitForText("Sondage n°2")
            compose.onNodeWithContentDescription("Filtrer").performClick()
            compose.waitForText("Zones humides (1)")
            compose.onNodeWithText("Zones humides (1)").performClick()
            // The list updates after the click, so the test waits for n°2 to go rather than
            // checking at once.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Sondage n°2").fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText("Sondage n°1").assertExists()
            compose.onNodeWithText("Tous (2)").performClick()
            compose.waitForText("Sondage n°2")
        }
    }

    @Test
    fun horizonDepthIsKeptWithin200Cm() {
        compose.startOnSite("Marais") { db ->
            db.sessionsDao().insert(Session(id = "s1", siteId = "site1", protocoleId = "proto-zh", dateDebut = LocalDateTime.now()))
        }.use {
            compose.openSession("Sondage zone humide")
            compose.waitForText("0 (0 / 0)")
            // onNode needs exactly one match: on the empty list, the one clickable node other than
            // the filter icon opens a new sondage.
            compose.onNode(hasClickAction() and !hasContentDescription("Filtrer")).performClick()
            compose.waitForText("Nouveau sondage")
            compose.onNodeWithText("+ Horizon").performScrollTo().performClick()
            // 250 is past the 200 cm bound, which brings up the range message.
            compose.onNodeWithText("À (cm)").performScrollTo().performTextReplacement("250")
            compose.waitForText("0–200 cm")
        }
    }
}
