/*
 * Tests, through MainActivity under Robolectric, that a quick observation is saved at the place
 * chosen on the map. One test places a point with the picker; the other draws a polygon vertex by
 * vertex. Each test switches the map to offline tiles, opens the quick observation form, sets a
 * place and a species, then calls saveAndReadGeometry. That helper waits for the save toast and
 * reads the stored WKT geometry back from the database. The rule chain puts AppTestEnvironment
 * outside the compose rule, so its setup wraps the activity's launch and its teardown follows the
 * activity's.
 */
package app.observation

import app.survey.ui.MainThreadEffects
import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.map.moveMapTo
import app.map.useOfflineTiles
import app.navigation.AppTestEnvironment
import app.survey.ui.openQuickObservation
import app.survey.ui.waitForText
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.locationtech.jts.io.WKTReader
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onNodeWithContentDescription
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class QuickObservationPlaceTest {
    /**
     * The rule launches MainActivity, and both tests and the helper share its node queries, clock
     * and activity.
     */
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    /**
     * RuleChain applies the outer rule first, so AppTestEnvironment is in place before the compose
     * rule starts the activity.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    /** Saves the observation and reads the geometry stored for it in the site's quick observations of the day. */
    private fun saveAndReadGeometry(db: AppDatabase): String {
        // The save button sits low in the form, so it is scrolled into view before the click.
        compose.onNodeWithText("Enregistrer").performScrollTo().performClick()
        // Under Robolectric the main looper is paused, so it is idled on each check to let the
        // save's posted work and toast run. The wait ends only on the success text and fails after
        // 10 s.
        compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == "Observation enregistrée" }
        // The session is looked up by site1 and today's ISO date. single() asserts that the save
        // left exactly one such session today.
        val session = runBlocking { db.sessionsDao().getHorsProtocoleToday("site1", LocalDate.now().toString()) }.single()
        // single() asserts the session holds one observation, and !! fails the test if it was
        // stored without a geometry.
        val geometry = runBlocking { db.observationsDao().getBySessionSync(session.id) }.single().geometrie!!
        return geometry
    }

    /** Without a GPS fix: "Placer le point" opens the map picker, whose point the observation is saved at; the species picked before stays. */
    @Test
    fun thePointPlacedOnTheMapIsTheObservationsPlace() {
        compose.activity.useOfflineTiles()
        compose.openQuickObservation()
        // The database instance is read once the form is open; !! fails the test if none exists
        // yet.
        val db = AppDatabase.INSTANCE!!
        compose.onNodeWithText("Rechercher une espèce").performTextInput("Merle")
        compose.waitForText("Merle noir")
        compose.onNodeWithText("Merle noir").performScrollTo().performClick()
        compose.onNodeWithText("Placer le point").performScrollTo().performClick()
        compose.waitForText("Choisir un point", 10_000)
        // The map is moved on the idle UI thread so that Valider takes this centre as the picked
        // point.
        compose.runOnIdle { moveMapTo(compose.activity, GeoPoint(45.25, 5.5)) }
        compose.onNodeWithText("Valider").performClick()
        compose.waitForText("Observation rapide — Pelouse", 10_000)
        // The form shows the picked latitude back, here as 45.250, before anything is saved.
        compose.waitForText("45.250")

        val geometry = saveAndReadGeometry(db)
        // WKT puts x before y, so "POINT(5.5 45.25)" is stripped to "5.5 45.25" and split into lon
        // 5.5, then lat 45.25. This parse expects no space after POINT.
        val (lon, lat) = geometry.removePrefix("POINT(").removeSuffix(")").split(" ").map { it.toDouble() }
        assertEquals(45.25, lat, 1e-3)
        assertEquals(5.5, lon, 1e-3)
    }

    /** A polygon drawn on the map is the observation's place, though the form shows its centre. */
    @Test
    fun aDrawnPolygonIsKeptAsTheObservationsPlace() {
        compose.activity.useOfflineTiles()
        compose.openQuickObservation()
        val db = AppDatabase.INSTANCE!!
        compose.onNodeWithText("Polygone").performClick()
        compose.onNodeWithText("Dessiner le polygone").performClick()
        // The counter shows that at least three vertices are needed before the polygon can be
        // validated.
        compose.waitForText("0/3 sommets minimum", 10_000)
        // These three vertices make a triangle. Each one is added at the map's centre after the
        // map is moved there.
        for (point in listOf(GeoPoint(45.0, 5.0), GeoPoint(45.0, 5.01), GeoPoint(45.01, 5.01))) {
            compose.runOnIdle { moveMapTo(compose.activity, point) }
            compose.onNodeWithContentDescription("Ajouter sommet").performClick()
        }
        compose.waitForText("3 sommets", 10_000)
        // The top bar's actions, the ones without a label: undo, reset, then validate.
        compose.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription))[2].performClick()
        compose.waitForText("Observation rapide — Pelouse", 10_000)
        compose.waitForText("45.00")

        compose.onNodeWithText("Rechercher une espèce").performTextInput("Merle")
        compose.waitForText("Merle noir")
        compose.onNodeWithText("Merle noir").performScrollTo().performClick()
        val geometry = saveAndReadGeometry(db)
        // The expected ring closes on its first vertex, with longitude as x. norm() brings both
        // geometries to normal form, so a ring that starts elsewhere or winds the other way still
        // matches, within 1e-4 per coordinate. The stored WKT is the failure message.
        assertTrue(geometry, WKTReader().read("POLYGON((5 45, 5.01 45, 5.01 45.01, 5 45))").norm().equalsExact(WKTReader().read(geometry).norm(), 1e-4))
    }
}
