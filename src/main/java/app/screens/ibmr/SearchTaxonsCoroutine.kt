/*
 * Suspends to search taxa matching the query and stores the results in state. A query under two
 * characters, such as "a", clears the results instead of searching.
 */
package app.screens.ibmr

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder

internal suspend fun searchTaxons(
    state: MutableState<List<Any>>,
    query: MutableState<String>,
    database: DatabaseHolder,
) {
    if (query.value.length < 2) {
        state.value = emptyList()
        return
    }
    val dao = database.db.ibmrTaxonDao()
    val results = dao.search(query.value)
    state.value = results
}
