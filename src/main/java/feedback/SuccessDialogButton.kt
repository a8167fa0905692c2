package feedback

import M.f0_2
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ticket.TicketViewModel
import bridge.BridgeComposer

/**
 * The success dialog's buttons: variant 0 "Mes tickets" (its confirm slot), variant 1 "Fermer". Each
 * closes the dialog as a dismiss does, then runs its callback (onMyTickets, onSuccess).
 */
@Suppress("UNCHECKED_CAST")
class SuccessDialogButton(
    private val viewModel: TicketViewModel,
    private val callback: b5.a_2<Any?>,
    private val showSuccessDialog: f0_2<Any?>,
    private val variant: Int,
) : b5.n_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val onClick = SuccessDialogDismiss(viewModel, callback, showSuccessDialog, 0)
        val content: @Composable () -> Unit = {
            TextButton(onClick = { onClick.invoke() }) { Text(if (variant == 0) "Mes tickets" else "Fermer") }
        }
        (content as (Composer, Int) -> Unit)(BridgeComposer.unwrap(composer), 0)
        return M4.G.a
    }
}
