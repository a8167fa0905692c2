/*
 * Turns the current search text into a prefix-matching FTS query and writes up to 20 matching
 * reference species, limited to groupIds, into results.
 */
package app.ui.releve

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.jalvedex.app.data.local.db.dao.EspeceRefDao
import com.jalvedex.app.data.local.entity.EspeceRef

// ══════════════════════════════════════════════════════════════════════════════
// EspeceSearchLoader
// Recherche FTS dans EspeceRef, filtrée sur les groupes donnés.
// ══════════════════════════════════════════════════════════════════════════════

class EspeceSearchLoader(
    private val speciesDao: EspeceRefDao,
    private val groupIds: List<String>,
    private val search: State<String>,
    private val results: MutableState<List<EspeceRef>>
) {
    suspend fun search() {
        val rawQuery = search.value

        if (rawQuery.length < 2) {
            results.value = emptyList()
            return
        }

        // Each word becomes a prefix term: "  chêne ver " trims to "chêne ver", keeps its letters,
        // accents and space, and ends as "chêne* ver*".
        val ftsQuery = rawQuery.trim()
            .replace("[^\\w\\s\u00C0-\u00FF]".toRegex(), "")
            .trim()
            .replace(" ", "* ") + "*"

        // Stripping can push the text below the first check: "a!" passes at length 2 but becomes
        // "a*", still length 2, so the results are cleared.
        if (ftsQuery.length < 3) { results.value = emptyList(); return }

        val found = speciesDao.searchFtsByGroupes(ftsQuery, groupIds, 20)
        results.value = found
    }
}
