package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.MesureCompensatoire

/** Rows and chips of the measure cards (MesureHeaderCard, MesureDetailsCard). */
object ViewHelper {
    /** One "label : value" line of a read-only card. */
    @Composable
    fun DetailRow(label: String, value: String) {
        Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
            Text("$label : ", style = MaterialTheme.typography.bodySmall, fontWeight = FontWeight.SemiBold)
            Text(value, style = MaterialTheme.typography.bodySmall)
        }
    }

    /** A measure's status with its label: in progress, done, abandoned (unknown codes shown raw). */
    @Composable
    fun StatutChip(statut: String) {
        val color = when (statut) {
            MesureCompensatoire.STATUT_EN_COURS -> Color(0xFF1976D2)
            MesureCompensatoire.STATUT_TERMINE -> Color(0xFF388E3C)
            else -> Color(0xFF757575)
        }
        AssistChip(
            onClick = {},
            label = { Text(MesureCompensatoire.STATUTS_LABELS[statut] ?: statut) },
            colors = AssistChipDefaults.assistChipColors(labelColor = color),
        )
    }
}
