package app.ticket

import app.survey.ui.waitForText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.navigation.AppTestEnvironment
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
class TicketsJobTest {
    private val compose = createAndroidComposeRule<MainActivity>()
    private val auth by lazy { AuthRepository() }

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment {
        SupabaseStandIn.start()
        SupabaseStandIn.addUser("agent@jalvedex.test", "terrain-2026")
    }).around(compose)

    @After
    fun signOut() = runBlocking { auth.signOut() }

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
}
