/*
 * Builds the feedback screen's Material 3 top bar from a two-argument block. invoke makes a
 * composable lambda and runs it on the unwrapped composer with a changed mask of 0. The unseen
 * count is read from ticketsState inside the actions slot, so a new count recomposes the bar with
 * it.
 */
package feedback

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import bridge.BridgeComposer

/** The feedback screen's top bar: back, and "Mes tickets" with the number of tickets not seen yet. */
@Suppress("UNCHECKED_CAST")
class FeedbackTopBar(
    private val onBack: b5.a_2<Any?>,
    private val onMyTickets: b5.a_2<Any?>,
    private val ticketsState: State<*>,
) : b5.n_2<Any?, Any?, Any?> {
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The state value is cast to Int, so ticketsState must hold an Int while the bar is drawn.
        val content: @Composable () -> Unit = {
            TopAppBar(
                title = { Text("Feedback") },
                navigationIcon = { IconButton(onClick = { onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Retour") } },
                actions = {
                    val unseen = ticketsState.value as Int
                    TextButton(onClick = { onMyTickets.invoke() }) {
                        // The badge shows only for a count above 0. For example, 3 unseen tickets
                        // give a badge reading 3, while 0 leaves the plain "Mes tickets" label.
                        BadgedBox(badge = { if (unseen > 0) Badge { Text("$unseen") } }) { Text("Mes tickets") }
                    }
                },
            )
        }
        (content as (Composer, Int) -> Unit)(BridgeComposer.unwrap(composer), 0)
        return M4.G.a
    }
}
