package habitat

import com.jalvedex.app.data.local.db.AppDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The habitat edit form's load effect (keyed on habitatId): fills the form from the stored natural
 * habitat; a null id (a new habitat) or an unknown one leaves the form as it is. The code field
 * holds the HabRef code (cd_hab). Typicality, threats, observer, date, pressures and management
 * have no column in the habitat, so they keep their starting values.
 */
class HabitatLoadEffect(
    private val habitatId: String?,
    private val database: AppDatabase,
    private val habitatCode: M.f0_2<Any?>,
    private val habitatName: M.f0_2<Any?>,
    private val corineCode: M.f0_2<Any?>,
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
    private val geometryType: M.f0_2<Any?>,
    private val habitatRefId: M.f0_2<Any?>,
    private val linkedSpecies: M.f0_2<Any?>,
    completion: Any?,
) : b5.n_2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = suspend {
        val habitat = habitatId?.let { database.habitatsNaturelsDao().getById(it) }
        if (habitat != null) {
            habitatRefId.setValue(habitat.cdHab)
            habitatCode.setValue(habitat.cdHab?.toString() ?: "")
            habitatName.setValue(habitat.lbHabitat ?: "")
            corineCode.setValue(habitat.codeCorine ?: "")
            eunisCode.setValue(habitat.codeEunis ?: "")
            natura2000Code.setValue(habitat.codeN2000 ?: "")
            surface.setValue(habitat.surfaceM2?.toString() ?: "")
            coverage.setValue(habitat.recouvrementPct?.toString() ?: "")
            conservationState.setValue(habitat.etatConservation ?: "")
            dynamics.setValue(habitat.dynamique ?: "")
            structure.setValue(habitat.strateDominante ?: "")
            comment.setValue(habitat.remarques ?: "")
            geometry.setValue(habitat.geometrie)
            wktType(habitat.geometrie)?.let { geometryType.setValue(it) }
        }
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
