/*
 * Prunes the selected materiel IDs to those still in the given list and writes a new set into the
 * state; for example, {a, c} checked against a list {a, b} leaves {a}.
 */
package app.observation.ui

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.Materiel

class RetainMaterielIds(
    private val materielList: List<Materiel>,
    private val selectedIdsState: MutableState<Set<String>>,
) {
    operator fun invoke() {
        val ids = materielList.map { it.id }.toSet()
        selectedIdsState.value = selectedIdsState.value.toMutableSet().apply { retainAll(ids) }
    }
}
