package N4

import android.net.Uri
import app.ticket.TicketViewModel

/**
 * The app's own R8-merged one-argument lambdas; [kind] selects the body: 10 is the feedback screen's
 * picked-file result, attached to the ticket (a cancelled pick gives null and clears it).
 */
class a_2(private val kind: Int, private val captured: Any?) : b5.k_2<Any?, Unit> {
    override fun invoke(p1: Any?) = when (kind) {
        10 -> (captured as TicketViewModel).attachmentFlow.value = p1 as Uri?
        else -> throw IllegalArgumentException("N4.a_2: kind $kind")
    }
}
