/*
 * Renders one survey form row: a label that reads a Boolean flag and a set of FilterChips drawn
 * from a SurveyVocabulary list picked by kind. The label and the chips read the same MutableState,
 * so the label needs a Boolean in it and the chips a String or null. Each chip click goes through
 * its own remembered FilterSelectAction.
 */
package app.ui.releve

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.draft.SurveyVocabulary
import app.observation.ui.FilterSelectAction
import app.observation.ui.LabelTextLambda

class OptionRowContent(
    private val kind: Int,
    private val state: MutableState<Any?>,
) {
    /**
     * kind is ignored here, and a null or non-Boolean state value makes the cast throw.
     */
    @Composable
    fun RowScope.Label() {
        val stationShown = state.value as Boolean
        Text(text = if (stationShown) "Espèces →" else "← Station")
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun FlowRowScope.Content() {
        // Kinds 0, 1 and 3 pick their own lists; every other kind, 2 included, shows EXPOSITIONS.
        when (kind) {
            0 -> for (v in SurveyVocabulary.COVER_CLASSES) {
                // Keying on state and v keeps one action per chip across recompositions.
                val action = remember(state, v) { FilterSelectAction(v, state as MutableState<String?>, 15) }
                // Only the chip whose value equals the stored string shows as selected; a null
                // value selects none.
                FilterChip(selected = state.value as String? == v, onClick = action, label = { LabelTextLambda(v, 24)() })
            }
            1 -> for (v in SurveyVocabulary.COVER_CLASSES_NUMERIC) {
                val action = remember(state, v) { FilterSelectAction(v, state as MutableState<String?>, 16) }
                FilterChip(selected = state.value as String? == v, onClick = action, label = { LabelTextLambda(v, 25)() })
            }
            3 -> for (v in SurveyVocabulary.HABITAT_TYPES) {
                val action = remember(state, v) { FilterSelectAction(v, state as MutableState<String?>, 21) }
                FilterChip(selected = state.value as String? == v, onClick = action, label = { LabelTextLambda(v, 28)() })
            }
            else -> for (v in SurveyVocabulary.EXPOSITIONS) {
                val action = remember(state, v) { FilterSelectAction(v, state as MutableState<String?>, 22) }
                FilterChip(selected = state.value as String? == v, onClick = action, label = { LabelTextLambda(v, 29)() })
            }
        }
    }
}
