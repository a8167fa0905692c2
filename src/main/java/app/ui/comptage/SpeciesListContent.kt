/*
 * Acts as a callback whose job depends on kind. Kind 0 wraps a species reference as a counting
 * line and appends it, and kind 1 appends a passage record; both then clear the loading flag. Any
 * other kind emits sorted passage rows into the lazy list scope it receives.
 */
package app.ui.comptage

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ui.passage.PassageRecord
import app.ui.passage.PassageRecordComparator
import app.ui.passage.PassageRecordRow
import com.jalvedex.app.data.local.entity.EspeceRef

class SpeciesListContent(
    private val results: SnapshotStateList<Any>,
    private val loadingState: MutableState<Boolean>,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                results.add(LigneComptage.fromEspece(it as EspeceRef))
                loadingState.value = false
                return
            }

            1 -> {
                results.add(it as PassageRecord)
                loadingState.value = false
                return
            }

            else -> {
                // Every element of results must be a PassageRecord. Sorting makes a copy, so the
                // shared list keeps its order. Ids must be unique, because Compose rejects
                // duplicate keys.
                @Suppress("UNCHECKED_CAST")
                val episodes: List<PassageRecord> = (results as List<PassageRecord>).sortedWith(
                    PassageRecordComparator()
                )
                (it as LazyListScope).items(episodes, key = { obs -> obs.id }) { obs ->
                    PassageRecordRow(obs, loadingState, results)
                }
            }
        }
    }
}
