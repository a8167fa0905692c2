/*
 * Emits no UI. A LaunchedEffect reads the habitat by id from habitatsNaturelsDao and pushes its
 * fields into the caller-owned states, which the form fields read from. When the record has a
 * cdHab, the effect then queries the referentiel row and the reliable correspondances for that
 * code and stores them in habitatRefState and habitatCorrespondancesState.
 */
package app.habitat

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.db.AppDatabase
import com.jalvedex.app.data.local.entity.HabitatCorrespondance
import com.jalvedex.app.data.local.entity.HabitatRef

/** Loads a stored habitat into the form states, then its referentiel and reliable correspondances. */
@Composable
fun HabitatDetailLoader(
    habitatId: String?,
    database: AppDatabase,
    cdHabState: MutableState<Int?>,
    labelState: MutableState<String>,
    typologyState: MutableState<String>,
    codeState: MutableState<String>,
    eunisCodeState: MutableState<String>,
    corineCodeState: MutableState<String>,
    natura2000CodeState: MutableState<String>,
    isN2000State: MutableState<Boolean?>,
    isPrioritaireState: MutableState<Boolean?>,
    isZhState: MutableState<Boolean?>,
    recouvrementState: MutableState<Int?>,
    strateDominanteState: MutableState<String>,
    etatConservationState: MutableState<String>,
    dynamiqueState: MutableState<String>,
    enjeuState: MutableState<String>,
    confianceState: MutableState<String?>,
    remarquesState: MutableState<String>,
    geometrieState: MutableState<String?>,
    surfaceM2State: MutableState<Double?>,
    habitatRefState: MutableState<HabitatRef?>,
    habitatCorrespondancesState: MutableState<List<HabitatCorrespondance>>
) {

    // Keyed on habitatId, so the load reruns only when the id changes, not on each recomposition,
    // and a change cancels any run still in progress.
    LaunchedEffect(habitatId) {
        // A null id leaves every state as the caller set it.
        val id = habitatId ?: return@LaunchedEffect
        // If no row has this id, nothing is written either.
        val naturel = database.habitatsNaturelsDao().getById(id) ?: return@LaunchedEffect

        // Populate UI state immediately from the naturel record
        cdHabState.value = naturel.cdHab
        // Text states are non-null, so null columns become an empty string, while the nullable
        // states below take the value as it is.
        labelState.value = naturel.lbHabitat ?: ""
        typologyState.value = naturel.cdTypo ?: ""
        codeState.value = naturel.lbCode ?: ""
        eunisCodeState.value = naturel.codeEunis ?: ""
        corineCodeState.value = naturel.codeCorine ?: ""
        natura2000CodeState.value = naturel.codeN2000 ?: ""
        isN2000State.value = naturel.isN2000
        isPrioritaireState.value = naturel.isPrioritaire
        isZhState.value = naturel.isZh
        recouvrementState.value = naturel.recouvrementPct
        strateDominanteState.value = naturel.strateDominante ?: ""
        etatConservationState.value = naturel.etatConservation ?: ""
        dynamiqueState.value = naturel.dynamique ?: ""
        enjeuState.value = naturel.enjeu ?: ""
        confianceState.value = naturel.confiance
        remarquesState.value = naturel.remarques ?: ""
        geometrieState.value = naturel.geometrie
        surfaceM2State.value = naturel.surfaceM2

        // Load referentiel + correspondances
        naturel.cdHab?.let { cdHab ->
            habitatRefState.value = database.habitatRefDao().getByCdHab(cdHab)
            // Without a cdHab, these two states keep whatever they held before.
            habitatCorrespondancesState.value = database.habitatCorrespondanceDao()
                .getCorrespondancesFiables(cdHab)
        }
    }
}
