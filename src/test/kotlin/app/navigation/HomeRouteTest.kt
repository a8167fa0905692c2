package app.navigation

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.jalvedex.app.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeRouteTest {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment()).around(compose)

    @Test
    fun homeShowsTodayAndItsEntriesAndAnEntryOpensItsDestination() {
        compose.onNodeWithText("Commencer").performClick()
        compose.waitUntil(5_000) {
            compose.onAllNodesWithText("Aujourd'hui : 0 session", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
        for (entry in listOf("Nouveau projet", "Mes projets", "Aires d'étude", "Paramètres")) {
            compose.onNodeWithText(entry).assertExists()
        }

        compose.onNodeWithText("Aires d'étude").performClick()

        compose.onNodeWithText("Accueil").assertDoesNotExist()
        compose.onNodeWithText("Aires d'étude").assertExists()
    }
}
