/*
 * Loads the site with siteId from the sites DAO into remembered state, reloading when siteId
 * changes. It emits no UI.
 */
package app.site

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.Site

@Composable
fun SiteScreens(
    siteId      : String,
    databaseHolder: DatabaseHolder,
) {
    // Keyed on siteId, so a new id starts again from null.
    val dbSite    = remember(siteId) { mutableStateOf<Site?>(null) }

    LaunchedEffect(siteId) {
        val dao = databaseHolder.database.sitesDao()
        dbSite.value = dao.getById(siteId)
    }
}
