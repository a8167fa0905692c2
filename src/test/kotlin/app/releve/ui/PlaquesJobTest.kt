/*
 * Runs end to end like the other job tests: it writes into AppDatabase.INSTANCE once the start
 * screen is passed, then drives the site page, plate list and plate form by visible text and
 * content descriptions. Each step waits on the list's active/total counter, so the checks follow
 * the list refreshing from the database after every save. Stored rows are then read back through
 * the DAO to check what the list does not show: the material key, status, latitude and the kept
 * creation time. The refusal test reads the latest toast through Robolectric's ShadowToast.
 */
package app.releve.ui

import app.survey.ui.MainThreadEffects
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.survey.ui.waitForText
import app.survey.ui.openSite
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.PlaqueReptile
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.runBlocking
import app.map.moveMapTo
import app.map.useOfflineTiles
import app.navigation.AppTestEnvironment
import org.osmdroid.util.GeoPoint
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.Instant

/**
 * Through MainActivity, from home: a site's plates with their active count, a new plate (placed on the
 * point picker) and an edited one saved through the plate form; a plate without its physical id is refused.
 */
@RunWith(RobolectricTestRunner::class)
class PlaquesJobTest {
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    /**
     * A fixed creation time is given to pl1 so the edit further down can show it is kept.
     */
    private val created = Instant.parse("2026-03-01T08:00:00Z")

    /**
     * pl1 and pl2 are stored without a lost status and pl3 as PERDUE, which gives the "2 actives /
     * 3 total" the tests wait for.
     */
    private fun storePlates() {
        compose.onNodeWithText("Commencer").performClick()
        val db = AppDatabase.INSTANCE!!
        runBlocking {
            db.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
            db.sitesDao().upsert(Site(id = "site1", projetId = "p1", nom = "Lande"))
            db.plaquesReptileDao().upsert(PlaqueReptile(id = "pl1", siteId = "site1", idPhysique = "P01", ordre = 1, materiau = "caoutchouc",
                createdAt = created))
            db.plaquesReptileDao().upsert(PlaqueReptile(id = "pl2", siteId = "site1", idPhysique = "P02", ordre = 2, materiau = "tole_ondulee"))
            db.plaquesReptileDao().upsert(PlaqueReptile(id = "pl3", siteId = "site1", idPhysique = "P03", ordre = 3, materiau = "bois", statut = "PERDUE"))
        }
    }

    @Test
    fun aNewPlateAndAnEditedOneAreStoredAndListedFromTheSitePage() {
        storePlates()
        compose.openSite("Lande")
        compose.onNodeWithText("Plaques reptiles").performScrollTo().performClick()
        // The lost plate counts in the total but not among the active ones.
        compose.waitForText("2 actives / 3 total")
        compose.onNodeWithText("#1 P01 — Caoutchouc").assertExists()
        // The lost plate is still listed, and its material key "bois" is shown as the label
        // "Planche bois".
        compose.onNodeWithText("#3 P03 — Planche bois").assertExists()

        compose.onNodeWithContentDescription("Nouvelle plaque").performClick()
        compose.waitForText("Identifiant physique *")
        // A new plate's form shows no status field; the stored status is checked as ACTIVE below.
        compose.onNodeWithText("Statut").assertDoesNotExist()
        compose.onNodeWithText("Identifiant physique *").performTextInput("P04")
        compose.onNodeWithText("N° ordre").performTextInput("4")
        compose.onNodeWithText("Fibrociment").performClick()
        // "Pointer sur carte" places the plate on the point picker; what was typed stays.
        compose.activity.useOfflineTiles()
        compose.onNodeWithText("Pointer sur carte").performScrollTo().performClick()
        compose.waitForText("Choisir un point")
        // The map is moved on the UI thread through runOnIdle; the point validated next is checked
        // below as latitude 45.25.
        compose.runOnIdle { moveMapTo(compose.activity, GeoPoint(45.25, 5.5)) }
        compose.onNodeWithText("Valider").performClick()
        // Back on the form the picked point is shown, and the stored row below shows the id, order
        // and material typed before the picker were kept.
        compose.waitForText("📍 45.2")
        compose.onNodeWithContentDescription("Enregistrer").performClick()
        compose.waitForText("#4 P04 — Fibrociment")
        compose.onNodeWithText("3 actives / 4 total").assertExists()
        val stored = runBlocking { AppDatabase.INSTANCE!!.plaquesReptileDao().getBySite("site1").first() }.single { it.idPhysique == "P04" }
        // The order typed as "4" is stored as 4, and the chip labelled Fibrociment is stored as
        // the key "fibrociment".
        assertEquals(listOf(4, "fibrociment", "ACTIVE"), listOf(stored.ordre, stored.materiau, stored.statut))
        // The latitude is compared within 0.001 of the moved-to point.
        assertEquals(45.25, stored.latitude!!, 1e-3)

        compose.onNodeWithText("#1 P01 — Caoutchouc").performClick()
        // Waits until the stored P01 has loaded into the form, so the status change is applied on
        // top of the stored values.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("P01").fetchSemanticsNodes().isNotEmpty() } // the stored plate loaded
        compose.onNodeWithText("Perdue").performScrollTo().performClick()
        compose.onNodeWithContentDescription("Enregistrer").performClick()
        // Marking P01 as lost drops the active count from 3 to 2, while the total stays 4.
        compose.waitForText("2 actives / 4 total")
        val edited = runBlocking { AppDatabase.INSTANCE!!.plaquesReptileDao().getById("pl1") }!!
        // Status and creation time are checked together: the edit changed one and kept the other.
        assertEquals("PERDUE" to created, edited.statut to edited.createdAt)
    }

    @Test
    fun aPlateWithoutItsPhysicalIdIsRefused() {
        storePlates()
        compose.openSite("Lande")
        compose.onNodeWithText("Plaques reptiles").performScrollTo().performClick()
        compose.waitForText("2 actives / 3 total")
        compose.onNodeWithContentDescription("Nouvelle plaque").performClick()
        compose.waitForText("Identifiant physique *")
        // The physical id is left empty while the other fields are filled.
        compose.onNodeWithText("N° ordre").performTextInput("5")
        compose.onNodeWithText("Fibrociment").performClick()
        compose.onNodeWithContentDescription("Enregistrer").performClick()
        // The refusal shows up only as a toast, so the test waits for one to appear.
        compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("L'identifiant physique est requis", ShadowToast.getTextOfLatestToast())
        // The form is still open after the refusal.
        compose.onNodeWithText("Identifiant physique *").assertExists()
        // Still three plates for the site: nothing was stored.
        assertEquals(3, runBlocking { AppDatabase.INSTANCE!!.plaquesReptileDao().getBySite("site1").first() }.size)
    }
}
