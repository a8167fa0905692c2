/*
 * Shows a single-choice row of filter chips, one per SiteComptagePassage.ORIENTATIONS entry, which
 * reads and writes the caller's orientationState.
 */
package app.ui.comptage

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.SiteComptagePassage

class OrientationsChips(
    private val orientationState: MutableState<String>
) {

    /**
     * Orientations.
     */
    @Composable
    operator fun FlowRowScope.invoke() {
        // Chip text comes from ORIENTATIONS_LABELS; an orientation with no label there shows its
        // raw value instead.
        SiteComptagePassage.ORIENTATIONS.forEach { ori ->
            FilterChip(
                selected = orientationState.value == ori,
                onClick = { orientationState.value = ori },
                label = { Text(SiteComptagePassage.ORIENTATIONS_LABELS[ori] ?: ori) }
            )
        }
    }
}
