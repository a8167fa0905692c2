package app.keys

import androidx.compose.material.icons.Icons
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TimePicker
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.filled.WaterDrop
import androidx.compose.ui.graphics.vector.ImageVector
import com.jalvedex.app.data.local.db.dao.HabitatRefDao
import com.jalvedex.app.data.local.entity.HabitatRef

/** Replaces the whole habitat reference (HabitatRefDao.replaceAll's steps; the callers run it in one transaction). */
suspend fun HabitatRefDao.deleteAndInsertAll(items: List<*>) {
    deleteAll()
    @Suppress("UNCHECKED_CAST")
    insertAll(items as List<HabitatRef>)
}

/** The "GPS" / "Ma position" icon of the map tool bars. */
val myLocationIcon: ImageVector
    get() = Icons.Filled.MyLocation

/** The water icon of the empty wetland sondage list. */
val waterIcon: ImageVector
    get() = Icons.Filled.WaterDrop

/** The time picker dialog (its picker centred as in SectionRenderer's kind 2) on [hour]:[minute]; "OK" hands the picked time on. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun timeSpinnerPanel(hour: Int, minute: Int, onTimePicked: (Int, Int) -> Unit, onDismiss: () -> Unit) {
    val state = rememberTimePickerState(hour, minute, is24Hour = true)
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) { TimePicker(state = state) } },
        confirmButton = { TextButton(onClick = { onTimePicked(state.hour, state.minute) }) { Text("OK") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Annuler") } },
    )
}
