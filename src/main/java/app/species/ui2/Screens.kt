package app.species.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import dashboard.AireProgress

/** The dashboard's progress card of one aire: its counters and the date of its last session. */
@Composable
fun ScreenScaffold(item: AireProgress) {
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Column(Modifier.padding(12.dp)) {
            Text(item.nom, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
            Text(
                "${item.nbSessions} sessions · ${item.nbObservations} obs. · ${item.nbEspeces} espèces · ${item.nbHabitats} habitats",
                style = MaterialTheme.typography.bodySmall,
            )
            item.dernierSession?.let { Text("Dernière session : " + it.take(10), style = MaterialTheme.typography.bodySmall) }
        }
    }
}
