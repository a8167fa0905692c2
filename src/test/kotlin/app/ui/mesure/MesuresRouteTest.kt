package app.ui.mesure

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import com.jalvedex.app.data.local.entity.MesureEspeceDerogee
import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class MesuresRouteTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() = AndroidKeyStoreProvider.install()
    }).around(compose)

    private fun waitForText(text: String) = compose.waitUntil(5_000) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun aMeasureListsItsDerogatedSpeciesAndTheTargetNotYetObservedInItsSession() {
        compose.onNodeWithText("Commencer").performClick()
        val db = AppDatabase.INSTANCE!!
        runBlocking {
            db.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
            db.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "Marais"))
            db.mesuresCompensatoiresDao().upsert(MesureCompensatoire(id = "m1", siteId = "s1", nomMesure = "Mare de compensation", code = "MC-01"))
            db.mesuresCompensatoiresDao().upsert(MesureCompensatoire(id = "m2", siteId = "s1", nomMesure = "Haie retirée", deletedAt = Instant.now()))
            db.mesureEspeceDerogeeDao().insertAll(listOf(
                MesureEspeceDerogee(id = "d1", mesureId = "m1", cdNom = 77, taxonLabel = "Triton crêté"),
                MesureEspeceDerogee(id = "d2", mesureId = "m1", cdNom = 88, taxonLabel = "Rainette verte"),
            ))
            db.sessionsDao().insert(Session(id = "se1", siteId = "s1", mesureId = "m1", dateDebut = LocalDateTime.of(2026, 5, 2, 9, 0)))
            db.observationsDao().insert(Observation(id = "o1", sessionId = "se1", cdNom = 88, taxonLabel = "Rainette verte"))
        }

        compose.onNodeWithText("Aires d'étude").performClick()
        waitForText("Marais")
        compose.onNodeWithText("Marais").performClick()
        waitForText("session(s)")
        compose.onNodeWithText("Mesures compensatoires").performClick()
        waitForText("Mare de compensation")
        compose.onNodeWithText("Haie retirée", substring = true).assertDoesNotExist()
        compose.onNodeWithText("MC-01 — Mare de compensation").performClick()

        waitForText("Espèces dérogées (2)")
        compose.onNodeWithText("• Rainette verte").assertExists()
        waitForText("Espèces cibles non observées")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("• Triton crêté").fetchSemanticsNodes().size == 2 }
        compose.onNodeWithText("• Rainette verte").assertExists()
        compose.onNodeWithText("Sessions de suivi (1)").assertExists()
        compose.onNodeWithText("Terminer le suivi").performScrollTo().assertExists()
    }
}
