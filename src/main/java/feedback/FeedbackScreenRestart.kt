/*
 * Keeps every argument that FeedbackScreen was called with, so invoke can call it again with them
 * and the new composer. The stored changed mask goes to M.d.c0 with its lowest bit set.
 */
package feedback

import app.ticket.TicketViewModel
import app.ui.compose.FeedbackScreens

/** Restart block of the feedback screen: composes FeedbackScreen again with the same arguments. */
class FeedbackScreenRestart(
    private val viewModel: TicketViewModel,
    private val contextLabel: String?,
    private val contextId: Int?,
    private val onBack: b5.a_2<Any?>,
    private val onSuccess: b5.a_2<Any?>,
    private val onMyTickets: b5.a_2<Any?>,
    private val changed: Int,
) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changedArg: Any?): Any? {
        FeedbackScreens.FeedbackScreen(
            viewModel, contextLabel, contextId, onBack, onSuccess, onMyTickets, composer as M.m_2, M.d.c0(changed or 1),
        )
        return M4.G.a
    }
}
