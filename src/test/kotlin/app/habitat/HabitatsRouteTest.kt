package app.habitat

import app.survey.ui.MainThreadEffects
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import app.map.moveMapTo
import app.map.useOfflineTiles
import app.survey.ui.openSite
import app.survey.ui.openSiteLink
import app.survey.ui.startApp
import app.survey.ui.waitForText
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.HabitatEspece
import com.jalvedex.app.data.local.entity.HabitatNaturel
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.locationtech.jts.geom.Point
import org.locationtech.jts.io.WKTReader
import org.osmdroid.util.GeoPoint
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/**
 * The aire's habitats overview, from home, and from it a species habitat's visit and form.
 */
@RunWith(RobolectricTestRunner::class)
class HabitatsRouteTest {
    @get:Rule
    val compose = createEmptyComposeRule(MainThreadEffects())

    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun tearDown() {
        scenario?.close()
    }

    private val db get() = AppDatabase.INSTANCE!!

    /** The app at home (past the onboarding), an aire with one species habitat and one natural habitat, walked to its overview. */
    private fun seed(): ActivityScenario<MainActivity> {
        val scenario = startApp().also { scenario = it }
        runBlocking {
            db.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
            db.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "Marais"))
            db.habitatsDao().upsert(HabitatEspece(id = "h1", siteId = "s1", type = "mare", nom = "Mare aux tritons"))
            db.habitatsNaturelsDao().upsert(HabitatNaturel(id = "n1", siteId = "s1", lbCode = "22.1", lbHabitat = "Eaux douces", surfaceM2 = 12500.0))
        }
        compose.openSite("Marais")
        compose.openSiteLink("Habitats")
        compose.waitForText("Habitats d'espèces (1)")
        return scenario
    }

    @Test
    fun aSpeciesHabitatGetsAVisitThatTheOverviewThenShows() {
        val app = seed()
        compose.waitForText("Mare aux tritons")
        // The natural habitats come from their own query, their surface labelled as the list's cards label it.
        compose.waitForText("22.1 · Eaux douces · 1.25 ha")

        // A habitat synced before the visit: the state its visit carries over goes with the next sync.
        db.openHelper.writableDatabase.execSQL("UPDATE habitats_especes SET sync_status = 'SYNCED'")
        compose.onNodeWithText("Nouvelle visite").performClick()
        compose.waitForText("Dégradé")
        compose.waitForText("Mare aux tritons")
        // The date field keeps digits and shapes them as a date.
        compose.onNodeWithText(LocalDate.now().toString()).performTextClearance()
        compose.onNodeWithText("Date (AAAA-MM-JJ)").performTextInput("20260512")
        compose.onNodeWithText("2026-05-12").assertExists()
        compose.onNodeWithText("Observateur").performTextInput("Dupont J.")
        compose.onNodeWithText("Dégradé").performClick()
        compose.onNodeWithText("Travaux").performClick()
        compose.onNodeWithText("Drainage").performScrollTo().performClick()
        compose.onNodeWithText("Pollution").performScrollTo().performClick()
        compose.onNodeWithText("Enregistrer").performClick()

        // Saved, back on the overview: the habitat took the degraded state of its visit.
        compose.waitForText("Habitats d'espèces (1)")
        compose.waitForText("Mare aux tritons · Mare · Dégradé")
        val visites = runBlocking { db.habitatsDao().getVisites("h1").first() }
        assertEquals(1, visites.size)
        with(visites[0]) {
            assertEquals(listOf("h1", "2026-05-12", "Dupont J.", "travaux", "degrade", "drainage,pollution"),
                listOf(habitatId, dateVisite.toString(), observateur, phase, etatConstate, menaces))
        }
        assertEquals("degrade" to "MODIFIED", runBlocking { db.habitatsDao().getById("h1") }!!.let { it.statut to it.syncStatus })

        // The visit form now lists it as the previous visit.
        compose.onNodeWithText("Nouvelle visite").performClick()
        compose.waitForText("1 visite précédente")
        compose.onNodeWithText("2026-05-12 — Dégradé").assertExists()

        // Back on the overview, "Modifier l'aire" opens the site editor on this site.
        app.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.waitForText("Modifier l'aire")
        db.openHelper.writableDatabase.execSQL("UPDATE sites SET geometrie = 'POINT(5 45)', surface_ha = 2.5, sync_status = 'SYNCED'")
        compose.onNodeWithText("Modifier l'aire").performScrollTo().performClick()
        compose.waitForText("Commune")
        compose.onNodeWithText("Marais").assertExists()
        // Saved again, the synced aire goes with the next sync.
        // The save runs on the main looper, which compose's wait leaves alone once the screen is idle.
        compose.onNodeWithContentDescription("Enregistrer").performClick()
        compose.waitUntil(10_000) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            runBlocking { db.sitesDao().getById("s1") }!!.syncStatus == "MODIFIED"
        }
        // An aire whose outline isn't redrawn keeps its stored surface.
        assertEquals(2.5, runBlocking { db.sitesDao().getById("s1") }!!.surfaceHa)
    }

    @Test
    fun aSpeciesHabitatIsCreatedWithItsTypeDetailsAndPlaceAndReloadsForEditing() {
        val app = seed()
        app.onActivity { it.useOfflineTiles() }
        compose.onNodeWithText("Ajouter un habitat d'espèce").performScrollTo().performClick()
        compose.waitForText("Nouvel habitat d'espèce")
        compose.onNodeWithText("💧 mare").performClick()
        compose.onNodeWithText("Nom").performTextInput("Mare du bois")
        compose.onNodeWithText("Rechercher un habitat HabRef").performTextInput("fauche")
        compose.waitForText("Prairies de fauche de basse et moyenne altitudes")
        compose.onNodeWithText("Prairies de fauche de basse et moyenne altitudes").performScrollTo().performClick()
        compose.waitForText("E2.2 — Prairies de fauche")
        // Placed on the map picker: back on the form, its location is set and what was chosen before is kept.
        compose.onNodeWithText("Positionner sur la carte").performScrollTo().performClick()
        compose.waitForText("Choisir un point", 10_000)
        compose.waitForIdle()
        app.onActivity { moveMapTo(it, GeoPoint(45.25, 5.5)) }
        compose.onNodeWithText("Valider").performClick()
        compose.waitForText("Localisation définie — Modifier", 10_000)
        compose.waitForText("E2.2 — Prairies de fauche")
        compose.onNodeWithText("Surface (m²)").performScrollTo().performTextInput("350")
        compose.onNodeWithText("Profondeur (cm)").performTextInput("80")
        compose.onNodeWithText("temporaire").performScrollTo().performClick()
        compose.onNodeWithText("Amphibiens").performScrollTo().performClick()
        compose.onNodeWithText("Travaux").performScrollTo().performClick()
        compose.onNodeWithText("Enregistrer l'habitat").performClick()

        // Saved: the form and the overview below it are left; the overview's row opens the habitat's form.
        compose.waitForText("Plan d'échantillonnage")
        val saved = runBlocking { db.habitatsDao().getBySite("s1").first() }.single { it.id != "h1" }
        with(saved) {
            assertEquals(listOf("mare", "Mare du bois", 350.0, 80, "temporaire", "Amphibiens", "travaux", 10002, "EUNIS"),
                listOf(type, nom, surfaceM2, profondeurCm, permanence, potentialitesTaxo, phase, cdHabRef, cdTypoRef))
        }
        val point = WKTReader().read(saved.geometrie) as Point
        assertEquals(5.5 to 45.25, Math.round(point.x * 1000) / 1000.0 to Math.round(point.y * 1000) / 1000.0)

        compose.openSiteLink("Habitats")
        compose.waitForText("Mare du bois")
        compose.onNodeWithText("Mare du bois", substring = true).performClick()
        compose.waitForText("Habitat d'espèce")
        compose.waitForText("Mare du bois")
        compose.onNodeWithText("350.0").assertExists()
        // The state a visit gave it and its creation date are not on the form: saving the habitat again keeps them.
        db.openHelper.writableDatabase.execSQL("UPDATE habitats_especes SET statut = 'degrade', created_at = '2026-04-01T08:00:00Z' WHERE id = ?",
            arrayOf(saved.id))
        compose.onNodeWithText("Enregistrer les modifications").performClick()
        compose.waitForText("Plan d'échantillonnage")
        val edited = runBlocking { db.habitatsDao().getById(saved.id) }!!
        assertEquals("degrade" to "2026-04-01T08:00:00Z", edited.statut to edited.createdAt.toString())
    }

    @Test
    fun aVisitWithoutItsStateAndAHabitatWithoutItsTypeAreRefused() {
        val app = seed()
        compose.onNodeWithText("Nouvelle visite").performClick()
        compose.waitForText("Dégradé")
        compose.onNodeWithText("Enregistrer").performClick()
        compose.waitForIdle()
        assertEquals("Indiquez l'état constaté", ShadowToast.getTextOfLatestToast())
        assertTrue(runBlocking { db.habitatsDao().getVisites("h1").first() }.isEmpty())
        compose.onNodeWithText("Nouvelle visite").assertExists()

        // Nor is a species habitat without its type.
        app.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("Ajouter un habitat d'espèce").performScrollTo().performClick()
        compose.waitForText("Nouvel habitat d'espèce")
        compose.onNodeWithText("Nom").performTextInput("Haie")
        compose.onNodeWithText("Enregistrer l'habitat").performClick()
        compose.waitForIdle()
        assertEquals("Choisissez un type d'habitat", ShadowToast.getTextOfLatestToast())
        assertEquals(1, runBlocking { db.habitatsDao().getBySite("s1").first() }.size)
    }

    @Test
    fun aPointPickedAfterADrawnPolygonStartsFromThePolygonsCentre() {
        val app = seed()
        app.onActivity { it.useOfflineTiles() }
        compose.onNodeWithText("Ajouter un habitat d'espèce").performScrollTo().performClick()
        compose.waitForText("Nouvel habitat d'espèce")
        compose.onNodeWithText("💧 mare").performClick()
        compose.onNodeWithText("Polygone").performScrollTo().performClick()
        compose.onNodeWithText("Positionner sur la carte").performScrollTo().performClick()
        compose.waitForText("0 sommets", 10_000)
        for (corner in listOf(GeoPoint(45.0, 5.0), GeoPoint(45.0, 5.02), GeoPoint(45.02, 5.02))) {
            compose.runOnIdle { app.onActivity { moveMapTo(it, corner) } }
            compose.onNodeWithContentDescription("Ajouter sommet").performClick()
        }
        compose.waitForText("3 sommets · ")
        compose.onNodeWithText("Valider").performClick()

        // Back on the form the drawn outline gives the habitat's position: the point picker opens on it.
        compose.waitForText("Localisation définie — Modifier", 10_000)
        compose.onNodeWithText("Point").performScrollTo().performClick()
        compose.onNodeWithText("Localisation définie — Modifier").performScrollTo().performClick()
        compose.waitForText("Choisir un point", 10_000)
        compose.waitForIdle()
        compose.onNodeWithText("Valider").performClick()
        compose.waitForText("Localisation définie — Modifier", 10_000)
        compose.onNodeWithText("Enregistrer l'habitat").performClick()
        compose.waitForText("Plan d'échantillonnage", 10_000)
        val saved = runBlocking { db.habitatsDao().getBySite("s1").first() }.single { it.id != "h1" }
        val point = WKTReader().read(saved.geometrie) as Point
        // The mean of the closed outline's four vertices (the first counted twice).
        assertEquals(5.01 to 45.005, Math.round(point.x * 1000) / 1000.0 to Math.round(point.y * 1000) / 1000.0)
    }
}
