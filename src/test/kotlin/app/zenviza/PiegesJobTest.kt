/*
 * Exercises a site's camera-trap screens under Robolectric. Each test calls openPieges first,
 * which starts the activity on the site, opens the camera-trap list, keeps the scenario for
 * tearDown to close and returns the open database. Tests then seed stations or visits through the
 * DAOs and act on the list, the station details, the visit list and the forms. They check both the
 * screen and the stored rows. Visits written while a screen is shown are expected to appear on it
 * without any click.
 */
package app.zenviza

import app.survey.ui.MainThreadEffects
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import app.survey.ui.waitForText
import app.survey.ui.openSiteLink
import app.survey.ui.startOnSite
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.ReleveZenvizaPhoto
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Through MainActivity, from home to a site's camera traps: a station made in the list, its two visits, and the station form's save.
 */
@RunWith(RobolectricTestRunner::class)
class PiegesJobTest {
    /**
     * An empty rule launches no activity, so openPieges starts one and tearDown must close it.
     */
    @get:Rule
    val compose = createEmptyComposeRule(MainThreadEffects())

    /**
     * Set only by openPieges, so every test must call it before tearDown reads it.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>

    @After
    fun tearDown() {
        scenario.close()
    }

    private fun openPieges(): AppDatabase {
        // The tests then seed and query rows for this site by the id "site1".
        scenario = compose.startOnSite("Forêt")
        compose.openSiteLink("Pièges photo")
        return AppDatabase.INSTANCE!!
    }

    @Test
    fun aNewStationWithTwoVisitsShowsThem() {
        val db = openPieges()
        // The empty-state text shows that the list loaded with no station before one is made.
        compose.waitForText("Aucune station de piège photo")
        compose.onNodeWithContentDescription("Nouvelle station").performClick()
        // Replacement clears whatever the field holds before the code goes in.
        compose.onNodeWithText("Code station *").performTextReplacement("PP-01")
        compose.onNodeWithText("Créer").performClick()
        compose.waitForText("0 relevé")
        compose.onNodeWithText("1 station").assertExists()

        val station = runBlocking { db.stationsZenvizaPhotoDao().getBySite("site1").first().single() }
        assertEquals("PP-01", station.codeStation)
        runBlocking {
            // The two visits are ten and two days back. The list must count 2 and report the newer
            // one as the last, so its age reads 2 days.
            db.relevesZenvizaPhotoDao().upsert(ReleveZenvizaPhoto(id = "v1", stationId = station.id,
                typeVisite = ReleveZenvizaPhoto.TYPE_POSE, dateVisite = LocalDateTime.now().minusDays(10), remarques = "Installée"))
            db.relevesZenvizaPhotoDao().upsert(ReleveZenvizaPhoto(id = "v2", stationId = station.id,
                typeVisite = ReleveZenvizaPhoto.TYPE_RELEVE, dateVisite = LocalDateTime.now().minusDays(2),
                batteriePct = 80, remarques = "Carte pleine"))
        }
        compose.waitForText("2 relevés")
        compose.waitForText("Dernier : il y a 2j")

        compose.onNodeWithText("PP-01").performClick()
        compose.onNodeWithText("Voir les relevés de cette station").performClick()
        compose.waitForText("📷 PP-01")
        compose.waitForText("Installée")
        // Each visit shows its date (RelevePhotoCard).
        compose.onNodeWithText(LocalDateTime.now().minusDays(2).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))).assertExists()
        compose.onNodeWithText("🔋 80%").assertExists()
        compose.onNodeWithText("Carte pleine").assertExists()
        // The visit type chips, above the visits, filter them.
        compose.onAllNodesWithText("💾 Relevé carte SD")[0].performClick()
        // Filtering on the card-reading type hides the setup visit and keeps the reading one.
        compose.onNodeWithText("Installée").assertDoesNotExist()
        compose.onNodeWithText("Carte pleine").assertExists()
    }

    @Test
    fun theStationFormTrimsTheCodeAndDropsANumberItCannotRead() {
        val db = openPieges()
        // A height of 80 lets the field be found by that value and cleared.
        runBlocking { db.stationsZenvizaPhotoDao().upsert(StationZenvizaPhoto(id = "st1", siteId = "site1", codeStation = "PP-01", hauteurCm = 80)) }
        compose.waitForText("PP-01")
        compose.onNodeWithText("PP-01").performClick()
        compose.onNodeWithText("Modifier la station").performClick()
        compose.waitForText("📷 PP-01")
        compose.onNodeWithText("80").performTextClearance()
        // 1.5 is not a whole number of centimetres, so the saved height ends up null rather than
        // rounded.
        compose.onNodeWithText("Hauteur de fixation (cm)").performTextInput("1.5")
        // A space appended to the code must be trimmed back to PP-01 on save.
        compose.onNodeWithText("Code station *").performTextInput(" ")
        // The fixation chips show their labels; the code is stored.
        compose.onNodeWithText("Rocher / mur").performScrollTo().performClick()
        compose.onNodeWithText("Enregistrer").performScrollTo().performClick()

        // The list title shows that the save is done and the form was left before the row is read.
        compose.waitForText("Pièges photographiques")
        val saved = runBlocking { db.stationsZenvizaPhotoDao().getById("st1") }!!
        assertEquals("PP-01", saved.codeStation)
        assertNull(saved.hauteurCm)
        assertEquals("rocher", saved.typeFixation)
    }

    @Test
    fun aStationDeletedOnceConfirmedIsHiddenButKept() {
        val db = openPieges()
        runBlocking { db.stationsZenvizaPhotoDao().upsert(StationZenvizaPhoto(id = "st1", siteId = "site1", codeStation = "PP-01")) }
        compose.waitForText("PP-01")
        compose.onNodeWithText("PP-01").performClick()
        compose.onNodeWithText("Supprimer cette station").performClick()
        // The first click only opens the confirmation; this one deletes.
        compose.onNodeWithText("Supprimer").performClick()

        compose.waitForText("Aucune station de piège photo")
        // The station is hidden from the list but still found by id with deletedAt set, so the
        // delete is soft.
        assertNotNull(runBlocking { db.stationsZenvizaPhotoDao().getById("st1") }!!.deletedAt)
    }

    @Test
    fun aNewVisitIsSavedFromTheStationsVisitsAndARemovalRetiresTheStation() {
        val db = openPieges()
        runBlocking { db.stationsZenvizaPhotoDao().upsert(StationZenvizaPhoto(id = "st1", siteId = "site1", codeStation = "PP-01")) }
        compose.waitForText("PP-01")
        compose.onNodeWithText("PP-01").performClick()
        compose.onNodeWithText("Voir les relevés de cette station").performClick()
        compose.waitForText("Aucun relevé enregistré")
        compose.onNodeWithContentDescription("Nouveau relevé").performClick()
        compose.waitForText("Type de visite")
        compose.waitForText("📷 PP-01")
        compose.onNodeWithText("📦 Retrait définitif").performClick()
        // The 35 typed here must come back on the card as 🔋 35% and in the row as batteriePct.
        compose.onNodeWithText("Batterie — Niveau (%)").performTextInput("35")
        compose.onNodeWithText("Remarques").performScrollTo().performTextInput("Piège déposé")
        compose.onNodeWithText("Enregistrer").performClick()

        // The form shows its own remarks until it is left: the visit is waited for by what only its card shows. The
        // station's status, read apart from the visits, may come after them.
        compose.waitForText("🔋 35%")
        compose.onNodeWithText("Piège déposé").assertExists()
        compose.waitForText("Retirée")
        val releve = runBlocking { db.relevesZenvizaPhotoDao().getByStation("st1").first().single() }
        // single() also proves that the save wrote exactly one visit for the station.
        assertEquals(ReleveZenvizaPhoto.TYPE_RETRAIT to 35, releve.typeVisite to releve.batteriePct)
        // A removal visit also sets the station's own status to retired, not only the visit's
        // type.
        assertEquals(StationZenvizaPhoto.STATUT_RETIREE, runBlocking { db.stationsZenvizaPhotoDao().getById("st1") }!!.statut)
    }
}
