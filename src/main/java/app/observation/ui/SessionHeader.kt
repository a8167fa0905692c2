/*
 * Renders a session heading: a single-line title above a row holding an optional highlighted
 * value, the session start time and, for closed sessions, a closure label.
 */
package app.observation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.Session
import java.time.format.DateTimeFormatter

@Composable
private fun SessionHeader(title: String, closed: Boolean, valueState: MutableState<String?>, sessionState: MutableState<Session?>) {
    // The dot separator shows only when the value is non-null, and the start time uses the pattern
    // dd/MM/yyyy HH:mm. A closed session whose statut is TERMINE_VIDE is labelled as closed and
    // empty; any other status gets the plain closed label.
    Column { Text(title, maxLines = 1); Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) { val value = valueState.value; if (null != value) { Text(value, color = MaterialTheme.colorScheme.primary, maxLines = 1, style = MaterialTheme.typography.bodySmall); Text("·", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall) }; val dateDebut = sessionState.value?.dateDebut; if (null != dateDebut) { val fmt = dateDebut.format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")); Text(fmt, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall) }; if (closed) { val clotureLabel = if (sessionState.value?.statut == "TERMINE_VIDE") "Clôturé (vide)" else "Clôturé"; Text(clotureLabel, color = MaterialTheme.colorScheme.tertiary, style = MaterialTheme.typography.bodySmall) } } }
}
