/*
 * Wraps one of several UI actions as a no-argument callback, choosing the action by caseId and
 * casting payload and target to the types that case expects.
 */
package app.observation.ui

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.Site
import com.jalvedex.app.data.local.entity.StationAmphibien
import app.form.ui.ObserveSession
import app.preferences.PreferencesStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionThunk(
    private val payload: Any?,
    private val caseId: Int,
    private val target: Any?
) : () -> Unit {
    override fun invoke(): Unit = when (caseId) {
        // Tapping the station that is already selected clears the selection to an empty string;
        // any other station becomes selected.
        0 -> { val state = target as MutableState<String?>; val s = payload as StationAmphibien; state.value = if (state.value == s.id) "" else s.id }
        // Works on a copy, so the new row with default fields 1, "", "" reaches the state only
        // through updateListState.
        1 -> { val current = (payload as List<Triple<Int, String, String>>).toMutableList(); current.add(Triple(1, "", "")); ActionRunner.updateListState(target as MutableState<List<Triple<Int, String, String>>>, current) }
        2 -> { val siteId = (target as Site).id; (payload as (String) -> Unit).invoke(siteId) }
        // The enum ordinal is stored, so saved values depend on the declaration order of
        // CoordinateFormat; case 4 does the same for FontSize.
        3 -> { val p = payload as PreferencesStore; val fmt = target as app.preferences.CoordinateFormat; p.prefs.edit().putInt("coordinate_format", fmt.ordinal).apply(); p.formatChannel.value = fmt }
        4 -> { val p = payload as PreferencesStore; val size = target as app.preferences.FontSize; p.prefs.edit().putInt("font_size", size.ordinal).apply(); p.sizeChannel.value = size }
        else -> { (payload as CoroutineScope).launch(block = ObserveSession(target as DatabaseHolder, null)); Unit }
    }
}
