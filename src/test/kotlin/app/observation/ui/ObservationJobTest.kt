package app.observation.ui

import androidx.arch.core.executor.ArchTaskExecutor
import app.survey.ui.waitForText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performScrollTo
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import app.navigation.AppTestEnvironment
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDateTime

/** J11 through MainActivity: observations of a site's inventory added, one edited, an absence, then the inventory closed. */
@RunWith(RobolectricTestRunner::class)
class ObservationJobTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment {
        installLooperIo()
    }).around(compose)

    @After
    fun tearDown() = ArchTaskExecutor.getInstance().setDelegate(null)

    private fun addObservation(query: String, species: String, count: String?) {
        compose.onNodeWithContentDescription("Nouvelle observation").performClick()
        compose.waitForText("Absence confirmée")
        compose.onNodeWithText("Espèce").performTextInput(query)
        compose.waitForText(species)
        compose.onNodeWithText(species).performClick()
        count?.let { compose.onNodeWithText("Nombre").performTextInput(it) }
        compose.onNodeWithText("Enregistrer").performScrollTo().performClick()
        compose.waitForText("Observations (")
    }

    @Test
    fun observationsAreAddedEditedAndTheInventoryClosed() {
        compose.onNodeWithText("Commencer").performClick()
        val db = AppDatabase.INSTANCE!!
        runBlocking {
            db.projetsDao().upsert(Projet(id = "p1", nom = "Carrière"))
            db.sitesDao().upsert(Site(id = "site1", projetId = "p1", nom = "Pelouse"))
            db.sessionsDao().insert(Session(id = "s1", siteId = "site1", protocoleId = "proto-entomo", dateDebut = LocalDateTime.now()))
        }
        compose.onNodeWithText("Mes projets").performClick()
        compose.waitForText("Carrière")
        compose.onNodeWithText("Fiche projet").performClick()
        compose.waitForText("Pelouse")
        compose.onNodeWithText("Inventaires").performClick()
        compose.waitForText("0 obs.")
        compose.onNodeWithText("0 obs.").performClick()
        compose.waitForText("Aucune observation.")

        addObservation("Merle", "Merle noir", "2")
        compose.waitForText("Merle noir · × 2")
        addObservation("Podarcis", "Lézard des murailles", null)
        compose.waitForText("Observations (2)")

        compose.onNodeWithText("Merle noir · × 2").performClick()
        compose.waitForText("Modifier l'observation")
        // The saved count fills its field after the form's title.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("2").fetchSemanticsNodes().size == 1 }
        compose.onNodeWithText("2").performTextReplacement("3")
        compose.onNodeWithText("Enregistrer").performScrollTo().performClick()
        compose.waitForText("Merle noir · × 3")

        val saved = runBlocking { db.observationsDao().getBySessionSync("s1") }
        assertEquals(listOf("Merle noir" to 3, "Lézard des murailles" to null), saved.map { it.taxonLabel to it.effectif })

        compose.onNodeWithText("Clôturer").performClick()
        compose.waitUntil(5_000) { runBlocking { db.sessionsDao().getById("s1") }!!.statut == Session.STATUT_TERMINE }
        compose.waitForText("Inventaire clôturé")
        // Once the snackbar is gone the session is reloaded closed: no more additions.
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Nouvelle observation").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Clôturer").assertDoesNotExist()
    }

    /** The form refuses a save with neither species nor absence, saves an absence, and offers an unsaved form back. */
    @Test
    fun aFormWithoutSpeciesIsRefusedAnAbsenceIsSavedAndADraftIsOfferedBack() {
        compose.onNodeWithText("Commencer").performClick()
        val db = AppDatabase.INSTANCE!!
        runBlocking {
            db.projetsDao().upsert(Projet(id = "p1", nom = "Carrière"))
            db.sitesDao().upsert(Site(id = "site1", projetId = "p1", nom = "Pelouse"))
            db.sessionsDao().insert(Session(id = "s1", siteId = "site1", dateDebut = LocalDateTime.now()))
        }
        compose.onNodeWithText("Mes projets").performClick()
        compose.waitForText("Carrière")
        compose.onNodeWithText("Fiche projet").performClick()
        compose.waitForText("Pelouse")
        compose.onNodeWithText("Inventaires").performClick()
        compose.waitForText("0 obs.")
        compose.onNodeWithText("0 obs.").performClick()
        compose.waitForText("Aucune observation.")

        compose.onNodeWithContentDescription("Nouvelle observation").performClick()
        compose.waitForText("Absence confirmée")
        compose.onNodeWithText("Enregistrer").performScrollTo().performClick()
        compose.waitUntil(5_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Sélectionnez une espèce ou cochez Absence", ShadowToast.getTextOfLatestToast())
        compose.onNode(isToggleable()).performScrollTo().performClick()
        compose.onNodeWithText("Enregistrer").performScrollTo().performClick()
        compose.waitForText("Absence — aucune espèce")
        val absence = runBlocking { db.observationsDao().getBySessionSync("s1") }.single()
        assertEquals(true to null, absence.absence to absence.cdNom)

        // A form left after 15 s keeps its draft, offered back when the form is opened again.
        compose.onNodeWithContentDescription("Nouvelle observation").performClick()
        compose.waitForText("Absence confirmée")
        compose.onNodeWithText("Espèce").performTextInput("Merle")
        compose.waitForText("Merle noir")
        compose.onNodeWithText("Merle noir").performClick()
        compose.onNodeWithText("Nombre").performTextInput("4")
        compose.mainClock.advanceTimeBy(15_500)
        compose.waitUntil(5_000) { runBlocking { db.observationDraftDao().getByScreenKey("observation_s1") } != null }
        compose.onNodeWithContentDescription("Retour").performClick()
        compose.waitForText("Observations (1)")
        compose.onNodeWithContentDescription("Nouvelle observation").performClick()
        compose.waitForText("Un brouillon a été trouvé")
        compose.onNodeWithText("Espèce : Merle noir").assertExists()
        compose.onNodeWithText("Reprendre").performClick()
        compose.onNodeWithText("4").assertExists()
        compose.waitForText("Espèce : Merle noir")
    }
}
