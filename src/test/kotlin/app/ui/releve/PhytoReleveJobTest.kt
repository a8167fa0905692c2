package app.ui.releve

import app.survey.ui.MainThreadEffects
import androidx.compose.ui.semantics.SemanticsActions
import app.survey.ui.waitForText
import app.map.moveMapTo
import app.map.useOfflineTiles
import org.osmdroid.util.GeoPoint
import app.survey.ui.openSession
import app.survey.ui.openSite
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.SemanticsNodeInteraction
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.navigation.AppTestEnvironment
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

/**
 * Through MainActivity, from home to the session's phyto relevés: a relevé is created with two
 * strata covers and three species, then reopened.
 */
@RunWith(RobolectricTestRunner::class)
class PhytoReleveJobTest {
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    /** A cover slider comes right after its label. */
    private fun slider(label: String): SemanticsNodeInteraction {
        val node = compose.onNodeWithText(label).fetchSemanticsNode()
        val siblings = node.parent!!.children
        val slider = siblings[siblings.indexOfFirst { it.id == node.id } + 1]
        return compose.onNode(SemanticsMatcher("slider of $label") { it.id == slider.id })
    }

    private fun addSpecies(name: String, strate: String, coefficient: String) {
        compose.onNodeWithContentDescription("Ajouter une espèce").performClick()
        compose.onNodeWithText("Espèce").performScrollTo().performTextInput(name)
        compose.onNodeWithText(strate).performScrollTo().performClick()
        compose.onAllNodesWithText(coefficient)[0].performScrollTo().performClick() // coefficients come before sociability
        compose.onNodeWithText("Ajouter").performScrollTo().performClick()
        compose.waitForText(name)
        // The save closes the species card again once its observation is written, in the step that Room's transaction
        // thread hands back after the write: that thread's queue is run through and the step run before the next one.
        val db = AppDatabase.INSTANCE!!
        compose.waitUntil(10_000) { runBlocking { db.observationsDao().getBySessionSync("s1") }.any { it.taxonLabel == name } }
        runBlocking { withContext(db.transactionExecutor.asCoroutineDispatcher()) {} }
        compose.waitForIdle()
    }

    /** From home to a new relevé's form of the session "s1" of the site "Prairie". */
    private fun openNewReleve() {
        compose.onNodeWithText("Commencer").performClick()
        val db = AppDatabase.INSTANCE!!
        runBlocking {
            db.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
            db.sitesDao().upsert(Site(id = "site1", projetId = "p1", nom = "Prairie"))
            db.sessionsDao().insert(Session(id = "s1", siteId = "site1", protocoleId = "proto-phyto", dateDebut = LocalDateTime.now()))
        }
        compose.openSite("Prairie")
        compose.openSession("Relevé phytosociologique")
        compose.waitForText("Aucun relevé phytosociologique")
        // "Nouveau relevé" acts once the session's site is read: pressed until the form opens.
        compose.waitUntil(10_000) {
            compose.onAllNodesWithContentDescription("Nouveau relevé").apply { if (fetchSemanticsNodes().isNotEmpty()) this[0].performClick() }
            compose.onAllNodesWithText("Surface (m²)").fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun createsARelevePhytoWithCoversAndSpeciesAndReopensIt() {
        openNewReleve()
        val db = AppDatabase.INSTANCE!!
        compose.onNodeWithText("Surface (m²)").performTextInput("25")
        slider("Strate arborée").performSemanticsAction(SemanticsActions.SetProgress) { it(30f) }
        slider("Strate herbacée").performSemanticsAction(SemanticsActions.SetProgress) { it(70f) }
        addSpecies("Quercus robur", "Arborée", "2")
        addSpecies("Poa pratensis", "Herbacée", "3")
        addSpecies("Achillea millefolium", "Herbacée", "+")
        compose.onNodeWithText("Choisir dans HabRef").performScrollTo().performClick()
        compose.onNodeWithText("Rechercher un habitat (HabRef v7)").performScrollTo().performTextInput("fauche")
        compose.waitForText("Prairies de fauche de basse et moyenne altitudes")
        compose.onNodeWithText("Prairies de fauche de basse et moyenne altitudes").performScrollTo().performClick()
        compose.onNodeWithContentDescription("Enregistrer").performClick()

        compose.waitForText("3 espèce(s)")
        val releve = runBlocking { db.relevesPhytoDao().getBySession("s1").first().single() }
        assertEquals(25.0, releve.surfaceReleveM2)
        assertEquals(30, releve.recouvrementArboreePct)
        assertEquals(70, releve.recouvrementHerbaceePct)
        assertEquals("E2.2" to "Prairies de fauche de basse et moyenne altitudes", releve.habitatCode to releve.habitatLabel)
        val especes = runBlocking { db.relevesPhytoDao().getEspeces(releve.id).first() }
        assertEquals(setOf("Quercus robur:A:2", "Poa pratensis:h:3", "Achillea millefolium:h:+"),
            especes.map { "${it.nomEspece}:${it.strate}:${it.coefficientAbondance}" }.toSet())
        // Each species added is also an observation of the session (savePhytoReleve).
        compose.waitUntil(10_000) { runBlocking { db.observationsDao().getBySessionSync("s1") }.size == 3 }
        assertEquals(setOf("Quercus robur", "Poa pratensis", "Achillea millefolium"),
            runBlocking { db.observationsDao().getBySessionSync("s1") }.map { it.taxonLabel }.toSet())

        // Reopened, it shows what was saved, its position too (stored here as the map picker stores it), and a fractional surface as is.
        runBlocking { db.relevesPhytoDao().upsert(releve.copy(latitude = 45.25, longitude = 5.5, surfaceReleveM2 = 16.5)) }
        compose.onNodeWithText("3 espèce(s)", substring = true).performClick()
        compose.waitForText("Espèces (3)")
        compose.waitForText("45.25000, 5.50000") // shown once the relevé is read, which its species' flow may come before
        compose.onNodeWithText("Poa pratensis").assertExists()
        compose.onNodeWithText("16.5").assertExists()
        compose.onNodeWithText("Prairies de fauche de basse et moyenne altitudes").assertExists()

        // Edited, the form scrolled to its end, its last species can be removed (its button is not under "Ajouter une espèce").
        compose.onNodeWithContentDescription("Modifier").performClick()
        compose.onNode(hasScrollAction()).performTouchInput { repeat(3) { swipeUp() } }
        compose.onNodeWithContentDescription("Retirer Quercus robur").performClick()
        compose.waitForText("Espèces (2)")
    }

    @Test
    fun aSpeciesWithoutItsCoefficientIsNotAdded() {
        openNewReleve()
        val db = AppDatabase.INSTANCE!!
        compose.onNodeWithContentDescription("Ajouter une espèce").performClick()
        compose.onNodeWithText("Espèce").performScrollTo().performTextInput("Poa pratensis")
        compose.onNodeWithText("Herbacée").performScrollTo().performClick()
        compose.onNodeWithText("Ajouter").performScrollTo().performClick()
        compose.waitForIdle()
        // Refused: the card stays open as filled, and neither the species nor the relevé is written.
        compose.onNodeWithText("Espèces (0)").assertExists()
        compose.onNodeWithText("Poa pratensis").assertExists()
        assertTrue(runBlocking { db.relevesPhytoDao().getBySession("s1").first() }.isEmpty())
        // With its coefficient it is added.
        compose.onAllNodesWithText("1")[0].performScrollTo().performClick()
        compose.onNodeWithText("Ajouter").performScrollTo().performClick()
        compose.waitForText("Espèces (1)")
    }

    /** A new relevé's "Carte" opens the map picker; the point and its altitude come back as the relevé's position. */
    @Test
    fun aPhytoReleveIsSavedAtThePickedPoint() {
        compose.activity.useOfflineTiles()
        openNewReleve()
        val db = AppDatabase.INSTANCE!!
        compose.onNodeWithText("Surface (m²)").performTextInput("25")
        compose.onNodeWithText("Carte").performScrollTo().performClick()
        compose.waitForText("Choisir un point", 10_000)
        compose.runOnIdle { moveMapTo(compose.activity, GeoPoint(45.25, 5.5)) }
        compose.onNodeWithText("Valider").performClick()
        // The map's projection rounds the centre a little: "45.25003, 5.49999".
        compose.waitForText("45.250", 10_000)
        compose.onNodeWithContentDescription("Enregistrer").performClick()
        compose.waitUntil(10_000) { runBlocking { db.relevesPhytoDao().getBySession("s1").first() }.isNotEmpty() }
        val releve = runBlocking { db.relevesPhytoDao().getBySession("s1").first() }.single()
        assertEquals(45.25, releve.latitude!!, 1e-3)
        assertEquals(5.5, releve.longitude!!, 1e-3)
        assertEquals(25.0, releve.surfaceReleveM2)
        // No exposure was typed: the position's label is not stored as one.
        assertEquals(null, releve.exposition)
    }
}
