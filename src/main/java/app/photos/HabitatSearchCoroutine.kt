/*
 * Searches habitat references for the current query and publishes the results into Compose state.
 * showMiresOnly is true while searchHabitatRefs runs, and the dropdown opens only for a non-empty
 * list.
 */
package app.photos

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.dao.HabitatRefDao
import com.jalvedex.app.data.local.entity.HabitatRef

suspend fun runHabitatSearch(habitatRefDao: HabitatRefDao, filterMask: Int, isPickMode: Boolean, showPrior: Boolean, habitatQuery: MutableState<String>, showMiresOnly: MutableState<Boolean>, searchScope: MutableState<String>, habitatResults: MutableState<List<HabitatRef>>, showDropdown: MutableState<Boolean>) {
    // Queries of zero or one character return immediately, leaving the results, showDropdown and
    // showMiresOnly unchanged.
    if (habitatQuery.value.length < 2) return
    showMiresOnly.value = true
    habitatResults.value = searchHabitatRefs(habitatQuery.value, habitatRefDao, searchScope.value, filterMask, isPickMode, showPrior)
    showMiresOnly.value = false
    showDropdown.value = !habitatResults.value.isEmpty()
}
