/*
 * Draws one filter chip per entry of SessionAcoustique.TYPES inside a flow row, with a single
 * selection held in typeState. Clicking a chip writes its type into typeState, and the next
 * recomposition marks only that chip as selected. Clicking the already selected chip keeps it
 * selected rather than clearing it. Each label comes from TypeLabelComposable.
 */
package app.species.ui2

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.SessionAcoustique

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
internal class SessionTypeChipsContent(
    private val typeState: MutableState<String>,
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
          for (type in SessionAcoustique.TYPES) {
            val isSelected =typeState.value == type;
              FilterChip(
                  selected = isSelected,
                  onClick = { typeState.value = type },
                  label = {
                      TypeLabelComposable(
                          type,
                      ).invoke(bridge.BridgeComposer.wrap(androidx.compose.runtime.currentComposer), 0)
                  },
              )
          }
    }
}
