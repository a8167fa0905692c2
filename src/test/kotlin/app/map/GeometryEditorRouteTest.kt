package app.map

import app.survey.ui.MainThreadEffects
import app.survey.ui.waitForText
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.survey.ui.openNewAcousticSession
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import kotlinx.coroutines.flow.first
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import app.navigation.AppTestEnvironment
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.locationtech.jts.io.WKTReader
import org.osmdroid.util.GeoPoint
import org.robolectric.RobolectricTestRunner

/** The editor from home: a site's acoustic session form draws its POLYGON there ("Tracer sur la carte"). */
@RunWith(RobolectricTestRunner::class)
class GeometryEditorRouteTest {
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    /** Opens the editor from a new acoustic session's form and adds a vertex at each of [points]. */
    private fun drawVertices(vararg points: GeoPoint) {
        compose.activity.useOfflineTiles()
        compose.openNewAcousticSession()
        compose.onNodeWithText("POLYGON").performScrollTo().performClick()
        compose.onNodeWithText("Tracer sur la carte").performScrollTo().performClick()

        // Without a position the editor opens on the default one.
        compose.waitForText("0 sommets", 10_000)
        for (point in points) {
            compose.runOnIdle { moveMapTo(compose.activity, point) }
            compose.onNodeWithContentDescription("Ajouter sommet").performClick()
        }
    }

    @Test
    fun aDrawnPolygonLosesItsLastVertexAndIsSavedWithTheAcousticSession() {
        drawVertices(GeoPoint(44.32, 2.95), GeoPoint(44.32, 2.96), GeoPoint(44.33, 2.96), GeoPoint(44.33, 2.95))
        compose.waitForText("4 sommets · ")
        compose.onNodeWithContentDescription("Défaire").performClick()
        // The triangle's area and perimeter (spherical, haversine): 44.19 ha, 3.27 km.
        compose.waitForText("3 sommets · 44.19")
        compose.waitForText(" ha · périmètre 3.27 km")
        compose.onNodeWithText("Valider").performClick()

        // The form takes the drawn outline as its geometry and saves the session with it.
        compose.waitForText("Modifier le tracé", 10_000)
        compose.onNode(hasClickAction() and SemanticsMatcher("no label") {
            it.config.getOrNull(SemanticsProperties.ContentDescription) == null &&
                it.config.getOrNull(SemanticsProperties.Text) == null && it.boundsInRoot.top < 100f
        }).performClick()
        compose.waitForText("Sessions acoustiques (1)", 10_000)
        val returned = runBlocking { AppDatabase.INSTANCE!!.sessionsAcoustiquesDao().getBySession("s1").first().single() }.geometrie
        val corners = WKTReader().read(returned).coordinates.map { Math.round(it.x * 1000) / 1000.0 to Math.round(it.y * 1000) / 1000.0 }
        assertEquals(listOf(2.95 to 44.32, 2.96 to 44.32, 2.96 to 44.33, 2.95 to 44.32), corners)
    }

    @Test
    fun undoTakesOffTheLastVertexThoughAnEarlierOneIsAtTheSamePlace() {
        // The fifth vertex is back on the second corner; undone, the square is left.
        val second = GeoPoint(44.32, 2.96)
        drawVertices(GeoPoint(44.32, 2.95), second, GeoPoint(44.33, 2.96), GeoPoint(44.33, 2.95), second)
        compose.waitForText("5 sommets · ")
        compose.onNodeWithContentDescription("Défaire").performClick()
        compose.waitForText("4 sommets · 88.")
    }
}
