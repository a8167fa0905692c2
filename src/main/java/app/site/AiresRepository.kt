package app.site

import app.data.local.dao.AireSearchResult
import com.jalvedex.app.data.local.db.dao.SitesDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The aires search of AiresViewModel: live aires whose name contains the query (all for a blank one). */
class AiresRepository(private val sitesDao: SitesDao) {
    fun search(query: String): Flow<List<AireSearchResult>> =
        sitesDao.search(query.trim()).map { sites -> sites.map { AireSearchResult(it.id, it.nom, it.code, it.commune) } }
}
