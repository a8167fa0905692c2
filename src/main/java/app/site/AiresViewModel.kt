/*
 * Keeps a search query and exposes the repository's results for its latest value, starting with a
 * search for the empty string.
 */
package app.site

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * ViewModel de recherche d'aires : les resultats suivent la derniere requete.
 */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class AiresViewModel(private val airesRepository: AiresRepository) : ViewModel() {

    val query = MutableStateFlow("")

    /**
     * flatMapLatest drops the previous search flow whenever query emits a new string.
     */
    val results: kotlinx.coroutines.flow.Flow<List<app.data.local.dao.AireSearchResult>> =
        query.flatMapLatest { airesRepository.search(it) }
}
