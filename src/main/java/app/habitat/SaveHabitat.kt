package app.habitat

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.HabitatRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The habitat form's save (HabitatTopBarActions): hands the form's values to SaveHabitatClipAction,
 * with the site's perimeter as the study area, so the polygon is clipped to it. The site is the
 * one given, or the stored habitat's when editing without one.
 */
fun saveHabitat(
    context: Context, scope: CoroutineScope, cdHabState: MutableState<Int?>, labelState: MutableState<String>,
    database: AppDatabase, habitatId: String?, siteId: String?, isEditing: Boolean, onSaved: () -> Unit,
    typologyState: MutableState<String>, codeState: MutableState<String>, selectedRefState: MutableState<HabitatRef?>,
    eunisCodeState: MutableState<String>, corineCodeState: MutableState<String>, natura2000CodeState: MutableState<String>,
    isN2000State: MutableState<Boolean?>, isPrioritaireState: MutableState<Boolean?>, isZhState: MutableState<Boolean?>,
    recouvrementState: MutableState<Int?>, strateDominanteState: MutableState<String>, etatConservationState: MutableState<String>,
    dynamiqueState: MutableState<String>, enjeuState: MutableState<String>, confianceState: MutableState<String?>,
    remarquesState: MutableState<String>, geometrieState: MutableState<String?>, surfaceM2State: MutableState<Double?>,
) {
    fun text(state: MutableState<String>) = mutableStateOf<String?>(state.value)
    fun flag(state: MutableState<Boolean?>) = mutableStateOf(state.value == true)
    scope.launch(Dispatchers.Main) {
        val site = siteId ?: habitatId?.let { database.habitatsNaturelsDao().getById(it)?.siteId } ?: return@launch
        val studyArea = database.sitesDao().getById(site)?.geometrie
        SaveHabitatClipAction(
            database, site, context, habitatId, isEditing, onSaved, geometrieState, surfaceM2State, mutableStateOf(studyArea),
            cdHabState, text(labelState), text(typologyState), text(codeState), text(eunisCodeState), text(corineCodeState),
            text(natura2000CodeState), flag(isN2000State), flag(isPrioritaireState), flag(isZhState), recouvrementState,
            text(strateDominanteState), text(etatConservationState), text(dynamiqueState), text(enjeuState), confianceState,
            text(remarquesState),
        ).invoke()
    }
}
