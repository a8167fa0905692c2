package app.observation.ui

import app.survey.ui.MainThreadEffects
import app.survey.ui.waitForText
import androidx.compose.ui.test.isOn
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
import com.jalvedex.app.data.local.entity.EspeceStatutDetail
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import com.jalvedex.app.data.local.entity.MesureEspeceDerogee
import com.jalvedex.app.data.local.entity.ObservationHerpeto
import com.jalvedex.app.data.local.entity.PlaqueReptile
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.ReleveHerpeto
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.survey.ui.openInventory
import app.survey.ui.openSession
import app.survey.ui.openSite
import org.junit.Assert.assertEquals
import app.navigation.AppTestEnvironment
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDateTime

/** Through MainActivity: observations of a site's inventory added, one edited, an absence, then the inventory closed. */
@RunWith(RobolectricTestRunner::class)
class ObservationJobTest {
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment {
    }).around(compose)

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
        val db = compose.openInventory(Session(id = "s1", siteId = "site1", protocoleId = "proto-entomo", dateDebut = LocalDateTime.now())) {
            projetsDao().upsert(Projet(id = "p1", nom = "Carrière", departement = "35"))
            especeStatutDetailDao().insertAll(listOf(EspeceStatutDetail(0, 77756, 77756, "ZDET", "ZDET", "ZDET", "INSEED35")))
        }

        addObservation("Merle", "Merle noir", "2")
        compose.waitForText("Merle noir · × 2")
        compose.onNodeWithContentDescription("Nouvelle observation").performClick()
        compose.waitForText("Absence confirmée")
        compose.onNodeWithText("Espèce").performTextInput("Podarcis")
        compose.waitForText("Lézard des murailles")
        compose.onNodeWithText("Lézard des murailles").performClick()
        compose.waitForText("DH Directive Habitats")      // the species' status card (SpeciesStatusRow)
        compose.waitForText("Z ZNIEFF Dét. Ille-et-Vilaine")   // in the department of the session's site's project
        compose.onNodeWithText("Enregistrer").performScrollTo().performClick()
        compose.waitForText("Observations (2)")

        // All was synced: what is edited or closed is sent again by the next sync.
        db.openHelper.writableDatabase.execSQL("UPDATE observations SET sync_status = 'SYNCED'")
        db.openHelper.writableDatabase.execSQL("UPDATE sessions SET sync_status = 'SYNCED'")
        compose.onNodeWithText("Merle noir · × 2").performClick()
        compose.waitForText("Modifier l'observation")
        compose.waitUntil(10_000) { compose.onAllNodesWithText("2").fetchSemanticsNodes().isNotEmpty() } // the saved count follows the title
        compose.onNodeWithText("2").performTextReplacement("3")
        compose.onNodeWithText("Enregistrer").performScrollTo().performClick()
        compose.waitForText("Merle noir · × 3")

        val saved = runBlocking { db.observationsDao().getBySessionSync("s1") }
        assertEquals(listOf("Merle noir" to 3, "Lézard des murailles" to null), saved.map { it.taxonLabel to it.effectif })
        assertEquals(listOf("MODIFIED", "SYNCED"), saved.map { it.syncStatus })

        compose.onNodeWithText("Clôturer").performClick()
        compose.waitUntil(10_000) { runBlocking { db.sessionsDao().getById("s1") }!!.statut == Session.STATUT_TERMINE }
        assertEquals("MODIFIED", runBlocking { db.sessionsDao().getById("s1") }!!.syncStatus)
        compose.waitForText("Inventaire clôturé")
        // Once the snackbar is gone the session is reloaded closed: no more additions.
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Nouvelle observation").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Clôturer").assertDoesNotExist()
    }

    /** The form refuses a save with neither species nor absence, saves an absence, and offers an unsaved form back. */
    @Test
    fun aFormWithoutSpeciesIsRefusedAnAbsenceIsSavedAndADraftIsOfferedBack() {
        val db = compose.openInventory(Session(id = "s1", siteId = "site1", dateDebut = LocalDateTime.now()))

        compose.onNodeWithContentDescription("Nouvelle observation").performClick()
        compose.waitForText("Absence confirmée")
        compose.onNodeWithText("Enregistrer").performScrollTo().performClick()
        compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Sélectionnez une espèce ou cochez Absence", ShadowToast.getTextOfLatestToast())
        // A sex picked before the absence box is ticked is not stored with the absence.
        compose.onNodeWithText("Mâle").performScrollTo().performClick()
        compose.onNode(isToggleable()).performScrollTo().performClick()
        compose.onNodeWithText("Enregistrer").performScrollTo().performClick()
        compose.waitForText("Absence — aucune espèce")
        val absence = runBlocking { db.observationsDao().getBySessionSync("s1") }.single()
        assertEquals(Triple(true, null, null), Triple(absence.absence, absence.cdNom, absence.sexe))

        // A form left after 15 s keeps its draft, offered back when the form is opened again.
        compose.onNodeWithContentDescription("Nouvelle observation").performClick()
        compose.waitForText("Absence confirmée")
        compose.onNodeWithText("Espèce").performTextInput("Merle")
        compose.waitForText("Merle noir")
        compose.onNodeWithText("Merle noir").performClick()
        compose.onNodeWithText("Nombre").performTextInput("4")
        compose.mainClock.advanceTimeBy(15_500)
        compose.waitUntil(10_000) { runBlocking { db.observationDraftDao().getByScreenKey("observation_s1") } != null }
        compose.onNodeWithContentDescription("Retour").performClick()
        compose.waitForText("Observations (1)")
        // Saving an edit of another observation meanwhile leaves that draft.
        compose.onNodeWithText("Absence — aucune espèce").performClick()
        compose.waitForText("Modifier l'observation")
        // The title comes before the edited absence is loaded; saved before, the form would refuse it.
        compose.waitUntil(10_000) { compose.onAllNodes(isToggleable() and isOn()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Enregistrer").performScrollTo().performClick()
        compose.waitForText("Observations (1)")
        compose.onNodeWithContentDescription("Nouvelle observation").performClick()
        compose.waitForText("Un brouillon a été trouvé")
        compose.onNodeWithText("Espèce : Merle noir").assertExists()
        compose.onNodeWithText("Reprendre").performClick()
        compose.onNodeWithText("4").assertExists()
        compose.waitForText("Espèce : Merle noir")
    }

    /** A plate relevé's follow-up, the observation form of its plate P01 opened. */
    private fun openPlateObservation(): AppDatabase {
        compose.onNodeWithText("Commencer").performClick()
        val db = AppDatabase.INSTANCE!!
        runBlocking {
            db.projetsDao().upsert(Projet(id = "p1", nom = "Carrière"))
            db.sitesDao().upsert(Site(id = "site1", projetId = "p1", nom = "Lande"))
            db.sessionsDao().insert(Session(id = "s1", siteId = "site1", protocoleId = "proto-branedor-reptiles", dateDebut = LocalDateTime.now()))
            db.plaquesReptileDao().upsert(PlaqueReptile(id = "pl1", siteId = "site1", idPhysique = "P01", ordre = 1, materiau = "bois"))
            db.plaquesReptileDao().upsert(PlaqueReptile(id = "pl2", siteId = "site1", idPhysique = "P02", ordre = 2, materiau = "bois"))
            db.releveHerpetoDao().insert(ReleveHerpeto(id = "r1", sessionId = "s1", siteId = "site1", dateReleve = "2026-05-02",
                typeProtocole = ReleveHerpeto.TYPE_PLAQUE))
        }
        compose.openSite("Lande")
        compose.openSession("Branedor + plaques reptiles")
        compose.waitForText("Visite plaques-abris")
        compose.onNodeWithText("Visite plaques-abris").performClick()
        compose.waitForText("Observations (0)")
        // The follow-up action shows once the relevé's protocol is read, after its title.
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Suivi des plaques").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("Suivi des plaques").performClick()
        compose.waitForText("#1 P01")
        compose.onNodeWithText("#1 P01", substring = true).performClick()
        compose.waitForText("Plaque concernée")
        return db
    }

    /** From a plate relevé's follow-up, an observation under a plate is saved in the relevé and its session. */
    @Test
    fun anObservationUnderAPlateIsSavedInItsReleve() {
        val db = openPlateObservation()
        compose.onNodeWithText("Espèce *").performTextInput("Podarcis")
        compose.waitForText("Lézard des murailles")
        compose.onNodeWithText("Lézard des murailles").performClick()
        compose.onNodeWithText("Effectif").performTextInput("2")
        compose.onNodeWithContentDescription("Enregistrer").performClick()

        compose.waitForText("Observations (1)")
        val herpeto = runBlocking { db.observationHerpetoDao().getByReleve("r1").first() }.single()
        assertEquals(Triple(2, ObservationHerpeto.SUPPORT_PLAQUE, 77756), Triple(herpeto.effectif, herpeto.support, herpeto.cdNom))
        assertEquals(listOf("Lézard des murailles" to "4"), runBlocking { db.observationsDao().getBySessionSync("s1") }.map { it.taxonLabel to it.methodeDetection })
    }

    /** The plate picked in the observation form is the one its observation is saved under. */
    @Test
    fun thePlatePickedInTheFormIsSavedWithTheObservation() {
        val db = openPlateObservation()
        compose.onNodeWithText("Espèce *").performTextInput("Podarcis")
        compose.waitForText("Lézard des murailles")
        compose.onNodeWithText("Lézard des murailles").performClick()
        compose.onNodeWithText("P02").performScrollTo().performClick()
        compose.onNodeWithContentDescription("Enregistrer").performClick()
        compose.waitForText("Observations (1)")
        assertEquals("pl2", runBlocking { db.observationHerpetoDao().getByReleve("r1").first() }.single().plaqueId)
    }

    /** Closing with target species of the session's measure unobserved: the one checked is stored absent, then the inventory closes. */
    @Test
    fun targetSpeciesCheckedAtClosingAreStoredAbsent() {
        val db = compose.openInventory(Session(id = "s1", siteId = "site1", mesureId = "m1", dateDebut = LocalDateTime.now())) {
            mesuresCompensatoiresDao().upsert(MesureCompensatoire(id = "m1", siteId = "site1", nomMesure = "Mare"))
            mesureEspeceDerogeeDao().insert(MesureEspeceDerogee(id = "d1", mesureId = "m1", cdNom = 4001, taxonLabel = "Triton crêté"))
            mesureEspeceDerogeeDao().insert(MesureEspeceDerogee(id = "d2", mesureId = "m1", cdNom = 4002, taxonLabel = "Sonneur à ventre jaune"))
        }
        // The top bar's close action follows the session's loading.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Clôturer").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Clôturer").performClick()
        compose.waitForText("Espèces cibles non observées")
        compose.waitForText("Sonneur à ventre jaune")
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.onNodeWithText("Clôturer quand même").performClick()
        compose.waitUntil(10_000) { runBlocking { db.sessionsDao().getById("s1") }!!.statut == Session.STATUT_TERMINE }
        compose.waitForText("1 absence(s) enregistrée(s)")
        val absent = runBlocking { db.observationsDao().getBySessionSync("s1") }.single()
        assertEquals(listOf(4002, true, "No"), listOf(absent.cdNom, absent.absence, absent.statutObservation))
    }

    /** An inventory where nothing was seen is closed empty: a non-detection. */
    @Test
    fun anInventoryWithNothingSeenIsClosedEmpty() {
        val db = compose.openInventory(Session(id = "s1", siteId = "site1", dateDebut = LocalDateTime.now()))
        // The button shows before the session is read: once read (the top bar's close action), no late read overwrites the reload.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Clôturer").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Clôturer — Aucune observation").performClick()
        compose.waitForText("Non-détection enregistrée")
        compose.waitUntil(10_000) { runBlocking { db.sessionsDao().getById("s1") }!!.statut == "TERMINE_VIDE" }
        // The screen reloads the session once the (short) snackbar is gone: its time passed on the test clock.
        compose.mainClock.advanceTimeBy(5_000)
        compose.waitForText("Inventaire clôturé sans observation", 10_000)
    }
}
