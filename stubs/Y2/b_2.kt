// Stand-in for R8's name of a merged holder of material-icons getters: A = Save ("Enregistrer"), B = Help (the
// "Question" ticket type), F = Star ("Charger n favoris"). R8 merged into it two of the app's own ticket composables,
// handed on to them: c(label, value) = the detail row app.ticket.TicketInfoRow, f(status) = app.ticket.TicketStatusChip. x(string, isLocal) is kotlin-reflect's ClassId.fromString, handed on to T5.b_2.
package Y2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.filled.Star
import l0.d

object b_2 {
    @JvmStatic fun A() = d(Icons.Filled.Save)
    @JvmStatic fun B() = d(Icons.AutoMirrored.Filled.Help)
    @JvmStatic fun F() = d(Icons.Filled.Star)
    @JvmStatic fun c(label: String, value: String, composer: Any, changed: Int) {
        uistub.Ui.call(Class.forName("app.ticket.TicketRowsKt"), "TicketInfoRow", label, value, composer, changed and 0x7e)
    }
    @JvmStatic fun f(status: String, composer: Any, changed: Int) {
        uistub.Ui.call(Class.forName("app.ticket.TicketRowsKt"), "TicketStatusChip", status, composer, changed and 0xe)
    }
    @JvmStatic fun x(string: String, isLocal: Boolean): T5.b_2 = T5.b_2.fromString(string, isLocal)
}
