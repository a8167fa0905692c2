/*
 * Shows a searchable list of study areas. A view model is built once per database holder and owns
 * the query text. Its results flow is collected as state, so each edit to the query produces a new
 * list. The list holds a header row with back and home buttons, the search field, an empty-state
 * line, then one card per result; tapping a card passes that result's id to onNavigateToAire.
 */
package app.site

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Home
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.data.DatabaseHolder

/**
 * "aires": the aires search of AiresViewModel (results follow the last query); a row opens its
 * aire. Stands for the missing ComposeHelpers.AireScreen, with the labels of AreaUiLambda.
 */
@Composable
fun AiresScreen(database: DatabaseHolder, onBack: () -> Unit, onHome: () -> Unit, onNavigateToAire: (String) -> Unit) {
    // Keyed on the database holder, the view model and its repository survive recomposition and
    // are rebuilt only when a different holder is passed. Without remember, every recomposition
    // would create a fresh view model and drop the typed query.
    val viewModel = remember(database) { AiresViewModel(AiresRepository(database.sitesDao.value)) }
    val query = viewModel.query.collectAsState()
    // The initial empty list means the first frame shows "Aucune aire d'étude" until the flow
    // emits its first result.
    val results = viewModel.results.collectAsState(initial = emptyList())
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour") }
                Text("Aires d'étude", Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall)
                IconButton(onClick = onHome) { Icon(Icons.Filled.Home, contentDescription = "Accueil") }
            }
        }
        item {
            // The field displays query.value and writes each edit straight back into
            // viewModel.query, so typing goes through the view model's state and the results
            // follow from it.
            OutlinedTextField(
                value = query.value,
                onValueChange = { viewModel.query.value = it },
                label = { Text("Rechercher une aire…") },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // This line shows both before the first emission and when a query matches nothing.
        if (results.value.isEmpty()) item { Text("Aucune aire d'étude") }
        // Keying cards by id keeps each card's identity when the results change order. LazyColumn
        // requires unique keys, so two results with the same id would make it throw.
        items(results.value, key = { it.id }) { aire ->
            Card(Modifier.fillMaxWidth().clickable { onNavigateToAire(aire.id) }) {
                Text(aire.nom, Modifier.padding(12.dp, 12.dp, 12.dp, 0.dp), style = MaterialTheme.typography.titleMedium)
                // Only the non-null parts are joined. For example, code "A1" with a null commune
                // gives "A1", and both null give an empty line.
                Text(listOfNotNull(aire.code, aire.commune).joinToString(" · "), Modifier.padding(12.dp, 0.dp, 12.dp, 12.dp),
                    style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
