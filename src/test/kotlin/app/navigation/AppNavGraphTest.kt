package app.navigation

import app.survey.ui.MainThreadEffects
import androidx.activity.ComponentActivity
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.data.HabitatFormRouteKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppNavGraphTest {
    private val compose = createAndroidComposeRule<ComponentActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment(::registerComponentActivity)).around(compose)

    private val services = AppServices(
        appVersion = "test", mesureRepository = { null },
        currentLocale = "fr", onSetLocale = {}, currentTealPreset = "", onSetTealPreset = {},
        currentNumberSystem = "", onSetNumberSystem = {}, currentMapCamera = "", onSetMapCamera = {},
        currentCompassDisplay = "", onSetCompassDisplay = {},
    )

    @Test
    fun opensRoutesGoesBackAndPopsByPattern() {
        lateinit var navigator: AppNavigator
        compose.setContent {
            val navController = rememberNavController()
            navigator = remember(navController) { AppNavigator(navController) }
            NavHost(navController, startDestination = "home") { appNavGraph(services, navigator) }
        }
        fun route() = navigator.navController.currentBackStackEntry?.destination?.route

        compose.onNodeWithText("Accueil").assertExists()
        compose.runOnIdle { navigator.openMesProjets() }
        compose.runOnIdle { assertEquals("mes-projets", route()) }
        compose.onNodeWithText("Accueil").assertDoesNotExist()
        compose.runOnIdle { navigator.back() }
        compose.onNodeWithText("Accueil").assertExists()

        // home > aires > aires/a1 > aires/a1/mesures; popping "aires/{aireId}" inclusively lands on the list.
        compose.runOnIdle {
            navigator.openMesAires()
            navigator.openComptage("a1")
            navigator.openMesuresAire("a1")
        }
        compose.runOnIdle { assertEquals("aires/{aireId}/mesures", route()) }
        compose.runOnIdle { assertTrue(navigator.backTo("aires/{aireId}", inclusive = true)) }
        
        // Neither the pattern nor the typed key is on the stack: false, nothing popped.
        compose.runOnIdle {
            assertFalse(navigator.backTo("mesures/{mesureId}", inclusive = true))
            assertFalse(navigator.backTo<HabitatFormRouteKey>(inclusive = true))
            assertEquals("aires", route())
        }

        // A query route opened with its optional argument is popped by its declared pattern.
        compose.runOnIdle { navigator.openReleveHerpetoEdit("r1", "s1", null) }
                compose.runOnIdle {
            assertEquals("s1", navigator.navController.currentBackStackEntry?.arguments?.getString("sessionId"))
            assertTrue(navigator.backTo("releves-herpeto/{releveId}/edit?sessionId={sessionId}&siteId={siteId}", inclusive = true))
            assertTrue(navigator.backTo("home", inclusive = false))
            assertEquals("home", route())
        }
        compose.onNodeWithText("Accueil").assertExists()
    }
}
