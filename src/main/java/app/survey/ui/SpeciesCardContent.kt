/*
 * Provides three small composables: a species row with a delete button, a top-bar toggle button
 * gated on a count, and a session badge whose text follows the session status.
 */
package app.survey.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.common.StateAction
import com.jalvedex.app.data.local.entity.EspeceZoneHumide
import com.jalvedex.app.data.local.entity.Session

@Composable fun SpeciesCardContent(idx: Int, entry: EspeceZoneHumide, speciesList: SnapshotStateList<EspeceZoneHumide>) {
    Row(modifier = Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = entry.nomEspece, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
            // A missing coverage shows as 0%, and hygrophile species get a " · ZH" suffix, as in
            // "20% · ZH".
            Text(
                text = (entry.recouvrementPct ?: 0).toString() + "%" + (if (entry.estHygrophile) " · ZH" else ""),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
        }
        // The action is keyed on idx, so it is rebuilt when this row moves to another position;
        // speciesList is not a key.
        val onRemove = remember(idx) { ListIndexAction(speciesList, idx, 0) }
        IconButton(onClick = onRemove) {
            Icon(Icons.Default.Delete, contentDescription = null)
        }
    }
}

/** Top bar action, only shown once there are more than five entries. */
@Composable fun SpeciesTopBarActions(count: Int, toggleState: MutableState<*>, iconState: MutableState<*>) {
    if (count > 5) {
        // Remembered without keys, so the action keeps the toggleState captured on the first
        // composition of this branch. It is created afresh each time count rises above five again.
        val onClick = remember { StateAction(13, toggleState) }
        IconButton(onClick = onClick) {
            TopBarToggleIcon(iconState)
        }
    }
}

@Composable fun SessionBadgeContent(session: Session, count: Int, unitLabel: String) {
    val statut = session.statut
    // Any status other than the two finished ones shows the count with its unit, so count 4 with
    // unit "relevés" gives "4 relevés". TERMINE gives "✓ 4" and TERMINE_VIDE gives only "∅".
    val text = if (statut == "TERMINE_VIDE") {
        "∅"
    } else if (statut == "TERMINE") {
        "✓ " + count
    } else {
        count.toString() + " " + unitLabel
    }
    Text(text = text)
}
