/*
 * Fetches a site and its habitats with geometry from the database and writes each into its own
 * Compose state. It can leave out one habitat by id.
 */
package app.map2

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.HabitatNaturel
import com.jalvedex.app.data.local.entity.Site
import app.data.DatabaseHolder

suspend fun loadSiteHabitats(
    siteId: String?,
    database: DatabaseHolder?,
    excludedHabitatId: String?,
    siteState: MutableState<Site?>,
    habitatsState: MutableState<List<HabitatNaturel>?>
) {
    // With no id or no database it returns early, and both states keep their previous values.
    if(siteId == null || database == null) return

    val site = database.db.sitesDao().getById(siteId)
    // The site is published before the habitat query runs.
    siteState.value = site

    val habitats = database.db.habitatsNaturelsDao()
        .getBySiteWithGeometry(siteId)
        .let { list ->
            if(excludedHabitatId != null) {
                // Only the habitat whose id matches is dropped. If none matches, the list passes
                // through whole.
                list.filter { it.id != excludedHabitatId }
            } else {
                list
            }
        }
    habitatsState.value = habitats
}
