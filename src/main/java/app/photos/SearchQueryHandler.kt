/*
 * Handles each edit of the habitat search text. It stores the text first, then either clears the
 * results and both flags for short input or replaces the running search job with a new one. The
 * Job state keeps at most one launched search, and a new search cancels the previous one first.
 */
package app.photos

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.dao.HabitatRefDao
import com.jalvedex.app.data.local.entity.HabitatRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Stores the typed text and restarts the habitat search once it has at least two characters.
class SearchQueryHandler(
    private val coroutineScope: CoroutineScope,
    private val statePhotoUri: MutableState<String>,
    private val onTermChanged: MutableState<Job?>,
    private val habitatRefDao: HabitatRefDao,
    private val state6: Int,
    private val state7: Boolean,
    private val state8: Boolean,
    private val state9: MutableState<Boolean>,
    private val state10: MutableState<String>,
    private val state11: MutableState<List<HabitatRef>>,
    private val state12: MutableState<Boolean>
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val query = p1 as String
        statePhotoUri.value = query
        // Zero or one character cancels any running search and empties the list; for example,
        // deleting back from "ab" to "a" wipes earlier results.
        if (query.length < 2) {
            onTermChanged.value?.cancel()
            state9.value = false
            state11.value = emptyList()
            state12.value = false
        } else {
            onTermChanged.value?.cancel()
            onTermChanged.value = coroutineScope.launch { habitatSearchLoader(query, habitatRefDao, state6, state7, state8, state9, state10, state11, state12) }
        }
    }
}
