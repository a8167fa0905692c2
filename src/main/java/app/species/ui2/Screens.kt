package app.species.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.draft.DraftSnapshot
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

/** A row with a checkbox, its label and a smaller line under it; a tap on the row or the box calls onClick. */
@Composable
fun CheckboxRow(label: String, sub: String?, checked: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = { onClick() })
        Column {
            Text(label, style = MaterialTheme.typography.bodyMedium)
            sub?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}

/**
 * The observation form's draft for auto-save: each state's value as text under the key that
 * SavedStateRestorer restores it from, the chosen species as label, and the saved count.
 */
fun buildObservationDraft(
    selectedAireId: M.f0_2<*>, aireConfirmed: M.f0_2<*>, selectedCdNom: M.f0_2<*>, selectedCdRef: M.f0_2<*>,
    selectedEspeceNom: M.f0_2<*>, selectedGroupeId: M.f0_2<*>, effectif: M.f0_2<*>, stade: M.f0_2<*>,
    comportement: M.f0_2<*>, remarques: M.f0_2<*>, heure: M.f0_2<*>, observationLat: M.f0_2<*>,
    observationLon: M.f0_2<*>, geometryWkt: M.f0_2<*>, geometryMode: M.f0_2<*>, sessionId: M.f0_2<*>,
    savedCount: M.d0_2,
): DraftSnapshot {
    val fields = linkedMapOf(
        "selectedAireId" to selectedAireId, "aireConfirmed" to aireConfirmed, "selectedCdNom" to selectedCdNom,
        "selectedCdRef" to selectedCdRef, "selectedEspeceNom" to selectedEspeceNom, "selectedGroupeId" to selectedGroupeId,
        "effectif" to effectif, "stade" to stade, "comportement" to comportement, "remarques" to remarques,
        "heure" to heure, "observationLat" to observationLat, "observationLon" to observationLon,
        "geometryWkt" to geometryWkt, "geometryMode" to geometryMode, "sessionId" to sessionId,
    ).mapValues { it.value.value?.toString() }
    return DraftSnapshot(fields, selectedEspeceNom.value as String?, savedCount.intValue)
}
