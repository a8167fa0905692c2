/*
 * Shows one phytosociological relevé as a clickable card. Its title line is the habitat, with a
 * fallback label when that is null. Its detail line joins the date, an optional surface and a
 * species count that updates live from the DAO.
 */
package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.RelevePhyto
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** Card of one phytosociological relevé: habitat, date, surface and its species count. */
@Composable
fun PhytoReleveCard(releve: RelevePhyto, modifier: DatabaseHolder, onClick: () -> Unit) {
    // collectAsState starts at 0 and updates when the count flow emits, so the card briefly shows
    // 0 species.
    val especes = modifier.database.relevesPhytoDao().countEspeces(releve.id).collectAsState(0)
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(Modifier.padding(14.dp)) {
            Text(releve.habitatLabel ?: "Relevé sans habitat", style = MaterialTheme.typography.bodyMedium)
            // createdAt is placed in the device's time zone before formatting, so the day shown
            // depends on that zone.
            val date = DateTimeFormatter.ofPattern("dd/MM/yyyy").format(releve.createdAt.atZone(ZoneId.systemDefault()))
            // toInt truncates, so 12.7 gives " · 12 m²". A null surface leaves this part empty.
            val surface = releve.surfaceReleveM2?.let { " · ${it.toInt()} m²" } ?: ""
            Text("$date$surface · ${especes.value} espèce(s)", style = MaterialTheme.typography.bodySmall)
        }
    }
}
