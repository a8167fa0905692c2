/*
 * Looks up the habitatsDao row with this id and writes its siteId into the shared state, or an
 * empty string when no row matches.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder

internal class EspeceSiteIdLoader(
    private val result: MutableState<String>,
    private val database: DatabaseHolder,
    private val id: String
) {
    suspend fun load() {
        val espece = database.db.habitatsDao().getById(id)
        result.value = espece?.siteId ?: ""
    }
}
