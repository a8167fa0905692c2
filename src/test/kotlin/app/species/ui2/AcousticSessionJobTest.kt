/*
 * Drives the app from the welcome screen to an inventory session's acoustic sessions and fills the
 * new-session form as a user would. The first test types the detector, deployment date, time,
 * temperature and habitat, picks the position on the map and saves. It then reads the stored
 * SessionAcoustique back from Room and opens its contacts. The second test only checks which
 * session type a NocMig inventory preselects.
 */
package app.species.ui2

import app.survey.ui.MainThreadEffects
import androidx.compose.ui.semantics.SemanticsProperties
import app.survey.ui.waitForText
import app.survey.ui.openNewAcousticSession
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.SessionAcoustique
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import app.navigation.AppTestEnvironment
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import app.map.moveMapTo
import app.map.useOfflineTiles
import org.osmdroid.util.GeoPoint
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

/** Through MainActivity: a night recorded as a new acoustic session of the inventory session. */
@RunWith(RobolectricTestRunner::class)
class AcousticSessionJobTest {
    /**
     * MainThreadEffects runs each step of the screens' coroutines on the main thread, so a step
     * resumed after a Room read does not run on Room's thread.
     */
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * AppTestEnvironment is the outer rule, so it is set up before the compose rule launches
     * MainActivity and torn down after it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    @Test
    fun recordsANewAcousticSessionAndListsIt() {
        // Seeds project p1, site Bocage and session s1 of the fixed-point acoustic protocol, then
        // walks to the empty form.
        compose.openNewAcousticSession()
        // Read after the activity has started; the non-null assertion fails if the database was
        // never opened.
        val db = AppDatabase.INSTANCE!!

        compose.onNodeWithText("Identifiant").performTextInput("SN-42")
        compose.onNodeWithText("Modèle").performClick()
        compose.onNodeWithText("Audiomoth").performClick()
        // Typed as bare digits; the saved session shows it as 2026-05-12, as the list row and
        // heureDebut below check.
        compose.onNodeWithText("Date pose").performScrollTo().performTextInput("20260512")
        compose.onNodeWithText("Heure pose").performScrollTo().performTextInput("21:30")
        // 8 is under 10, which brings up the low-temperature notice checked next.
        compose.onNodeWithText("Température (°C)").performScrollTo().performTextInput("8")
        compose.onNodeWithText("Température basse (< 10)").performScrollTo().assertExists()
        compose.onNodeWithText("Haie").performScrollTo().performClick()
        // The position is picked on the map (the picker's Valider); the form's entries outlive the trip.
        compose.activity.useOfflineTiles()
        compose.onNodeWithText("Choisir sur la carte").performScrollTo().performClick()
        compose.waitForText("Choisir un point", 10_000)
        compose.runOnIdle { moveMapTo(compose.activity, GeoPoint(45.25, 5.5)) }
        compose.onNodeWithText("Valider").performClick()
        compose.waitForText("Identifiant", 10_000)
        compose.onNodeWithText("SN-42").assertExists()
        // The save button of the top bar is the one clickable node there without a label.
        compose.onNode(hasClickAction() and SemanticsMatcher("no label") {
            // The bound on the top edge keeps the match to the top bar, since onNode fails unless
            // exactly one node is left.
            it.config.getOrNull(SemanticsProperties.ContentDescription) == null &&
                it.config.getOrNull(SemanticsProperties.Text) == null && it.boundsInRoot.top < 100f
        }).performClick()

        // The new row in the list shows the save went through before the database is read.
        compose.waitForText("2026-05-12 21:30")
        // single() fails unless exactly one acoustic session belongs to s1.
        val session = runBlocking { db.sessionsAcoustiquesDao().getBySession("s1").first().single() }
        assertEquals(SessionAcoustique.TYPE_VIGIE_CHIRO, session.typeSession)
        assertEquals("Audiomoth SN-42", session.typeDetecteur)
        assertEquals("haie", session.habitatDominant)
        assertEquals(LocalDateTime.of(2026, 5, 12, 21, 30), session.heureDebut)
        // The geometry is a WKT point with longitude first, so the destructuring takes lon then
        // lat, while GeoPoint took them as (lat, lon).
        val (lon, lat) = session.geometrie!!.removePrefix("POINT(").removeSuffix(")").split(" ").map { it.toDouble() }
        assertEquals(45.25, lat, 1e-3)
        assertEquals(5.5, lon, 1e-3)
        // A session of the list opens its contacts.
        compose.onNodeWithText("2026-05-12 21:30", substring = true).performClick()
        compose.waitForText("Contacts acoustiques")
    }

    /** A NocMig inventory's new night is a NocMig one. */
    @Test
    fun aNocMigInventorysNewNightIsANocMigOne() {
        compose.openNewAcousticSession("proto-nocmig", "NocMig — migration nocturne")
        // The NocMig type chip is preselected; waitUntil fails after 10 s if no selected node
        // carries that text.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("NocMig (oiseaux nocturnes)") and isSelected()).fetchSemanticsNodes().isNotEmpty() }
    }
}
