/*
 * Looks up the habitatsNaturelsDao row with this id and writes its siteId into the output state,
 * or an empty string when no row matches.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder

internal class NaturelSiteIdLoader(
    private val output: MutableState<String>,
    private val database: DatabaseHolder,
    private val id: String
) {
    suspend fun load() {
        val result = database.db.habitatsNaturelsDao().getById(id)
        output.value = result?.siteId ?: ""
    }
}
