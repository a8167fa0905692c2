/*
 * Shows a single-choice row of filter chips, one per SiteComptagePassage.STATUTS entry, which
 * reads and writes the caller's statutState.
 */
package app.ui.comptage

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.jalvedex.app.data.local.entity.SiteComptagePassage

class StatutsChips(
    private val statutState: MutableState<String>
) {

    /**
     * Statuts.
     */
    @Composable
    operator fun FlowRowScope.invoke() {
        SiteComptagePassage.STATUTS.forEach { s ->
            val selected = statutState.value == s
            // A tap only writes the state; recomposition then marks that chip selected and clears
            // the previous one.
            FilterChip(
                selected = selected,
                onClick = { statutState.value = s },
                label = { StatutLabelContent(s)(currentComposer, 0) }
            )
        }
    }
}
