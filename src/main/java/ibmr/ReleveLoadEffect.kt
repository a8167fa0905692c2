/*
 * Runs the IBMR screen's relevé load as a coroutine body. The captured database holder and eight
 * form states are handed to loadReleveIBMR, which writes the stored values into those states.
 */
package ibmr

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import app.screens.ibmr.loadReleveIBMR
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The IBMR screen's load effect (LaunchedEffect block): fills the form's states from the stored
 * relevé [releveId] (loadReleveIBMR); a null id leaves them as they are.
 */
@Suppress("UNCHECKED_CAST")
class ReleveLoadEffect(
    private val releveId: String?,
    private val container: DatabaseHolder,
    private val stationNom: M.f0_2<*>,
    private val longueurTroncon: M.f0_2<*>,
    private val typeEcoulement: M.f0_2<*>,
    private val profondeurMax: M.f0_2<*>,
    private val substratDominant: M.f0_2<*>,
    private val latitude: M.f0_2<*>,
    private val longitude: M.f0_2<*>,
    private val remarques: M.f0_2<*>,
    completion: Any?,
) : b5.n_2<Any?, Any?, Any?> {
    /**
     * The block runs directly with the given continuation. The call returns the block's result, or
     * the suspended marker when loading suspends.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? = suspend {
        // Each state is cast to the type loadReleveIBMR expects, unchecked, so a mismatch shows
        // only where a value is read.
        loadReleveIBMR(
            releveId, container, stationNom as MutableState<String?>, longueurTroncon as MutableState<String>,
            typeEcoulement as MutableState<String?>, profondeurMax as MutableState<String>,
            substratDominant as MutableState<String?>, latitude as MutableState<Double?>,
            longitude as MutableState<Double?>, remarques as MutableState<String>,
        )
    }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
