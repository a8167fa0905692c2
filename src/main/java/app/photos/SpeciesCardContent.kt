/*
 * Shows species search results in a card with a lazy list inside. Long result sets scroll inside
 * the card instead of growing it. The current list is read from speciesResults. The list and the
 * remaining arguments go to SpeciesListContent, which draws the rows and handles selection and
 * favorite toggles.
 */
package app.photos

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import com.jalvedex.app.data.local.db.dao.EspecesFavoritesDao
import kotlinx.coroutines.CoroutineScope

// Content of an AnimatedVisibility: a height-bounded card listing the species results
@Composable
fun SpeciesCardContent(
    selectedSpecies: MutableState<SearchResult?>,
    onSpeciesSelected: (SearchResult) -> Unit,
    focusManager: FocusManager,
    coroutineScope: CoroutineScope,
    favoritesDao: EspecesFavoritesDao,
    searchQuery: String,
    speciesResults: MutableState<List<SearchResult>>,
    favoriteCdNoms: MutableState<Set<Int>>,
    suggestionsVisible: MutableState<Boolean>
) {
    Card(
        modifier = Modifier.fillMaxWidth().heightIn(max = 300.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        LazyColumn {
            // The list is passed by value. Selection, favorites and suggestion visibility are
            // passed as state holders so the rows can change them.
            SpeciesListContent(
                speciesResults.value,
                selectedSpecies,
                onSpeciesSelected,
                focusManager,
                coroutineScope,
                favoritesDao,
                searchQuery,
                favoriteCdNoms,
                suggestionsVisible
            )
        }
    }
}
