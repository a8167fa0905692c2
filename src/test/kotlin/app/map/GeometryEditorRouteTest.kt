package app.map

import android.view.View
import app.survey.ui.waitForText
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import app.navigation.GeometryEditorRoute
import app.survey.ui.navController
import app.survey.ui.openRoute
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.navigation.AppTestEnvironment
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.locationtech.jts.io.WKTReader
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polygon
import org.robolectric.RobolectricTestRunner

/** The editor has no way from home yet (its callers' screens are not joined): opened over home. */
@RunWith(RobolectricTestRunner::class)
class GeometryEditorRouteTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    @Test
    fun anEditedPolygonLosesItsLastVertexAndGoesBackToTheCaller() {
        compose.activity.useOfflineTiles()
        compose.onNodeWithText("Commencer").performClick()
        compose.waitForText("Mes projets", 10_000)
        val db = AppDatabase.INSTANCE!!
        runBlocking {
            db.projetsDao().upsert(Projet(id = "p1", nom = "Parc éolien"))
            db.sitesDao().upsert(Site(id = "a1", projetId = "p1", nom = "Marais", geometrie = "POLYGON((4.9 44.9, 5.1 44.9, 5.1 45.1, 4.9 45.1, 4.9 44.9))"))
        }
        val wkt = "POLYGON((5 45, 5.01 45, 5.01 45.01, 5 45.01, 5 45))"
        compose.runOnIdle { compose.activity.openRoute(GeometryEditorRoute.buildGeometryEditorRoute(45.0, 5.0, "POLYGON", wkt, "a1", null)) }

        compose.waitForText("4 sommets · 87.", 10_000)
        // The aire's outline is drawn under the geometry.
        compose.runOnIdle {
            val outlines = findMap(compose.activity.window.decorView)!!.overlays.filterIsInstance<Polygon>()
            assertTrue(outlines.any { it.title == "Marais" })
        }
        compose.onNodeWithContentDescription("Défaire").performClick()
        compose.waitForText("3 sommets · 43.", 10_000)
        compose.onNodeWithText("Valider").performClick()

        compose.waitForText("Mes projets", 10_000)
        val returned = compose.runOnIdle { compose.activity.navController().currentBackStackEntry!!.savedStateHandle.get<String>("geometry_wkt") }
        assertEquals(WKTReader().read("POLYGON((5 45, 5.01 45, 5.01 45.01, 5 45))"), WKTReader().read(returned))
    }

    @Test
    fun aPointIsPlacedAtTheReticleAndReplacedByTheNextOne() {
        compose.activity.useOfflineTiles()
        compose.onNodeWithText("Commencer").performClick()
        compose.waitForText("Mes projets", 10_000)
        compose.runOnIdle { compose.activity.openRoute(GeometryEditorRoute.buildGeometryEditorRouteWithDefaults("POINT", "", 45.0, 5.0)) }
        compose.waitForText("Aucun point", 10_000)
        compose.onNodeWithContentDescription("Ajouter sommet").performClick()
        compose.runOnIdle { moveMapTo(compose.activity, GeoPoint(45.5, 5.5)) }
        compose.onNodeWithContentDescription("Ajouter sommet").performClick()
        compose.onNodeWithText("Valider").performClick()

        compose.waitForText("Mes projets", 10_000)
        val returned = compose.runOnIdle { compose.activity.navController().currentBackStackEntry!!.savedStateHandle.get<String>("geometry_wkt") }
        // One point only, the second one placed (the map's projection rounds the centre a little).
        val point = WKTReader().read(returned) as org.locationtech.jts.geom.Point
        assertEquals(5.5 to 45.5, Math.round(point.x * 1000) / 1000.0 to Math.round(point.y * 1000) / 1000.0)
    }
}
