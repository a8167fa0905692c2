/*
 * Fills a lazy column in a fixed order: an optional search row, optional filtered results, an
 * optional filter hint, and then one item per observation. The search controls depend on the size
 * of sessionsState, while the items come from the observations list.
 */
package app.observation.ui

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import choices.ChoiceRowLambda
import com.jalvedex.app.data.local.entity.Observation
import app.data.DatabaseHolder
import app.releve.ui.FlowRowContent
import items.ObservationItemContent
import lists.ItemContentTypeLambda

class ObservationListContent(
    val isFiltered: Boolean,
    val observations: List<Observation>,
    val sessionsState: MutableState<List<Observation>>,
    val queryState: MutableState<String>,
    val scope: F6.d,
    val repository: DatabaseHolder,
    val messages: SnackbarHostState,
    val header: Function2<Any?, Any?, Any?>,
    val sessionId: String,
    val selectedState: MutableState<String?>,
) : Function1<v.h_2, Unit> {
    override fun invoke(lazyColumn: v.h_2) {
        // The search row appears only with more than eight entries in sessionsState. For example,
        // 9 entries show it and 8 do not.
        if (sessionsState.value.size > 8) {
            v.h_2.m(lazyColumn, U.a_2(ChoiceRowLambda(14, queryState), true, -1654951524))
            // The FlowRowContent block is added only when the search row exists and the query has
            // non-whitespace text.
            if (!queryState.value.isBlank()) {
                v.h_2.m(lazyColumn, U.a_2(FlowRowContent(observations, sessionsState, 3), true, 1789254945))
            }
        }
        // The hint requires all three conditions: the list is not filtered, sessionsState is not
        // empty, and the query is blank.
        if (!isFiltered && !sessionsState.value.isEmpty() && queryState.value.isBlank()) {
            v.h_2.m(lazyColumn, ObservationFormLambdas.FilterHintLambda)
        }
        val keySelector = io.ktor.serialization.kotlinx.json.a_2(23)
        val count = observations.size
        val key = Y.u_2(keySelector, 27, observations)
        val contentType = ItemContentTypeLambda(observations, 22)
        val itemContent = ObservationItemContent(observations, scope, repository, messages, header, sessionId,
            selectedState)
        // The count, key and content type all come from observations, so they stay aligned with
        // the item content built from the same list.
        lazyColumn.n(count, key, contentType, U.a_2(itemContent, true, -632812321))
    }
}
