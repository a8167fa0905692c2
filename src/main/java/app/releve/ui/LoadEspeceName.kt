/*
 * Looks up the observation's species by its cdNom and writes its display name into the given
 * state, or a fallback naming the unknown code.
 */
package app.releve.ui

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.ObservationHerpeto

internal suspend fun loadEspeceName(
    stateHolder: MutableState<String>,
    container: DatabaseHolder,
    observation: ObservationHerpeto,
) {
    val especeRef = container.database.especeRefDao().getByCdNom(observation.cdNom)

    // A missing reference row gives the fallback text, so the state never stays unset after this
    // returns.
    stateHolder.value = especeRef?.displayName ?:   "Espèce inconnue (${observation.cdNom})"
}
