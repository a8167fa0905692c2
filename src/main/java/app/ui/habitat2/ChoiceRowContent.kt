/*
 * Builds the chip rows for one AttributeDef inside a FlowRow, reading and writing a shared
 * attribute map keyed by group.cle. The multi-choice builder keeps a set of option keys under that
 * key, and the single-choice builder keeps one option string. Each click stores a new copy of the
 * map in the MutableState.
 */
package app.ui.habitat2

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.draft.AttributeDef

@OptIn(ExperimentalLayoutApi::class)
internal fun habitatChoiceRowContent(
    group: AttributeDef,
    checkedHabitatTypes: MutableState<Map<String, Any?>>,
): @Composable FlowRowScope.() -> Unit = {
    for (option in group.options) {
        @Suppress("UNCHECKED_CAST")
        val selected = checkedHabitatTypes.value[group.cle] as Set<String>? ?: emptySet()
        val isSelected = option in selected
        FilterChip(isSelected, {
            checkedHabitatTypes.value = checkedHabitatTypes.value.toMutableMap().apply {
                // Toggles against the set read during composition: with {a} stored, clicking b
                // stores {a, b}, then clicking a stores {b}.
                put(group.cle, if (isSelected) selected - option else selected + option)
            }
        }, { Text(group.optionLabels[option] ?: option) })
    }
}

@OptIn(ExperimentalLayoutApi::class)
internal fun habitatSingleChoiceRowContent(
    group: AttributeDef,
    attributeValues: MutableState<Map<String, Any?>>,
): @Composable FlowRowScope.() -> Unit = {
    for (option in group.options) {
        val label = group.optionLabels[option] ?: option
        // An empty string stands for no choice, so a missing or null entry leaves every chip
        // unselected.
        val current = attributeValues.value[group.cle] as String? ?: ""
        FilterChip(current == option, {
            // Picking the current option again clears the choice
            attributeValues.value = attributeValues.value.toMutableMap().apply {
                put(group.cle, if (current == option) "" else option)
            }
        }, { Text(label) })
    }
}
