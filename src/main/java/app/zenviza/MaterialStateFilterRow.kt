/*
 * Draws one chip per entry of ReleveZenvizaPhoto.ETATS_MATERIEL as an optional single-choice
 * filter whose state is null when nothing is chosen.
 */
package app.zenviza

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.ReleveZenvizaPhoto

@Composable
internal fun FlowRowScope.MaterialStateFilterRow(selectedEtat: MutableState<String?>) {
    ReleveZenvizaPhoto.ETATS_MATERIEL.forEach { etat ->
        val selected = selectedEtat.value == etat
        FilterChip(
            selected = selected,
            onClick = { selectedEtat.value = if (selectedEtat.value == etat) null else etat },
            label = { app.zenviza.MaterielStateLabel(etat).invoke(bridge.BridgeComposer.wrap(androidx.compose.runtime.currentComposer), 0) }
        )
    }
}
