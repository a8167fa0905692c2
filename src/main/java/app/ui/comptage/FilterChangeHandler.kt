package app.ui.comptage

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class FilterChangeHandler(
    private val items: SnapshotStateList<LigneComptage>,
    private val index: Int,
    private val ligne: LigneComptage,
    private val pendingState: MutableState<LigneComptage?>,
) : Function3<String, String, String, Unit> {

    override fun invoke(dir: String, haut: String, comp: String) {
        // The row captured as ligne is put back with only its flight details replaced; its count
        // and timestamp are kept.
        items[index] = ligne.copy(directionVol = dir, hauteurVol = haut, comportement = comp)
        pendingState.value = null
    }
}
