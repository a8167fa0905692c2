/*
 * Renders one filter chip per ReleveHerpeto.VENTS entry in a flow row and keeps the chosen wind
 * value in the shared state passed in by the screen.
 */
package app.releve.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.jalvedex.app.data.local.entity.ReleveHerpeto

/** Puces de sélection du vent. */
class VentFlowContent(private val selectedVent: MutableState<String>) {
    @Composable
    fun FlowRowScope.Content() {
        // Clicking a chip replaces the previous choice. Clicking the selected chip writes the same
        // value again, so a choice cannot be cleared here.
        ReleveHerpeto.VENTS.forEach { vent ->
            FilterChip(selected = selectedVent.value == vent, onClick = { selectedVent.value = vent }, label = { VentsLabelLambda(vent).invoke(currentComposer, 0) })
        }
    }
}
