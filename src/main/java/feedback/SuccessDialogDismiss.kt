package feedback

import M.f0_2
import app.ticket.TicketViewModel

/**
 * The success dialog dismissed (kind 0): it closes, the view model's send state goes back to idle and
 * [then] runs (the screen's onSuccess).
 */
class SuccessDialogDismiss(
    private val viewModel: TicketViewModel,
    private val then: b5.a_2<Any?>,
    private val showSuccessDialog: f0_2<Any?>,
    private val kind: Int,
) : b5.a_2<Any?> {
    override fun invoke(): Any? {
        showSuccessDialog.setValue(false)
        viewModel.reset()
        then.invoke()
        return M4.G.a
    }
}
