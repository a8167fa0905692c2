package app.map

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import app.survey.ui.startApp
import org.junit.After
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.survey.ui.openSite
import app.survey.ui.openSiteLink
import app.survey.ui.waitForText
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.locationtech.jts.geom.Point
import org.locationtech.jts.io.WKTReader
import org.osmdroid.util.GeoPoint
import org.robolectric.RobolectricTestRunner

/** J22 from home: a new species habitat is placed on the map picker and saved at that point with what was chosen before. */
@RunWith(RobolectricTestRunner::class)
class SpeciesHabitatLocationTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun tearDown() {
        scenario?.close()
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    @Test
    fun aSpeciesHabitatPlacedOnTheMapIsSavedThereWithWhatWasTyped() {
        val scenario = startApp().also { scenario = it }
        scenario.onActivity { it.useOfflineTiles() }
        val db = AppDatabase.INSTANCE!!
        runBlocking {
            db.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
            db.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "Marais"))
        }
        compose.openSite("Marais")
        compose.openSiteLink("Habitats")
        compose.onNodeWithText("Ajouter un habitat d'espèce").performScrollTo().performClick()
        compose.waitForText("Nouvel habitat d'espèce")
        compose.onNodeWithText("💧 mare").performClick()
        compose.onNodeWithText("Rechercher un habitat HabRef").performTextInput("fauche")
        compose.waitForText("Prairies de fauche de basse et moyenne altitudes")
        compose.onNodeWithText("Prairies de fauche de basse et moyenne altitudes").performScrollTo().performClick()
        compose.waitForText("E2.2 — Prairies de fauche")
        compose.onNodeWithText("Positionner sur la carte").performScrollTo().performClick()
        compose.waitForText("Choisir un point", 10_000)
        compose.waitForIdle()
        scenario.onActivity { moveMapTo(it, GeoPoint(45.25, 5.5)) }
        compose.onNodeWithText("Valider").performClick()

        // Back on the form, its type and HabRef kept and its location set.
        compose.waitForText("Localisation définie — Modifier", 10_000)
        compose.waitForText("E2.2 — Prairies de fauche")
        compose.onNodeWithText("Enregistrer l'habitat").performClick()
        compose.waitForText("Plan d'échantillonnage", 10_000)
        val saved = runBlocking { db.habitatsDao().getBySite("s1").first() }.single()
        val point = WKTReader().read(saved.geometrie) as Point
        assertEquals("mare" to 10002, saved.type to saved.cdHabRef)
        assertEquals(5.5 to 45.25, Math.round(point.x * 1000) / 1000.0 to Math.round(point.y * 1000) / 1000.0)
    }
}
