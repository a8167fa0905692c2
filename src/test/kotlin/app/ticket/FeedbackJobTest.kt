package app.ticket

import app.survey.ui.MainThreadEffects
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.navigation.AppNavigator
import app.navigation.AppTestEnvironment
import app.survey.ui.navController
import app.survey.ui.waitForText
import app.sync.AuthRepository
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
class FeedbackJobTest {
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())
    private val auth by lazy { AuthRepository() }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment {
        SupabaseStandIn.start()
        SupabaseStandIn.addUser("agent@jalvedex.test", "terrain-2026")
    }).around(compose)

    @After
    fun signOut() = runBlocking { auth.signOut() }

    /**
     * Signs in outside the UI, then waits up to 10 s for the user id to reach AppIcons; the
     * triaged-ticket test stores that id as the ticket's owner.
     */
    private fun startSignedIn(signIn: Boolean = true) {
        compose.onNodeWithText("Commencer").performClick()
        compose.waitForText("Mes projets")
        if (signIn) {
            runBlocking { assertTrue(auth.signIn("agent@jalvedex.test", "terrain-2026").isSuccess) }
            compose.waitUntil(10_000) { AppIcons.currentUserId != null }
        }
    }

    /**
     * orEmpty gives an empty list when no ticket has created the table yet.
     */
    private fun tickets() = SupabaseStandIn.tables["tickets"].orEmpty().values

    /**
     * single fails if no ticket, or more than one, has exactly this description, so a match also
     * proves the text was stored trimmed.
     */
    private fun ticket(text: String) = tickets().single { it["description"]?.jsonPrimitive?.content == text }

    /**
     * From home, a screen opens feedback with its source tag (AppNavigator.openFeedback, as the
     * inventory routes do: no joined screen shows that button yet); type, severity and text are sent
     * trimmed, with the screen's label, context id and breadcrumbs; the success dialog leads to "my tickets",
     * whose row opens the ticket's detail.
     */
    @Test
    fun aTicketSentFromAScreenCarriesItsLabelAndIsListed() {
        startSignedIn()
        // Navigates from the idle UI thread with source "inventaire" and context id "7".
        compose.runOnIdle { AppNavigator(compose.activity.navController()).openFeedback("inventaire", "7") }
        compose.waitForText("Écran : inventaire")
        compose.onNodeWithText("Amélioration").performClick()
        // The severity chip's label holds more than this word, hence the substring match.
        compose.onNodeWithText("Bloquant", substring = true).performClick()
        compose.onNodeWithText("Description").performScrollTo().performTextInput("  Ajouter le filtre par observateur  ")
        compose.onNodeWithText("Envoyer").performScrollTo().performClick()
        compose.waitForText("Ticket envoyé")

        val row = ticket("Ajouter le filtre par observateur")
        assertEquals("org_pilot", row["org_id"]!!.jsonPrimitive.content)
        assertEquals("improvement" to "blocking", row["type"]!!.jsonPrimitive.content to row["severity_user"]!!.jsonPrimitive.content)
        assertEquals("inventaire", row["screen_name"]!!.jsonPrimitive.content)
        // The context id is stored inside metadata as the JSON string "7".
        assertTrue(row["metadata"].toString().contains("\"7\""))
        assertTrue(row["breadcrumbs"].toString().contains("HomeScreen"))

        // The match is limited to the success dialog, because home's menu also shows a "Mes
        // tickets" entry.
        compose.onNode(hasText("Mes tickets") and hasAnyAncestor(isDialog())).performClick()
        compose.waitForText("Ajouter le filtre par observateur")
        // A newly sent ticket is listed with the "Reçu" status.
        compose.onNodeWithText("Reçu").assertExists()
        compose.onNodeWithText("Ajouter le filtre par observateur").performClick()
        compose.waitForText("Version app")
        // The detail shows the stored severity value, not the form's label.
        compose.onNodeWithText("blocking").assertExists()
    }

    /** Opened from home's menu (no source): the ticket is sent without a screen label, and "Fermer" goes home. */
    @Test
    fun fromTheMenuAndClosedTheDialogGoesHome() {
        startSignedIn()
        compose.onNodeWithText("Feedback").performScrollTo().performClick()
        compose.waitForText("Envoyer")
        compose.onNodeWithText("Description").performScrollTo().performTextInput("Carte lente")
        compose.onNodeWithText("Envoyer").performScrollTo().performClick()
        compose.waitForText("Ticket envoyé")
        // With no source and no type chosen, the ticket is sent as "bug" with an empty screen
        // name.
        assertEquals("bug" to "", ticket("Carte lente").let { it["type"]!!.jsonPrimitive.content to it["screen_name"]!!.jsonPrimitive.content })
        compose.onNodeWithText("Fermer").performClick()
        compose.waitForText("Accueil")
        compose.onNodeWithText("Envoyer").assertDoesNotExist()
    }

    /** Signed out, the send is refused: the message shows on the form, no dialog, the text stays. */
    @Test
    fun aRefusedSendShowsItsMessageAndKeepsTheText() {
        startSignedIn(signIn = false)
        compose.runOnIdle { AppNavigator(compose.activity.navController()).openFeedback("phyto", null) }
        compose.waitForText("Écran : phyto")
        compose.onNodeWithText("Description").performScrollTo().performTextInput("Relevé perdu")
        compose.onNodeWithText("Envoyer").performScrollTo().performClick()
        // Signed out, the form shows this message instead of sending.
        compose.waitForText("Connectez-vous pour envoyer un ticket.")
        compose.onNodeWithText("Ticket envoyé").assertDoesNotExist()
        compose.onNodeWithText("Relevé perdu").assertExists()
        // Nothing reached the server, checked over the whole row and not just the description.
        assertTrue(tickets().none { it.toString().contains("Relevé perdu") })
    }

    /** A ticket the server triaged shows its AI priority and its GitHub issue, which opens in the browser. */
    @Test
    fun aTriagedTicketShowsItsPriorityAndOpensItsIssue() {
        startSignedIn()
        SupabaseStandIn.tables.getOrPut("tickets") { java.util.concurrent.ConcurrentHashMap() }["t-42"] = buildJsonObject {
            put("id", "t-42"); put("user_id", AppIcons.currentUserId); put("org_id", "org_pilot"); put("type", "bug")
            put("description", "Export vide"); put("status", "in_progress"); put("ai_priority", 3)
            put("github_issue_url", "https://github.example/jalvedex/issues/12"); put("github_issue_number", 12)
        }

        compose.onNodeWithText("Mes tickets").performScrollTo().performClick()
        compose.waitForText("Export vide")
        compose.onNodeWithText("Export vide").performClick()
        // ai_priority 3 is shown out of 5, and the status in_progress as "En cours".
        compose.waitForText("Priorité 3/5")
        compose.onNodeWithText("En cours").assertExists()
        compose.onNodeWithText("Voir l'issue GitHub #12").performClick()
        // Robolectric records the started intent instead of opening a browser, so its action and
        // URL can be checked.
        val opened = org.robolectric.Shadows.shadowOf(compose.activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW to "https://github.example/jalvedex/issues/12", opened.action to opened.dataString)
    }
}
