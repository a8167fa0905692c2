package app.ticket

import com.jalvedex.app.data.remote.tickets.TicketDto

/** Where sending a feedback ticket stands: idle, sent (with the ticket the server keeps), or failed. */
sealed class FeedbackUiState

object FeedbackIdle : FeedbackUiState()

data class FeedbackSuccess(val ticket: TicketDto) : FeedbackUiState()

data class FeedbackError(val message: String) : FeedbackUiState()

/** The view model's "my tickets" state, as TicketViewModel names its type. */
typealias FeedbackCategory = TicketsState

/** The "my tickets" list while it loads (the view model's first state). */
object BoundingBoxRunnable : TicketsState()
