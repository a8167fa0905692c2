/*
 * Lays out one AssistChip per motif. Clicking a chip selects that motif in selectedMotif, and
 * clicking the chip that is already selected clears it to null.
 */
package app.ui.export

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.ExportLog

/**
 * Because this extends FlowRowScope, it can only be called inside a FlowRow; the opt-in covers the
 * experimental layout and Material 3 APIs.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun FlowRowScope.MotifFilterRow(
    selectedMotif: MutableState<String?>
) {
    (N4.q_2.i1(ExportLog.MOTIFS, 6) as List<String>).forEach { motif ->
        AssistChip(
            onClick = { selectedMotif.value = if (selectedMotif.value == motif) null else motif },
            label = { Text(motif) }
        )
    }
}
