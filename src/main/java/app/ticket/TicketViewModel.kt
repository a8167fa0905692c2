/*
 * Holds the ticket form's state as mutable flows, each paired with a read-only view, along with
 * feedback, category, progress and sending state. The submitTicket extension reads and writes the
 * mutable flows directly, so they must stay public.
 */
package app.ticket

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tickets.TicketRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

class TicketViewModel(
    val repository: TicketRepository,
    val userId: String?
) : ViewModel() {

    val organization = "org_pilot"

    val descriptionFlow = MutableStateFlow<FeedbackUiState>(FeedbackIdle)
    val description = descriptionFlow.asStateFlow()

    val categoryFlow = MutableStateFlow<FeedbackCategory>(BoundingBoxRunnable)
    val category = categoryFlow.asStateFlow()
    /**
     * Shared in viewModelScope with 0 as its initial value, and kept active for five seconds after
     * the last collector leaves.
     */
    val progress = D6.k_2(4, categoryFlow).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000L), 0)

    val subjectFlow = MutableStateFlow("bug")
    val subject = subjectFlow.asStateFlow()

    val severityFlow = MutableStateFlow("annoying")
    val severity = severityFlow.asStateFlow()

    val bodyFlow = MutableStateFlow("")
    val body = bodyFlow.asStateFlow()

    val attachmentFlow = MutableStateFlow<Uri?>(null)
    val attachment = attachmentFlow.asStateFlow()

    /** True while the feedback screen's send is under way. */
    val sendingFlow = MutableStateFlow(false)
    val sending = sendingFlow.asStateFlow()

    /**
     * Clears only the feedback and the attachment; subject, severity and body keep their current
     * values.
     */
    fun reset() {
        descriptionFlow.value = FeedbackIdle
        attachmentFlow.value = null
    }
}
