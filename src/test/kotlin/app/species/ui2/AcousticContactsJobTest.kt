package app.species.ui2

import app.survey.ui.MainThreadEffects
import androidx.compose.ui.semantics.SemanticsProperties
import app.survey.ui.waitForText
import app.survey.ui.openSession
import app.survey.ui.openSite
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.assertIsNotEnabled
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.ContactAcoustique
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.ReferentielVigieChiro
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.SessionAcoustique
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import app.navigation.AppTestEnvironment
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Through MainActivity: contacts of two seeded bat species on a July night get their activity
 * levels from the summer Vigie-Chiro quantiles.
 */
@RunWith(RobolectricTestRunner::class)
class AcousticContactsJobTest {
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    private fun openContactForm() {
        // The add button is the lowest clickable node without a label (the other is the back arrow).
        val unlabeled = hasClickAction() and SemanticsMatcher("no label") {
            it.config.getOrNull(SemanticsProperties.ContentDescription) == null &&
                it.config.getOrNull(SemanticsProperties.Text) == null
        }
        compose.waitUntil(10_000) { compose.onAllNodes(unlabeled).fetchSemanticsNodes().size >= 2 }
        val fab = compose.onAllNodes(unlabeled).fetchSemanticsNodes().maxBy { it.boundsInRoot.top }.id
        compose.onNode(SemanticsMatcher("add button") { it.id == fab }).performClick()
    }

    private fun addContact(search: String, pick: String, count: String, level: String) {
        openContactForm()
        compose.onNodeWithText("Espèce").performTextInput(search)
        compose.waitForText(pick, 10_000)
        compose.onNodeWithText(pick).performClick()
        compose.onNodeWithText("Nombre de contacts").performTextInput(count)
        compose.waitForText(level) // the level the reference gives, shown before the contact is saved
        compose.onNodeWithText("Enregistrer").performClick()
        // The form closes after the contact is written: the next one opens only then (no add button before).
        compose.waitForText("Terminer la session")
    }

    /** From home to the contacts of the night "a1" of the session "s1" (a July one), holding [contacts], its season's reference read. */
    private fun openContacts(month: Int = 7, vararg contacts: ContactAcoustique) {
        compose.onNodeWithText("Commencer").performClick()
        val db = AppDatabase.INSTANCE!!
        runBlocking {
            db.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
            db.sitesDao().upsert(Site(id = "site1", projetId = "p1", nom = "Bocage"))
            db.sessionsDao().insert(Session(id = "s1", siteId = "site1", protocoleId = "proto-acoustique-pf", dateDebut = LocalDateTime.now()))
            db.sessionsAcoustiquesDao().upsert(SessionAcoustique(id = "a1", sessionId = "s1",
                heureDebut = LocalDateTime.of(2026, month, 14, 21, 45)))
            contacts.forEach { db.contactsAcoustiquesDao().upsert(it) }
        }
        compose.openSite("Bocage")
        compose.openSession("Point fixe acoustique chiroptères")
        val night = "2026-%02d-14 21:45".format(month)
        compose.waitForText(night)
        compose.onNodeWithText(night, substring = true).performClick()
        compose.waitForText("Contacts acoustiques", 10_000)
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText("Aucun référentiel", substring = true).fetchSemanticsNodes().isEmpty()
        }
    }

    private fun saved() = runBlocking { AppDatabase.INSTANCE!!.contactsAcoustiquesDao().getBySessionAcoustique("a1").first() }.size

    @Test
    fun contactsOfTwoBatsGetTheirActivityLevelsFromTheReference() {
        openContacts()
        val db = AppDatabase.INSTANCE!!
        addContact("Pip", "Pippip — Pipistrellus pipistrellus", "50", "Modéré (Q25-Q75)")
        compose.waitUntil(10_000) { saved() == 1 }
        addContact("Nyc", "Nyclei — Nyctalus leisleri", "70", "Très fort (> Q98)")
        compose.waitUntil(10_000) { saved() == 2 }

        val contacts = runBlocking { db.contactsAcoustiquesDao().getBySessionAcoustique("a1").first() }
        assertEquals(mapOf("Pipistrellus pipistrellus" to "moderee", "Nyctalus leisleri" to "tres_forte"),
            contacts.associate { it.taxonLabel to it.niveauActivite })
        compose.onNodeWithText("Terminer la session").assertExists()
        // The night's card in the list: its contacts and their highest level.
        compose.onNodeWithText("Terminer la session").performClick()
        compose.waitForText("120 · Très forte")
    }

    /** A stored contact's card shows the quantiles of its night's season, whatever today's is. */
    @Test
    fun aContactsCardShowsTheQuantilesOfItsNightsSeason() {
        val spring = ReferentielVigieChiro.saisonFromMonth(LocalDate.now().monthValue) != "printemps"
        openContacts(if (spring) 4 else 7, ContactAcoustique(id = "c1", sessionAcoustiqueId = "a1", cdNom = 60479,
            taxonLabel = "Pipistrellus pipistrellus", nbContacts = 50, niveauActivite = if (spring) "forte" else "moderee"))
        compose.waitForText(if (spring) "[3/40/400]" else "[5/80/900]")
    }

    /** Opens a new contact's form and picks Pippip among the searched species. */
    private fun openFormWithPippipPicked() {
        openContacts()
        openContactForm()
        compose.onNodeWithText("Espèce").performTextInput("Pip")
        compose.waitForText("Pippip — Pipistrellus pipistrellus", 10_000)
        compose.onNodeWithText("Pippip — Pipistrellus pipistrellus").performClick()
    }

    @Test
    fun aContactWithoutItsCountOrWithoutAPickedSpeciesIsRefused() {
        openFormWithPippipPicked()
        compose.onNodeWithText("Enregistrer").performClick()
        compose.waitForIdle()
        // Refused without a count: the form stays open and nothing is written.
        compose.onNodeWithText("Nombre de contacts").assertExists()
        assertEquals(0, saved())

        // A name typed by hand, with its count, is refused too: no species was picked.
        compose.onNodeWithText("Pipistrellus pipistrellus").performTextClearance()
        compose.onNodeWithText("Espèce").performTextInput("Murin indéterminé")
        compose.onNodeWithText("MANUEL").performClick()
        compose.onNodeWithText("Nombre de contacts").performTextInput("12")
        compose.onNodeWithText("Enregistrer").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Nom espèce").assertExists()
        assertEquals(0, saved())

        // Without a contact the session can't be ended.
        compose.onNodeWithText("Annuler").performClick()
        compose.onNodeWithText("Terminer la session").assertIsNotEnabled()
    }

    /** A name typed by hand after a pick is refused: the picked species is not saved under it. */
    @Test
    fun aHandTypedNameAfterAPickIsNotSavedAsThePickedSpecies() {
        openFormWithPippipPicked()
        compose.onNodeWithText("MANUEL").performClick()
        compose.onNodeWithText("Nom espèce").performTextClearance()
        compose.onNodeWithText("Nom espèce").performTextInput("Murin indéterminé")
        compose.onNodeWithText("Nombre de contacts").performTextInput("12")
        compose.onNodeWithText("Enregistrer").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Nom espèce").assertExists()
        assertEquals(0, saved())
    }
}
