/*
 * Provides small composable pieces: session detail rows for a lazy list, fixed text labels, and
 * groups of filter chips that write one selected code into a shared MutableState. Each chip group
 * passes a code list and a label map to the private CodeChips. A tap stores that chip's code, and
 * a chip renders as selected exactly when its code equals the state's value, so at most one
 * distinct code is lit at a time.
 */
package app.site

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.draft.SurveyTerms
import session.SessionDetail

// Pieces SessionScreenLambda draws with.

/** A list screen's loaded items (SessionScreenLambda kind 0 counts those beyond the first 12). */
data class ListUiState(val items: List<Any?>)

/** Session header, then one line per observation. */
fun LazyListScope.sessionDetailItems(detail: SessionDetail) {
    /**
     * The header is a single unkeyed item placed before the observation rows.
     */
    item {
        Column {
            // Only the date part of the session's start is shown.
            Text("Session du ${detail.session.dateDebut.toLocalDate()}", style = MaterialTheme.typography.titleMedium)
            // The observer line is left out when no observer is set.
            detail.session.observateur?.let { Text("Observateur : $it", style = MaterialTheme.typography.bodySmall) }
            // Counts every observation and always uses the plural, e.g. "0 observations".
            Text("${detail.observations.size} observations", style = MaterialTheme.typography.bodySmall)
        }
    }
    /**
     * The label falls back from taxonLabel to cdNom to "?", and effectif is appended in brackets
     * when present. For example, a null taxonLabel, cdNom 1234 and effectif 3 give "• 1234 (3)".
     */
    items(detail.observations, key = { it.id }) { o ->
        Text("• " + (o.taxonLabel ?: o.cdNom?.toString() ?: "?") + (o.effectif?.let { " ($it)" } ?: ""))
    }
}

/**
 * A decorative check with no content description, sized 18dp.
 */
val selectedChipIcon: @Composable () -> Unit = { Icon(Icons.Filled.Check, null, Modifier.size(18.dp)) }

/**
 * These labels are constant lambdas created once at file level, so passing them does not create a
 * new lambda on each recomposition.
 */
val leftFieldLabel: @Composable () -> Unit = { Text("Min") }
val rightFieldLabel: @Composable () -> Unit = { Text("Max") }
val singleFieldLabel: @Composable () -> Unit = { Text("Valeur") }
val markCodeLabel: @Composable () -> Unit = { Text("Code de marquage") }
val markCodePlaceholder: @Composable () -> Unit = { Text("ex. A12") }
val markKindLabel: @Composable () -> Unit = { Text("Identifiant de l'individu") }
val markKindPlaceholder: @Composable () -> Unit = { Text("ex. R-001") }

/** One chip per code of [codes], labelled from [labels]; a click selects it in [state]. */
@Composable
private fun CodeChips(codes: List<*>, labels: Any?, state: MutableState<Any?>) {
    // One chip per code, in list order. A repeated code gives repeated chips that are selected
    // together.
    for (code in codes) {
        // Selection uses ==, so the state must hold values of the same type as the codes. The
        // label looks up the code in labels cast to a Map; a null map or a missing key falls back
        // to the code's toString, and a labels value that is not a Map throws.
        FilterChip(
            selected = state.value == code,
            onClick = { state.value = code },
            label = { Text(((labels as Map<*, *>?)?.get(code) ?: code).toString()) },
        )
    }
}

/**
 * The FlowRowScope receiver is never used. It only forces these chips to be called inside a
 * FlowRow, which wraps them onto new lines.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.MarkingTypeChips(state: MutableState<Any?>) = CodeChips(SurveyTerms.markingMethods, SurveyTerms.markingMethodLabels, state)

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.BehaviourChips(state: MutableState<Any?>) = CodeChips(SurveyTerms.behaviours, SurveyTerms.behaviourLabels, state)

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.SexChips(state: MutableState<Any?>) = CodeChips(SurveyTerms.sexes, SurveyTerms.sexLabels, state)

/** Direction of an amphibian crossing a road: towards or away from its breeding water. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.TransitDirectionChips(state: MutableState<Any?>) = CodeChips(
    listOf("aller", "retour", "indetermine"),
    mapOf("aller" to "Aller (vers l'eau)", "retour" to "Retour (depuis l'eau)", "indetermine" to "Indéterminé"),
    state,
)

/**
 * The description is the first parameter but is drawn second, below the label.
 */
@Composable
fun CodeOptionLabel(description: String, label: String) {
    Column {
        Text(label, style = MaterialTheme.typography.labelLarge)
        Text(description, style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * The remarks text is shown as given, so an empty string leaves only the heading visible.
 */
@Composable
fun RemarquesCardContent(remarques: String) {
    Column(Modifier.padding(16.dp)) {
        Text("Remarques", style = MaterialTheme.typography.titleSmall)
        Text(remarques, style = MaterialTheme.typography.bodyMedium)
    }
}
