package habitat

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.habitat.SaveHabitatClipAction
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.HabitatNaturel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The habitat edit form's save (launched by ComposeScreens.saveHabitat and the top bar): stores the
 * form as the site's natural habitat [habitatId] through SaveHabitatClipAction, with the site's
 * perimeter as the study area, so the geometry is clipped to it. The HabRef entry [habitatRefId]
 * gives the typology, code and the priority and wetland flags; a Natura 2000 code marks the
 * habitat Natura 2000. Typicality, threats, observer, date, pressures and management have no
 * column in the habitat and are not stored.
 */
class SaveHabitatTask(
    private val database: AppDatabase,
    private val siteId: String,
    private val context: Context,
    private val habitatId: String?,
    private val isEdit: Boolean,
    private val onSaved: b5.a_2<Any?>,
    private val habitatCode: M.f0_2<Any?>,
    private val habitatName: M.f0_2<Any?>,
    private val corineCode: M.f0_2<Any?>,
    private val habitatRefId: M.f0_2<Any?>,
    private val habitatRefLabel: M.f0_2<Any?>,
    private val eunisCode: M.f0_2<Any?>,
    private val natura2000Code: M.f0_2<Any?>,
    private val surface: M.f0_2<Any?>,
    private val coverage: M.f0_2<Any?>,
    private val conservationState: M.f0_2<Any?>,
    private val dynamics: M.f0_2<Any?>,
    private val typicality: M.f0_2<Any?>,
    private val threats: M.f0_2<Any?>,
    private val observer: M.f0_2<Any?>,
    private val observationDate: M.f0_2<Any?>,
    private val structure: M.f0_2<Any?>,
    private val pressures: M.f0_2<Any?>,
    private val management: M.f0_2<Any?>,
    private val comment: M.f0_2<Any?>,
    private val geometry: M.f0_2<Any?>,
    completion: Any?,
) : b5.n_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = suspend {
        fun text(state: M.f0_2<Any?>): MutableState<String?> = mutableStateOf(state.value as String?)
        val cdHab = habitatRefId.value as Int?
        val ref = cdHab?.let { database.habitatRefDao().getByCdHab(it) }
        val n2000 = natura2000Code.value as String?
        val studyArea = database.sitesDao().getById(siteId)?.geometrie
        SaveHabitatClipAction(
            database, siteId, context, habitatId, isEdit, { onSaved.invoke() },
            mutableStateOf(geometry.value as String?), mutableStateOf((surface.value as String?)?.replace(',', '.')?.toDoubleOrNull()),
            mutableStateOf(studyArea), mutableStateOf(cdHab), text(habitatRefLabel), mutableStateOf(ref?.cdTypo),
            mutableStateOf(ref?.lbCode), text(eunisCode), text(corineCode), text(natura2000Code),
            mutableStateOf(!n2000.isNullOrBlank()), mutableStateOf(ref?.isPrioritaire == true), mutableStateOf(ref?.isZh == true),
            mutableStateOf((coverage.value as String?)?.toIntOrNull()), text(structure), text(conservationState), text(dynamics),
            mutableStateOf(null), mutableStateOf(HabitatNaturel.CONFIANCE_PROBABLE), text(comment),
        ).invoke()
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
