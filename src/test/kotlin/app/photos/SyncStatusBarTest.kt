/*
 * Renders SyncStatusBar alone in a bare activity and drives it through a mutable state holding a
 * SyncStatus. Each new value recomposes the chip without relaunching anything. The test steps from
 * syncing with an error, to an error with a recent sync, then through three ages of the last sync,
 * checking the label each time.
 */
package app.photos

import app.survey.ui.MainThreadEffects
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.navigation.AppTestEnvironment
import app.navigation.registerComponentActivity
import app.sync.SyncStatus
import bridge.BridgeComposer
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's sync chip: a running sync wins over an error, an error over the last sync's age, which reads in minutes, hours, then as a date and time. */
@RunWith(RobolectricTestRunner::class)
class SyncStatusBarTest {
    private val compose = createAndroidComposeRule<ComponentActivity>(MainThreadEffects())

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppTestEnvironment(::registerComponentActivity)).around(compose)

    @Test
    fun theChipTellsTheSyncStateByItsPriority() {
        val status = mutableStateOf(SyncStatus(isSyncing = true, lastError = "HTTP 500"))
        // Because status.value is read inside setContent, every later assignment recomposes the
        // bar.
        compose.setContent { SyncStatusBar(status.value, null, BridgeComposer.wrap(currentComposer), 0) }
        compose.onNodeWithText("Sync…").assertExists()

        status.value = SyncStatus(lastError = "HTTP 500", lastSyncAt = Instant.now())
        // Tapping the error chip brings up the error message; a substring match is used since
        // other text may surround it.
        compose.onNodeWithText("Erreur sync").performClick()
        compose.onNodeWithText("HTTP 500", substring = true).assertExists()

        val now = Instant.now()
        // 45 minutes stays in minutes and 90 minutes reads as 1 h, rounded down. 25 hours switches
        // to the sync's own date and time, formatted in the system zone like the expected label.
        for ((ago, label) in listOf(45L to "Sync il y a 45 min", 90L to "Sync il y a 1 h",
                25 * 60L to "Sync " + DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm").withZone(ZoneId.systemDefault()).format(now.minusSeconds(25 * 3600L)))) {
            // ago is counted in minutes, so it is multiplied by 60 to give seconds.
            status.value = SyncStatus(lastSyncAt = now.minusSeconds(ago * 60))
            compose.onNodeWithText(label).assertExists()
        }
    }
}
