/*
 * Draws the feedback form as the Scaffold content, receiving the padding and composer through an
 * untyped invoke. The type and severity selectors write the view model's subject and severity
 * flows, and the description field writes bodyFlow. Their displayed values come back through the
 * State objects passed in. The button calls send, which sets sendingFlow around submitTicket.
 * While the view model's sending state is true, the button is disabled and reads "Envoi…".
 */
package app.ticket

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.ui.compose.FeedbackScreens
import bridge.BridgeComposer
import kotlinx.coroutines.launch

/**
 * The feedback form (the screen's Scaffold content): the banner, the screen it was opened from, the
 * type and severity, the text, the send error if any, and "Envoyer", which sends the ticket through
 * submitTicket with the screen's label and context id.
 */
@Suppress("UNCHECKED_CAST")
class FeedbackContent(
    private val viewModel: TicketViewModel,
    private val contextLabel: String?,
    private val contextId: Int?,
    private val typeState: State<*>,
    private val severityState: State<*>,
    private val descriptionState: State<*>,
    private val uiState: State<*>,
) : b5.o_2<Any?, Any?, Any?, Any?> {

    /**
     * The selector's value is cast to String, so a value of any other type throws
     * ClassCastException.
     */
    private val onType = object : b5.k_2<Any?, Any?> {
        override fun invoke(p1: Any?): Any? {
            viewModel.subjectFlow.value = p1 as String
            return M4.G.a
        }
    }

    private val onSeverity = object : b5.k_2<Any?, Any?> {
        override fun invoke(p1: Any?): Any? {
            viewModel.severityFlow.value = p1 as String
            return M4.G.a
        }
    }

    /**
     * Runs in viewModelScope, so a send that has started outlives this composition.
     */
    private fun send() {
        viewModel.viewModelScope.launch {
            viewModel.sendingFlow.value = true
            // The finally resets sendingFlow even when submitTicket throws or the coroutine is
            // cancelled.
            try {
                // A null label is sent as an empty string.
                viewModel.submitTicket(contextLabel.orEmpty(), contextId)
            } finally {
                viewModel.sendingFlow.value = false
            }
        }
    }

    /**
     * The padding must be PaddingValues, and changed is ignored. The content lambda is called with
     * the unwrapped composer and 0 as its change flags.
     */
    override fun invoke(padding: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = {
            val sending = viewModel.sending.collectAsState().value
            Column(
                Modifier.padding(padding as PaddingValues).padding(16.dp).verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                FeedbackScreens.FeedbackBanner(0, BridgeComposer.wrap(currentComposer))
                // The screen line appears only when a label was given.
                if (contextLabel != null) Text("Écran : $contextLabel", style = MaterialTheme.typography.bodyMedium)
                Text("Type", style = MaterialTheme.typography.titleSmall)
                FeedbackScreens.TypeSelector(typeState.value as String?, onType, BridgeComposer.wrap(currentComposer), 0)
                Text("Gravité", style = MaterialTheme.typography.titleSmall)
                FeedbackScreens.SeveritySelector(severityState.value as String?, onSeverity, BridgeComposer.wrap(currentComposer), 0)
                OutlinedTextField(
                    value = descriptionState.value as String,
                    onValueChange = { viewModel.bodyFlow.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Description") },
                    minLines = 4,
                )
                (uiState.value as? FeedbackError)?.let { Text(it.message, color = MaterialTheme.colorScheme.error) }
                // Disabled while sending, so the ticket cannot be submitted twice from this
                // button.
                Button(onClick = { send() }, enabled = !sending, modifier = Modifier.fillMaxWidth()) {
                    Text(if (sending) "Envoi…" else "Envoyer")
                }
            }
        }
        (content as (Composer, Int) -> Unit)(BridgeComposer.unwrap(composer), 0)
        return M4.G.a
    }
}
