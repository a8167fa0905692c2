/*
 * Shows a filter chip for each protocol type, labelled with its emoji and display name, and stores
 * the clicked type in the nullable shared state.
 */
package app.releve.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.photos.LabelTextContent
import com.jalvedex.app.data.local.entity.ReleveHerpeto

/** Puces de sélection du type de protocole. */
class ProtocoleFlowContent(private val selectedType: MutableState<String?>) {
    @Composable
    fun FlowRowScope.Content() {
        // While the state is still null, no chip is selected.
        ReleveHerpeto.TYPES_PROTOCOLE.forEach { type ->
            val emoji = ReleveHerpeto.TYPES_PROTOCOLE_EMOJI[type] ?: ""
            val label = ReleveHerpeto.TYPES_PROTOCOLE_LABELS[type] ?: type
            FilterChip(selected = selectedType.value == type, onClick = { selectedType.value = type }, label = { LabelTextContent(kind = 2, groupIndex = emoji, question = label) })
        }
    }
}
