/*
 * A click handler that selects the given MesureCompensatoire by id in shared state, or clears the
 * selection if that id is already selected.
 */
package app.ui.export

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.MesureCompensatoire

class MesureSelectionToggle(
    private val mesure: MesureCompensatoire,
    private val selection: MutableState<String?>,
    private val variant: Int
) : Function0<Unit> {
    override fun invoke(): Unit = when (variant) {
        0 -> {
            val current = selection.value
            // Example: if the selection is "a" and the id is "a", the result is null; if the
            // selection is null or "b", it becomes "a".
            selection.value = if (current == mesure.id) null else mesure.id
        }
        else -> {
            val current = selection.value
            selection.value = if (current == mesure.id) null else mesure.id
        }
    }
}
