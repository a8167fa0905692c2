package app.ticket

import android.content.Context
import app.survey.ui.waitForText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.navigation.AppTestEnvironment
import app.sync.AuthRepository
import app.tickets.TicketRepository
import com.jalvedex.app.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.SupabaseStandIn
import ui.AppIcons

@RunWith(RobolectricTestRunner::class)
class TicketsJobTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val auth by lazy { AuthRepository() }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment {
        SupabaseStandIn.start()
        SupabaseStandIn.addUser("agent@jalvedex.test", "terrain-2026")
    }).around(compose)

    @After
    fun signOut() = runBlocking { auth.signOut() }

    /**
     * A ticket sent by the view model's submitTicket (the feedback screen's send) is listed in "my
     * tickets" (home's menu entry) and opens its detail.
     */
    @Test
    fun aTicketSentIsListedInMyTicketsAndOpensItsDetail() {
        compose.onNodeWithText("Commencer").performClick()
        compose.waitForText("Mes projets")
        runBlocking { assertTrue(auth.signIn("agent@jalvedex.test", "terrain-2026").isSuccess) }
        compose.waitUntil(5_000) { AppIcons.currentUserId != null }

        // What LogHomeScreen's effect records; the joined home does not run it yet.
        app.tickets.BreadcrumbTrail.add("HomeScreen")
        val viewModel = TicketViewModel(TicketRepository(context), AppIcons.currentUserId)
        viewModel.severityFlow.value = "blocking"
        viewModel.bodyFlow.value = "  La carte reste grise  "
        runBlocking { viewModel.submitTicket("Accueil", null) }
        val sent = (viewModel.description.value as FeedbackSuccess).ticket
        assertEquals("" to "annoying", viewModel.body.value to viewModel.severity.value)
        val row = SupabaseStandIn.tables["tickets"]!![sent.id]!!
        assertEquals("La carte reste grise", row["description"]!!.jsonPrimitive.content)
        assertEquals("org_pilot" to "blocking", row["org_id"]!!.jsonPrimitive.content to row["severity_user"]!!.jsonPrimitive.content)
        assertTrue(row["breadcrumbs"].toString().contains("HomeScreen"))

        compose.onNodeWithText("Mes tickets").performScrollTo().performClick()
        compose.waitForText("La carte reste grise")
        compose.onNodeWithText("Reçu").assertExists()
        compose.onNodeWithText("La carte reste grise").performClick()
        compose.waitForText("Version app")
        compose.onNodeWithText("blocking").assertExists()
        compose.onNodeWithText("Accueil").assertExists()
    }

    /** A ticket the server triaged shows its AI priority and its GitHub issue, which opens in the browser. */
    @Test
    fun aTriagedTicketShowsItsPriorityAndOpensItsIssue() {
        compose.onNodeWithText("Commencer").performClick()
        compose.waitForText("Mes projets")
        runBlocking { assertTrue(auth.signIn("agent@jalvedex.test", "terrain-2026").isSuccess) }
        compose.waitUntil(5_000) { AppIcons.currentUserId != null }
        SupabaseStandIn.tables.getOrPut("tickets") { java.util.concurrent.ConcurrentHashMap() }["t-42"] = buildJsonObject {
            put("id", "t-42"); put("user_id", AppIcons.currentUserId); put("org_id", "org_pilot"); put("type", "bug")
            put("description", "Export vide"); put("status", "in_progress"); put("ai_priority", 3)
            put("github_issue_url", "https://github.example/jalvedex/issues/12"); put("github_issue_number", 12)
        }

        compose.onNodeWithText("Mes tickets").performScrollTo().performClick()
        compose.waitForText("Export vide")
        compose.onNodeWithText("Export vide").performClick()
        compose.waitForText("Priorité 3/5")
        compose.onNodeWithText("En cours").assertExists()
        compose.onNodeWithText("Voir l'issue GitHub #12").performClick()
        val opened = org.robolectric.Shadows.shadowOf(compose.activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW to "https://github.example/jalvedex/issues/12", opened.action to opened.dataString)
    }

    /** Not signed in: the ticket is refused with its message, and the draft stays for another try. */
    @Test
    fun aTicketIsRefusedWhenSignedOutAndTheDraftKept() {
        val viewModel = TicketViewModel(TicketRepository(context), null)
        viewModel.bodyFlow.value = "Relevé perdu"
        runBlocking { viewModel.submitTicket("Export", null) }
        assertEquals(FeedbackError("Connectez-vous pour envoyer un ticket."), viewModel.description.value)
        assertEquals("Relevé perdu", viewModel.body.value)
        assertTrue(SupabaseStandIn.tables["tickets"].orEmpty().values.none { it.toString().contains("Relevé perdu") })
    }
}
