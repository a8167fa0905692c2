/*
 * Adds one row per search result to a lazy list. Where a result's section differs from the one
 * before it, a divider and header come first. Each row gets a favorite flag from the set of
 * favorite cdNom values. Selecting a row notifies the caller, clears focus, records the selection
 * and hides the suggestions. The favorite action launches ToggleFavoriteAction in the given scope.
 */
package app.photos

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.jalvedex.app.data.local.db.dao.EspecesFavoritesDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LazyListScope.SpeciesListContent(
    speciesResults: List<SearchResult>,
    selectedSpecies: MutableState<SearchResult?>,
    onSpeciesSelected: (SearchResult) -> Unit,
    focusManager: FocusManager,
    coroutineScope: CoroutineScope,
    favoritesDao: EspecesFavoritesDao,
    searchQuery: String,
    favoriteCdNoms: MutableState<Set<Int>>,
    suggestionsVisible: MutableState<Boolean>
) {
    // Section of the previous row, so a divider and header mark each change of section
    var previousSection: SearchResultSection? = null

    itemsIndexed(speciesResults) { index, result ->
        previousSection = speciesResults.getOrNull(index - 1)?.section
        val section = result.section
        if (section != previousSection && previousSection != null) {
            HorizontalDivider()
            SectionHeader(section)
        }
        previousSection = section

        val isFavorite = favoriteCdNoms.value.contains(result.espece.cdNom)

        SpeciesItem(
            result,
            isFavorite,
            {
                // The caller is notified before selectedSpecies changes, so it still sees the old
                // selection there.
                onSpeciesSelected(result)
                focusManager.clearFocus()
                selectedSpecies.value = result
                suggestionsVisible.value = false
            },
            {
                coroutineScope.launch {
                    // The search query is passed as the cdRef argument.
                    ToggleFavoriteAction(favoritesDao, result, searchQuery, favoriteCdNoms)
                }
            }
        )
    }
}
