package dashboard

import app.survey.ui.MainThreadEffects
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.survey.ui.waitForText
import com.jalvedex.app.MainActivity
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.Observation
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.Session
import com.jalvedex.app.data.local.entity.Site
import com.jalvedex.app.data.local.entity.TraceGps
import kotlinx.coroutines.runBlocking
import app.navigation.AppTestEnvironment
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class DashboardRouteTest {
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    @Test
    fun theDashboardCountsWhatWasRecordedPerAire() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"))
        try { seedAndCheck() } finally { TimeZone.setDefault(zone) }
    }

    private fun seedAndCheck() {
        compose.onNodeWithText("Commencer").performClick()
        val db = AppDatabase.INSTANCE!!
        // Half past midnight in Tokyo is the day before in UTC, where instants are stored.
        val earlyToday = LocalDate.now().atTime(0, 30).atZone(ZoneId.systemDefault()).toInstant()
        runBlocking {
            db.projetsDao().upsert(Projet(id = "p1", nom = "Projet"))
            db.sitesDao().upsert(Site(id = "s1", projetId = "p1", nom = "Marais du Nord"))
            db.sitesDao().upsert(Site(id = "s2", projetId = "p1", nom = "Bois Sud"))
            db.sessionsDao().insert(Session(id = "se1", siteId = "s1", dateDebut = LocalDateTime.of(2026, 5, 2, 9, 0)))
            db.observationsDao().insert(Observation(id = "o1", sessionId = "se1", cdNom = 4001, taxonLabel = "Merle noir"))
            db.observationsDao().insert(Observation(id = "o2", sessionId = "se1", cdNom = 4002, taxonLabel = "Pic vert", createdAt = earlyToday))
            db.traceGpsDao().upsert(TraceGps(id = "t1", sessionId = "se1", distanceM = 2500.0, statut = "TERMINE", heureDebut = earlyToday))
        }
        compose.waitForText("Tableau de bord")
        compose.onNodeWithText("Tableau de bord").performScrollTo().performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Synthèse du projet").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Aujourd'hui").assertExists()
        compose.onNodeWithText("Km parcourus").assertExists()
        // Both observations and the trace were recorded today, local time: today's and the total's counters agree.
        compose.onNodeWithText("Parcours : 2.5 km").assertExists()
        compose.onAllNodes(hasText("Observations") and hasAnySibling(hasText("2"))).assertCountEquals(2)
        // Per aire: the sessions, the sightings and the distinct species recorded there, and the last session's date.
        fun shown(text: String) = compose.onNode(hasScrollAction()).performScrollToNode(hasText(text))
        shown("1 sessions · 2 obs. · 2 espèces · 0 habitats")
        shown("Dernière session : 2026-05-02")
        shown("0 sessions · 0 obs. · 0 espèces · 0 habitats")
        // The most observed species by the referential's name (4001 is the robin), else by the sighting's label, and
        // its count (ListItemContent); a protected one with a badge per status.
        shown("Pic vert")
        compose.onAllNodesWithText("Rougegorge familier").assertCountEquals(2)
        compose.onAllNodesWithText("1 obs.").assertCountEquals(2)
        shown("PN")

        // An aire's card opens its page.
        shown("Marais du Nord")
        compose.onNodeWithText("Marais du Nord").performClick()
        compose.waitForText("1 session(s)")
    }
}
