/*
 * Enters an operator name and SINP id and picks the dark theme, then checks the preferences
 * written at once. It reopens the screen to see the values shown again, then checks that the
 * largest font scale enlarges the text. The environment rule starts the server before the activity
 * launches.
 */
package app.navigation

import app.survey.ui.MainThreadEffects
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.TextLayoutResult
import app.settings.ThemeMode
import com.jalvedex.app.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.SupabaseStandIn

@RunWith(RobolectricTestRunner::class)
class SettingsRouteTest {
    private val compose = createAndroidComposeRule<MainActivity>(MainThreadEffects())

    @get:Rule
    // The settings' sync card builds the app's one server client: point it at the stand-in first.
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment { SupabaseStandIn.start() }).around(compose)

    @Test
    fun settingsSaveTheOperatorAndThemeAndShowThemReopened() {
        compose.onNodeWithText("Commencer").performClick()
        compose.onNodeWithText("Paramètres").performScrollTo().performClick()
        compose.onNodeWithText("Profil opérateur").assertExists()

        // No save action follows: the fields and the theme are checked in the preferences right
        // after input.
        compose.onNodeWithText("Nom").performTextInput("Marie Dupont")
        compose.onNodeWithText("Identifiant SINP").performTextInput("FR-850-12345")
        compose.onNodeWithText("Sombre").performScrollTo().performClick()

        val prefs = compose.activity.getSharedPreferences("jalvedex_prefs", Context.MODE_PRIVATE)
        assertEquals("Marie Dupont", prefs.getString("observateur", null))
        // The SINP id the exports read.
        assertEquals("FR-850-12345", prefs.getString("sinp_id", null))
        // The theme is stored as its enum ordinal. The default of -1 tells a missing key apart
        // from any ordinal.
        assertEquals(ThemeMode.DARK.ordinal, prefs.getInt("theme_mode", -1))

        // Goes back to home, so that the settings are opened anew and read from the stored values.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("Paramètres").performScrollTo().performClick()
        compose.onNodeWithText("Marie Dupont").assertExists()
        compose.onNodeWithText("Sombre").assertIsSelected()

        // The theme sets every text style's size by the chosen font scale.
        val normal = fontSizeOf("Profil opérateur")
        compose.onNodeWithText("Très grand").performScrollTo().performClick()
        // "Très grand" scales by 1.3: a 16 sp title becomes 20.8 sp. The comparison allows 0.01 of
        // difference.
        assertEquals(normal * 1.3f, fontSizeOf("Profil opérateur"), 0.01f)
    }

    /**
     * Runs the node's GetTextLayoutResult semantics action, which fills the list with the node's
     * layout, and returns the font size of the style the text was laid out with. It fails unless
     * the text matches exactly one node.
     */
    private fun fontSizeOf(text: String): Float {
        val layouts = mutableListOf<TextLayoutResult>()
        compose.onNodeWithText(text).performScrollTo().fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts.first().layoutInput.style.fontSize.value
    }
}
