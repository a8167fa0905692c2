/*
 * Saves a contact when the entry is complete and then always runs the bottomSheetVisible callback.
 * Because saveContact is suspended on, the callback runs only after saving finishes.
 */
package app.species.ui2

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.db.dao.ReferentielVigieChiroDao
import com.jalvedex.app.data.local.entity.EspeceRef
import com.jalvedex.app.data.local.entity.ReferentielVigieChiro

private suspend fun submitFilter(
    activeFilter: Boolean, bottomSheetVisible: () -> Unit, saisieTemps: MutableState<Boolean>, saisieValeur: MutableState<String>, activeChiro: MutableState<ReferentielVigieChiro?>, activeRef: MutableState<EspeceRef?>, celluleEspeceSignal: MutableState<Int?>, structuredTemps: String, chiroDao: ReferentielVigieChiroDao, db: DatabaseHolder, activeTemps: MutableState<*>, activeGroupes: MutableState<*>, activeFamilles: MutableState<*>, sonAvanceSignal: MutableState<*>, navigateTemps: MutableState<*>, navigateSaisie: MutableState<*>, contactDetails: MutableState<*>, contactExtras: MutableState<*>
) {
    // Saving needs saisieTemps to be true, a non-blank value and an identified species. The
    // species can come from a chiro entry, a reference, or, when the filter is active, a non-null
    // celluleEspeceSignal.
    if (saisieTemps.value && saisieValeur.value.isNotBlank() && (activeChiro.value != null || activeRef.value != null || (activeFilter && celluleEspeceSignal.value != null))) {
        // Arguments are positional and follow a different order from this function's parameters,
        // so reordering either list can silently swap holders of the same type.
        saveContact(
            activeFilter, structuredTemps, chiroDao, db, saisieValeur, activeChiro, activeRef, celluleEspeceSignal, activeTemps, activeGroupes, activeFamilles, sonAvanceSignal, navigateTemps, navigateSaisie, contactDetails, contactExtras, saisieTemps
        )
    }
    // This runs whether or not the save condition held.
    bottomSheetVisible()
}
