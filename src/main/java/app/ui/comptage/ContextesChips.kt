/*
 * Shows a single-choice row of filter chips, one per SiteComptagePassage.CONTEXTES entry, which
 * reads and writes the caller's contexteState.
 */
package app.ui.comptage

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.jalvedex.app.data.local.entity.SiteComptagePassage

class ContextesChips(
    private val contexteState: MutableState<String>
) {

    /**
     * Contextes.
     */
    @Composable
    operator fun FlowRowScope.invoke() {
        SiteComptagePassage.CONTEXTES.forEach { ctx ->
            val selected = contexteState.value == ctx
            // Selection uses an exact string match, so a state value outside CONTEXTES leaves
            // every chip unselected.
            FilterChip(
                selected = selected,
                onClick = { contexteState.value = ctx },
                label = { ContextLabelContent(ctx)(currentComposer, 0) }
            )
        }
    }
}
