/*
 * Renders a stateless species-entry card. All values come in as State holders or slots, and all
 * actions go back out through lambdas, so the caller owns the query text, the suggestion list and
 * the chosen options. Each edit to the search field goes to onQueryChange, and the card recomposes
 * when the caller updates query, showSuggestions or suggestions. The three option rows and both
 * buttons take content supplied by the caller, so this function only fixes headings, spacing and
 * order.
 */
package app.ui.releve

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.entity.EspeceRef

/**
 * Carte d'ajout d'une espèce : recherche avec au plus 5 suggestions, choix de la strate,
 * du coefficient d'abondance-dominance et de la sociabilité, puis annulation ou enregistrement.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ReleveEditorContent(
    query: State<String>,
    showSuggestions: State<Boolean>,
    suggestions: State<List<EspeceRef>>,
    onQueryChange: (String) -> Unit,
    queryLabel: @Composable () -> Unit,
    queryPlaceholder: @Composable () -> Unit,
    onSuggestionClick: (EspeceRef) -> Unit,
    suggestionContent: @Composable (EspeceRef) -> Unit,
    strateOptions: @Composable FlowRowScope.() -> Unit,
    coefficientOptions: @Composable FlowRowScope.() -> Unit,
    sociabiliteOptions: @Composable FlowRowScope.() -> Unit,
    onCancel: () -> Unit,
    cancelContent: @Composable RowScope.() -> Unit,
    onSave: () -> Unit,
    saveContent: @Composable RowScope.() -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text("Ajouter une espèce", style = MaterialTheme.typography.titleSmall)
            // The field shows query.value and keeps no text of its own, so if the caller never
            // writes the new value back into query, typing appears to do nothing.
            OutlinedTextField(
                value = query.value,
                onValueChange = onQueryChange,
                modifier = Modifier.fillMaxWidth(),
                label = queryLabel,
                placeholder = queryPlaceholder,
                singleLine = true
            )
            // Both conditions must hold: an empty list hides the block even when showSuggestions
            // is true, so no empty column is laid out.
            if (showSuggestions.value && suggestions.value.isNotEmpty()) {
                Column {
                    // Caps the shown rows at five in list order. A list of 12 references shows its
                    // first 5, and a list of 3 shows all 3. Items past the fifth cannot be picked
                    // from this card.
                    suggestions.value.take(5).forEach { ref ->
                        Surface(
                            onClick = { onSuggestionClick(ref) },
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // The Surface makes the whole row clickable, and the click passes the
                            // same ref that suggestionContent draws.
                            suggestionContent(ref)
                        }
                    }
                }
            }
            Text("Strate", style = MaterialTheme.typography.labelMedium)
            // The options wrap onto new lines when they are wider than the card. Strate options
            // are spaced 8dp apart, while the coefficient and sociability rows use 6dp.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                content = strateOptions
            )
            Text("Coefficient abondance-dominance", style = MaterialTheme.typography.labelMedium)
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                content = coefficientOptions
            )
            // The heading marks sociability as optional, but nothing here enforces any choice. Any
            // check belongs to the caller's onSave.
            Text("Sociabilité (optionnel)", style = MaterialTheme.typography.labelMedium)
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                content = sociabiliteOptions
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Both buttons have weight 1f, so they split the row's remaining width equally
                // around the 12dp gap.
                OutlinedButton(
                    onClick = onCancel,
                    modifier = Modifier.weight(1f),
                    content = cancelContent
                )
                Button(
                    onClick = onSave,
                    modifier = Modifier.weight(1f),
                    content = saveContent
                )
            }
        }
    }
}
