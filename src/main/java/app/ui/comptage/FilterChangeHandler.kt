package app.ui.comptage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class FilterChangeHandler(
    private val items: SnapshotStateList<LigneComptage>,
    private val index: Int,
    private val defaults: LigneComptage,
    private val pendingState: MutableState<LigneComptage?>,
) : Function3<String, String, String, Unit> {

    override fun invoke(dir: String, haut: String, comp: String) {
        // The row is rebuilt from defaults rather than from items[index], so any other edits on
        // that row are lost.
        items[index] = defaults.copy(directionVol = dir, hauteurVol = haut, comportement = comp)
        pendingState.value = null
    }
}
