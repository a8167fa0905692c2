/*
 * Shows one chip per ReleveZenvizaPhoto.TYPES_VISITE entry as an optional filter whose state is
 * null when no type is chosen.
 */
package app.zenviza

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.ReleveZenvizaPhoto

@Composable
internal fun FlowRowScope.VisitTypeFilterRow(selectedType: MutableState<String?>) {
    ReleveZenvizaPhoto.TYPES_VISITE.forEach { type ->
        val selected = selectedType.value == type
        FilterChip(
            selected = selected,
            onClick = { selectedType.value = if (selectedType.value == type) null else type },
            label = { app.zenviza.VisitTypeLabel(type).invoke(bridge.BridgeComposer.wrap(androidx.compose.runtime.currentComposer), 0) }
        )
    }
}
