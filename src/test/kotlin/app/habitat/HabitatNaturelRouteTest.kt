package app.habitat

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.LifecycleRegistry
import androidx.navigation.NavController
import app.navigation.openRoute
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Site
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.locationtech.jts.io.WKTReader
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HabitatNaturelRouteTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() = AndroidKeyStoreProvider.install()
    }).around(compose)

    private fun waitForText(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /** Hands a drawn outline back to the shown destination, as the map editor does (its "geometry_wkt"). */
    private fun returnDrawnOutline(wkt: String) = compose.activityRule.scenario.onActivity { activity ->
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap")
            .apply { isAccessible = true }.get(activity.lifecycle) as Iterable<*>
        val observer = observers.map { (it as Map.Entry<*, *>).key!! }.first { it.javaClass.name.startsWith(NavController::class.java.name) }
        val controller = observer.javaClass.declaredFields.first { NavController::class.java.isAssignableFrom(it.type) }
            .apply { isAccessible = true }.get(observer) as NavController
        controller.currentBackStackEntry!!.savedStateHandle["geometry_wkt"] = wkt
    }

    @Test
    fun aHabitatFoundByFullTextSearchIsSavedClippedToTheSitePerimeter() {
        compose.onNodeWithText("Commencer").performClick()
        val db = AppDatabase.INSTANCE!!
        val perimeter = "POLYGON ((5 45, 5.01 45, 5.01 45.01, 5 45.01, 5 45))"
        runBlocking {
            db.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
            db.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "Marais", geometrie = perimeter))
        }
        compose.activityRule.scenario.onActivity { it.openRoute("aires/s1/habitat-naturel/new") }
        waitForText("Nouvel habitat naturel")

        compose.onNodeWithText("Rechercher un habitat (HabRef v7)").performTextInput("fauche")
        waitForText("Prairies de fauche de basse et moyenne altitudes")
        compose.onNodeWithText("Prairies de fauche de basse et moyenne altitudes").performClick()
        waitForText("EUNIS E2.2")
        compose.onNodeWithText("N2000 6510").assertExists()

        // Drawn past the perimeter: only its south-west quarter lies inside the site.
        returnDrawnOutline("POLYGON ((5.005 45.005, 5.015 45.005, 5.015 45.015, 5.005 45.015, 5.005 45.005))")
        waitForText("Contour tracé")
        compose.onNodeWithText("Enregistrer l'habitat").performScrollTo().performClick()

        compose.waitUntil(10_000) { runBlocking { db.habitatsNaturelsDao().countBySite("s1") } == 1 }
        val saved = runBlocking { db.habitatsNaturelsDao().getBySiteWithGeometry("s1") }.single()
        assertEquals(10002, saved.cdHab)
        assertEquals("E2.2", saved.lbCode)
        assertEquals("6510", saved.codeN2000)
        val reader = WKTReader()
        val clipped = reader.read(saved.geometrie)
        val expected = reader.read("POLYGON ((5.005 45.005, 5.01 45.005, 5.01 45.01, 5.005 45.01, 5.005 45.005))")
        assertTrue(reader.read(perimeter).buffer(1e-7).covers(clipped))
        assertEquals(expected.area, clipped.area, 1e-9)
        // About 393 m by 556 m, i.e. some 21.9 ha: the surface is the clipped part's.
        assertEquals(218_000.0, saved.surfaceM2!!, 3_000.0)
    }
}
