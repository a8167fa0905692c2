package app.ticket

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The French label of a ticket's status; an unknown status is shown as it is. */
fun ticketStatusLabel(status: String): String = when (status) {
    "received" -> "Reçu"
    "analyzed" -> "Analysé"
    "in_progress" -> "En cours"
    "resolved" -> "Résolu"
    "closed" -> "Fermé"
    else -> status
}

/** A ticket's status as a small chip (the header's S1.w_2.e and the status card's Y2.b_2.f). */
@Composable
fun TicketStatusChip(status: String) {
    Surface(shape = MaterialTheme.shapes.small, color = MaterialTheme.colorScheme.secondaryContainer) {
        Text(ticketStatusLabel(status), Modifier.padding(horizontal = 8.dp, vertical = 2.dp), style = MaterialTheme.typography.labelMedium)
    }
}

/** One line of the ticket's details: its label, then its value (Y2.b_2.c). */
@Composable
fun TicketInfoRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        Text("$label : ", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(value, style = MaterialTheme.typography.bodySmall)
    }
}
