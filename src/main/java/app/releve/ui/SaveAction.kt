/*
 * Wraps a save of the survey as a no-argument function. Invoking it launches a coroutine in the
 * screen's scope, which builds SaveReleveHerpetoCoroutine from the same identifiers, container,
 * callback and form states and runs it. The coroutine receives the state holders themselves, not
 * their current text.
 */
package app.releve.ui

import androidx.compose.runtime.MutableState
import com.jalvedex.app.di.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.releve.ui.SaveReleveHerpetoCoroutine

/** Lance l’enregistrement du relevé dans le scope de coroutine de l’écran. */
class SaveAction(
    private val scope: CoroutineScope,
    private val releveId: String,
    private val observation: String,
    private val locationId: String,
    private val container: AppContainer,
    private val onSaved: () -> Unit,
    private val stateMeteo: MutableState<String>,
    private val stateTempAir: MutableState<String>,
    private val stateTempEau: MutableState<String>,
    private val typeReleve: MutableState<String>,
    private val stateVent: MutableState<String>,
    private val stateTypeTerrain: MutableState<String>,
    private val stateNebulosite: MutableState<String>,
    private val stateTypeHabitat: MutableState<String>,
    private val stateObservateurId: MutableState<String?>,
    private val stateRegistration: MutableState<String>,
) : () -> Unit {
    /**
     * Returns as soon as the coroutine is launched, without waiting for the save. Completion
     * handling goes through onSaved, which is passed on to the coroutine.
     */
    override fun invoke() {
        // If the scope is already cancelled, the launched job is cancelled before its body runs,
        // so nothing is saved.
        scope.launch {
            SaveReleveHerpetoCoroutine(
                releveId = releveId,
                observation = observation,
                locationId = locationId,
                container = container,
                onSaved = onSaved,
                stateMeteo = stateMeteo,
                stateTempAir = stateTempAir,
                stateTempEau = stateTempEau,
                typeReleve = typeReleve,
                stateVent = stateVent,
                stateTypeTerrain = stateTypeTerrain,
                stateNebulosite = stateNebulosite,
                stateTypeHabitat = stateTypeHabitat,
                stateObservateurId = stateObservateurId,
                stateRegistration = stateRegistration,
            ).run()
        }
    }
}
