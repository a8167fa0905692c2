/*
 * Draws one filter chip per class in Observation.EFFECTIFS_CLASSES. A chip shows as selected when
 * effectifFilter holds that class, and its click handler is built from the class, all three filter
 * states and mode 11.
 */
package app.observation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import com.jalvedex.app.data.local.entity.Observation
import app.work.foreground.ForegroundCallbackLambda

@Composable
 fun FlowRowScope.EffectifFilterRow(effectifFilter: MutableState<String?>,
                                           selectionFilter: MutableState<String?>,
                                           extraFilter: MutableState<String?>) {
    // Chips follow the list order, and selection needs exact string equality, so a null filter
    // leaves every chip unselected.
    Observation.EFFECTIFS_CLASSES.forEach { effectif ->
        FilterChip(
            selected = effectifFilter.value == effectif,
            onClick = ForegroundCallbackLambda(effectif,
                effectifFilter, selectionFilter, extraFilter, 11),
            label = LabelTextLambda(effectif, 5),
        )
    }
}
