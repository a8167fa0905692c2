/*
 * Draws a clickable styled surface whose click handler combines the selection callback with four
 * shared states, and can frame that surface in an elevated card. Any nonzero kind draws a
 * full-width card, capped at 320 dp tall, and then calls this function again with kind 0. The
 * recursion is therefore one level deep, and only the kind-0 branch produces the surface.
 */
package app.photos

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.species.HabitatRef
import app.focus.SortOrder
import app.ui.screens2.StyledSurface

@Composable
fun CardVisibilityContent(
    onSelect: (HabitatRef) -> Unit,
    visibleState: MutableState<Boolean>,
    isDark: SortOrder,
    previouslyActiveScreen: MutableState<Boolean>,
    resultsExpanded: MutableState<String?>,
    kind: Int
) {
    if (kind != 0) {
        Card(
            modifier = Modifier.fillMaxWidth().heightIn(max = 320.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            CardVisibilityContent(
                onSelect = onSelect,
                visibleState = visibleState,
                isDark = isDark,
                previouslyActiveScreen = previouslyActiveScreen,
                resultsExpanded = resultsExpanded,
                kind = 0
            )
        }
    } else {
        // The handler is rebuilt only when onSelect, visibleState or isDark change. Passing new
        // previouslyActiveScreen or resultsExpanded objects on their own keeps the earlier
        // handler.
        val onClick = remember(onSelect, visibleState, isDark) {
            PhotoScreenLambda(
                previouslyActiveScreen,
                onSelect,
                visibleState,
                isDark,
                resultsExpanded
            )
        }
        StyledSurface(
            onClick = onClick
        )
    }
}
