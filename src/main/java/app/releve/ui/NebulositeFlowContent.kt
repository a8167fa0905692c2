/*
 * Draws one filter chip per entry of ReleveHerpeto.NEBULOSITES in a flow row, writing the clicked
 * cloud-cover value into the shared state the screen holds.
 */
package app.releve.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.jalvedex.app.data.local.entity.ReleveHerpeto

/** Puces de sélection de la nébulosité (même motif que VentFlowContent). */
class NebulositeFlowContent(private val selectedNebulosite: MutableState<String>) {
    @Composable
    fun FlowRowScope.Content() {
        // A chip is selected only when the state equals its value, so a state holding no listed
        // value leaves every chip unselected.
        ReleveHerpeto.NEBULOSITES.forEach { nebulo ->
            FilterChip(selected = selectedNebulosite.value == nebulo, onClick = { selectedNebulosite.value = nebulo }, label = { NebulositeLabelLambda(nebulo).invoke(currentComposer, 0) })
        }
    }
}
