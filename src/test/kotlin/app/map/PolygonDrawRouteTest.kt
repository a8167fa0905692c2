/*
 * Drives the app from its start screen to the polygon drawer of a stored square site, removes one
 * vertex, and checks the outline that comes back in three places: the editor's saved state, the
 * saved site page and the database. The rule chain resets process state before the compose rule
 * launches MainActivity. The empty tile archive is placed before the map loads.
 */
package app.map

import app.survey.ui.MainThreadEffects
import app.survey.ui.waitForText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Site
import app.survey.ui.openSite
import app.survey.ui.navController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import app.navigation.AppTestEnvironment
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.locationtech.jts.io.WKTReader
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PolygonDrawRouteTest {
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    /** The editor's entry gets the drawn outline back as its "geometry_wkt" (NavResultCallback). */
    @Test
    fun anExistingPerimeterOpensWithItsVerticesAndGoesBackWithoutTheRemovedOne() {
        // With the empty archive in place, the map reads its tiles offline rather than downloading
        // them.
        compose.activity.useOfflineTiles()
        compose.onNodeWithText("Commencer").performClick()
        runBlocking {
            val db = AppDatabase.INSTANCE!!
            db.projetsDao().upsert(Projet(id = "p1", nom = "Parc éolien"))
            // A 0.01° square at latitude 45 is about 1112 m north–south by 786 m east–west, so
            // about 87.4 ha. The drawer first shows it as "87.", then shows the triangle left by
            // undo as half of it, 43.71 ha.
            db.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "Marais",
                geometrie = "POLYGON((5 45, 5.01 45, 5.01 45.01, 5 45.01, 5 45))"))
        }
        compose.openSite("Marais")
        compose.waitForText("Modifier l'aire")
        compose.onNodeWithText("Modifier l'aire").performScrollTo().performClick()
        compose.waitForText("Dessiner le polygone", 10_000)
        compose.onNodeWithText("Dessiner le polygone").performScrollTo().performClick()

        // The square's four corners are loaded; undo takes the last one off.
        compose.waitForText("4 sommets · 87.", 10_000)
        // Buttons are picked by position among the clickable nodes that have no content
        // description. Index 0 is undo here, and index 2 below sends the outline back, so
        // reordering or labelling those buttons changes what is clicked.
        compose.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription))[0].performClick()
        compose.waitForText("3 sommets · 43.71 ha", 10_000)
        compose.onAllNodes(hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription))[2].performClick()

        compose.waitForText("Geometrie : POLYGON", 10_000)
        // Once the drawer has closed, the current entry is the editor's, so the result is read
        // from that entry's saved state handle.
        val returned = compose.runOnIdle { compose.activity.navController().currentBackStackEntry!!.savedStateHandle.get<String>("geometry_wkt") }
        // norm() puts both geometries in a canonical form, so vertex order and starting point
        // don't matter. The expected triangle lacks the corner (5 45.01).
        assertEquals(WKTReader().read("POLYGON((5 45, 5.01 45, 5.01 45.01, 5 45))").norm(), WKTReader().read(returned).norm())
        // Saved, the edited aire keeps the triangle: the stored outline isn't read back over it on return.
        compose.onNodeWithContentDescription("Enregistrer").performClick()
        // "0 session(s)" marks the site's page, reached after the save.
        compose.waitForText("0 session(s)", 10_000)
        // The edited aire's page is the one it was opened from, with no project or second copy of it pushed.
        assertEquals("aires", compose.runOnIdle { compose.activity.navController().previousBackStackEntry?.destination?.route })
        val site = runBlocking { AppDatabase.INSTANCE!!.sitesDao().getById("s1") }!!
        // The stored outline must equal the one the drawer returned, not the original square.
        assertEquals(WKTReader().read(returned).norm(), WKTReader().read(site.geometrie).norm())
    }
}
