/*
 * Runs one delayed habitat search: it sets the content flag, stores the searchHabitatRefs results
 * in output, clears the flag and sets filterText to whether any results came back.
 */
package app.photos

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.HabitatRef
import com.jalvedex.app.data.local.db.dao.HabitatRefDao
import kotlinx.coroutines.delay

suspend fun habitatSearchLoader(
    query: String?,
    habitatDao: HabitatRefDao,
    id: Int,
    label: Boolean,
    filterEnabled: Boolean,
    content: MutableState<Boolean>,
    customResType: MutableState<String>,
    output: MutableState<List<HabitatRef>>,
    filterText: MutableState<Boolean>
) {
    // Cancelling the coroutine during this wait leaves every state untouched.
    delay(300)
    content.value = true
    // A null query is searched as an empty string, and the current customResType value is read at
    // this moment.
    val results = searchHabitatRefs(
        query.orEmpty(),
        habitatDao,
        customResType.value,
        id,
        label,
        filterEnabled
    )
    output.value = results
    content.value = false
    setExpandedState(filterText, output.value.isNotEmpty())
}
