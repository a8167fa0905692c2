/*
 * Draws a row of filter chips for one of three fixed vocabularies, selected by kind, and reports
 * the tapped option through onSelect. The chip whose text equals selected is drawn as selected.
 * The content is run by casting the composable lambda to a function of the caller's composer and
 * p3, so p2 must not be null or the !! throws; the FlowRowScope p1 is not used.
 */
package app.survey.ui

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.draft.SurveyVocabulary

@OptIn(ExperimentalLayoutApi::class)
class ChipRowContent(val kind: Int, val selected: String, val onSelect: (String) -> Unit) : Function3<FlowRowScope, Composer?, Int, Unit> {
    override fun invoke(p1: FlowRowScope, p2: Composer?, p3: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
        when (kind) {
            // Kind 0 lists the abundance classes, and kind 1 the values of the abundance label
            // map. So for kind 1, selected must hold a label, not a map key; a key highlights no
            // chip.
            0 -> for (option in SurveyVocabulary.ABUNDANCE_CLASSES) { val value = option; val isSelected = selected == value; val onClick = { -> onSelect(value) }; FilterChip(selected = isSelected, onClick = onClick, label = { Text(value) }) }
            1 -> for (selected2 in SurveyVocabulary.ABUNDANCE_CLASS_LABELS.values) { val value2 = selected2; val isSelected2 = selected == value2; val onClick2 = { -> onSelect(value2) }; FilterChip(selected = isSelected2, onClick = onClick2, label = { Text(value2) }) }
            else -> for (selected3 in SurveyVocabulary.PEDOLOGICAL_FEATURES) { val value3 = selected3; val isSelected3 = selected == value3; val onClick3 = { -> onSelect(value3) }; FilterChip(selected = isSelected3, onClick = onClick3, label = { Text(value3) }) }
        }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(p2!!, p3)
    }
}
