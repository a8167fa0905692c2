package app.observation.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRowOverflow
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import app.navigation.AppTestEnvironment
import app.navigation.registerComponentActivity
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The decompiled sex filter row (remembered click callbacks, composable-lambda labels, FilterChips) on the real
 *  Compose runtime: it shows one chip per sex, and a change of the state it holds moves the selection. */
@RunWith(RobolectricTestRunner::class)
class SexFilterRowContentTest {
    private val activityRegistered = AppTestEnvironment(::registerComponentActivity)
    private val compose = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(activityRegistered).around(compose)

    @Test
    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    fun chipsShowTheSexesAndFollowTheState() {
        val sex = mutableStateOf("male")
        // as the screens do: the row content wrapped in a composable lambda and handed to FlowRow (u.K_2.a)
        val row = U.a_2(SexFilterRowContent(sex), true, -1)
        compose.setContent {
            u.K_2.a(Modifier, Arrangement.Start, Arrangement.Top, Int.MAX_VALUE, Int.MAX_VALUE, FlowRowOverflow.Clip,
                row, currentComposer, 0, 0)
        }
        compose.onNodeWithText("Mâle").assertIsSelected()
        compose.onNodeWithText("Femelle").assertIsNotSelected()
        compose.onNodeWithText("Indéterminé").assertExists()

        compose.onNodeWithText("Femelle").performClick()
        assertEquals("femelle", sex.value)
        compose.onNodeWithText("Femelle").assertIsSelected()
        compose.onNodeWithText("Mâle").assertIsNotSelected()

        compose.runOnIdle { sex.value = "mixte" }
        compose.onNodeWithText("Mixte").assertIsSelected()
        compose.onNodeWithText("Femelle").assertIsNotSelected()
    }
}
