/*
 * Turns a selected EspeceRef into its ReferentielVigieChiro entry for the current season. Nothing
 * happens when no reference is selected.
 */
package app.species.ui2

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.dao.ReferentielVigieChiroDao
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.ReferentielVigieChiro

private suspend fun resolveEspeceRef(
    selectedRef: MutableState<EspeceRef?>,
    season: MutableState<String>,
    selectedChiro: MutableState<ReferentielVigieChiro?>,
    chiroDao: ReferentielVigieChiroDao
) {
    val ref = selectedRef.value ?: return
    // When no entry matches the cdNom and season, both holders stay as they were. On a match, the
    // chiro entry is set first and the reference cleared afterwards.
    chiroDao.getByCdNomAndSaison(ref.cdNom, season.value)
        ?.let { chiro ->
            selectedChiro.value = chiro
            selectedRef.value = null
        }
}
