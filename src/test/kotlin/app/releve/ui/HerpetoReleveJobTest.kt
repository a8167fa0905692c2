package app.releve.ui

import app.survey.ui.MainThreadEffects
import androidx.compose.ui.test.hasClickAction
import app.survey.ui.waitForText
import app.survey.ui.openSession
import app.survey.ui.openSite
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.ObservationHerpeto
import com.jalvedex.app.data.local.entity.PlaqueReptile
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.ReleveHerpeto
import com.jalvedex.app.data.local.entity.Session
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
import java.time.Instant
import java.time.LocalDateTime

/**
 * Through MainActivity, from home to the session's herpetology relevés: a plate relevé is created, reopened with what was typed
 * and its observations, and its plate follow-up lists the site's active plates and leads to the observation route of a plate.
 */
@RunWith(RobolectricTestRunner::class)
class HerpetoReleveJobTest {
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    /** The form's and list's icon buttons carry no description: they are found by place. */
    private fun clickable(pick: (List<androidx.compose.ui.semantics.SemanticsNode>) -> androidx.compose.ui.semantics.SemanticsNode) {
        val node = pick(compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().filter { it.boundsInRoot.width > 0f })
        compose.onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id }).performClick()
    }

    private fun fab() = clickable { nodes -> nodes.maxBy { it.boundsInRoot.bottom } }

    /** The top bar's buttons, left to right. */
    private fun topBar(nodes: List<androidx.compose.ui.semantics.SemanticsNode>) =
        nodes.filter { it.boundsInRoot.top == nodes.minOf { n -> n.boundsInRoot.top } }.sortedBy { it.boundsInRoot.right }

    /** The save action: the right-most button of the top bar. */
    private fun save() = clickable { topBar(it).last() }

    private fun seed(): AppDatabase {
        compose.onNodeWithText("Commencer").performClick()
        val db = AppDatabase.INSTANCE!!
        runBlocking {
            db.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
            db.sitesDao().upsert(Site(id = "site1", projetId = "p1", nom = "Lande"))
            db.sessionsDao().insert(Session(id = "s1", siteId = "site1", protocoleId = "proto-branedor-reptiles", dateDebut = LocalDateTime.now()))
            db.plaquesReptileDao().upsert(PlaqueReptile(id = "pl1", siteId = "site1", idPhysique = "P01", ordre = 1, materiau = "caoutchouc"))
            db.plaquesReptileDao().upsert(PlaqueReptile(id = "pl2", siteId = "site1", idPhysique = "P02", ordre = 2, materiau = "bois"))
            db.plaquesReptileDao().upsert(PlaqueReptile(id = "pl3", siteId = "site1", idPhysique = "P03", ordre = 3, materiau = "bois", statut = "PERDUE"))
        }
        return db
    }

    @Test
    fun createsAPlateReleveReopensItAndFollowsItsPlates() {
        val db = seed()
        compose.openSite("Lande")
        compose.openSession("Branedor + plaques reptiles")
        compose.waitForText("Relevés herpétologiques (0)")
        fab()
        compose.waitForText("Nouveau relevé herpétologique")
        compose.onNodeWithText("Visite plaques-abris", substring = true).performClick()
        compose.onNodeWithText("Heure début").performTextInput("09:00")
        compose.onNodeWithText("Observateur").performTextInput("Martin")
        compose.onNodeWithText("Température (°C)").performScrollTo().performTextInput("18.5")
        save()

        compose.waitForText("Relevés herpétologiques (1)")
        val releve = runBlocking { db.releveHerpetoDao().getBySession("s1").first().single() }
        assertEquals(ReleveHerpeto.TYPE_PLAQUE, releve.typeProtocole)
        assertEquals("site1", releve.siteId)
        assertEquals("09:00", releve.heureDebut)
        assertEquals("Martin", releve.observateur)
        assertEquals(18.5f, releve.temperatureC)

        compose.onNodeWithText("Visite plaques-abris").performClick()
        compose.waitForText("Relevé herpétologique")
        compose.waitForText("Martin")
        // The open form's list follows the relevé's observations as they are written and deleted.
        compose.waitForText("Observations (0)")
        runBlocking {
            db.observationHerpetoDao().insert(ObservationHerpeto(id = "o1", releveId = releve.id, cdNom = 77619, effectif = 2,
                stade = ObservationHerpeto.STADE_ADULTE, support = ObservationHerpeto.SUPPORT_PLAQUE, plaqueId = "pl1"))
        }
        compose.waitForText("Observations (1)")
        compose.onNodeWithText("2 ind. · Adulte · Sous plaque-abri").performScrollTo().assertExists()
        compose.onNodeWithText("cd_nom 77619").assertExists()
        // The follow-up lists the site's active plates only; its button shows once the relevé's protocol is read.
        compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Suivi des plaques").fetchSemanticsNodes().isNotEmpty() }
        // With the relevé's observations read, share stands left of save (back, follow-up, info, share, save).
        compose.waitUntil(10_000) { topBar(compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().filter { it.boundsInRoot.width > 0f }).size == 5 }
        clickable { topBar(it).let { bar -> bar[bar.size - 2] } }
        compose.waitForText("Martin · 18.5 °C (1 relevé(s) sur le site)")
        // The card's trash (the narrowest button on its row, under the add button once scrolled to) deletes it.
        val card = compose.onNodeWithText("2 ind. · Adulte · Sous plaque-abri").performScrollTo().fetchSemanticsNode().boundsInRoot
        val trash = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.width > 0f && it.boundsInRoot.top < card.bottom && it.boundsInRoot.bottom > card.top }.minBy { it.boundsInRoot.width }
        compose.onNode(SemanticsMatcher("trash") { it.id == trash.id }).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForText("Observations (0)")
        compose.onNodeWithContentDescription("Suivi des plaques").performClick()
        compose.waitForText("Suivi des plaques (2)")
        compose.waitForText("#1 P01 — Caoutchouc")
        compose.onAllNodesWithText("P03", substring = true).fetchSemanticsNodes().let { check(it.isEmpty()) }
        compose.onNodeWithText("#1 P01 — Caoutchouc").performClick()
        compose.waitForText("Observation")
        // The stage chips show their labels (StadesLabelLambda); with no species yet, every stage is offered.
        compose.waitForText("Larve / têtard")
    }

    /** An observation listed before the one shown gets its own species name, not the shifted card's. */
    @Test
    fun anObservationListedFirstShowsItsOwnSpecies() {
        val db = seed()
        runBlocking {
            db.releveHerpetoDao().insert(ReleveHerpeto(id = "r1", sessionId = "s1", siteId = "site1", dateReleve = "2026-05-02"))
            db.observationHerpetoDao().insert(ObservationHerpeto(id = "o1", releveId = "r1", cdNom = 77619))
        }
        compose.openSite("Lande")
        compose.openSession("Branedor + plaques reptiles")
        compose.waitForText("Observation ponctuelle")
        compose.onNodeWithText("Observation ponctuelle").performClick()
        compose.waitForText("cd_nom 77619")
        runBlocking { db.observationHerpetoDao().insert(ObservationHerpeto(id = "o2", releveId = "r1", cdNom = 999001, createdAt = Instant.EPOCH)) }
        compose.waitForText("Observations (2)")
        compose.waitForText("cd_nom 999001")
    }
}
