/*
 * Copies a chosen HabitatRef into the form states synchronously, then launches a coroutine in the
 * given scope to load the reliable correspondances for its cdHab. It is a plain function rather
 * than a composable, so it can be called from a click handler.
 */
package app.habitat

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.HabitatCorrespondance
import com.jalvedex.app.data.local.entity.HabitatRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Maps a [HabitatRef] referentiel record into the UI state fields. */
fun HabitatRefMapper(
    ref: HabitatRef,
    refState: MutableState<HabitatRef?>,
    scope: CoroutineScope,
    habitatCodeState: MutableState<Int?>,
    labelState: MutableState<String>,
    typologyState: MutableState<String>,
    codeState: MutableState<String>,
    isN2000State: MutableState<Boolean?>,
    isPrioritaireState: MutableState<Boolean?>,
    isZhState: MutableState<Boolean?>,
    codeN2000State: MutableState<String>,
    codeEunisState: MutableState<String>,
    codeCorineState: MutableState<String>,
    database: AppDatabase,
    correspondencesState: MutableState<List<HabitatCorrespondance>>
) {
    refState.value = ref

    // Populate the UI state from the HabitatRef record
    habitatCodeState.value = ref.cdHab
    labelState.value = ref.lbHabFr
    typologyState.value = ref.cdTypo
    codeState.value = ref.lbCode
    isN2000State.value = ref.isN2000
    isPrioritaireState.value = ref.isPrioritaire
    isZhState.value = ref.isZh
    codeN2000State.value = ref.codeN2000 ?: ""
    // The referentiel record fills no EUNIS or CORINE code, so both are blanked instead of keeping
    // the previous habitat's values.
    codeEunisState.value = ""
    codeCorineState.value = ""

    // The correspondances arrive after this function returns. Until then the previous list stays
    // in the state, and a null cdHab keeps it there.
    scope.launch {
        val cdHab = ref.cdHab ?: return@launch
        correspondencesState.value = database.habitatCorrespondanceDao().getCorrespondancesFiables(cdHab)
    }
}
