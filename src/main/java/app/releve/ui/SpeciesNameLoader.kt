/*
 * Resolves an observation's species label from the reference table into a Compose state, as
 * ObservationItem's produceState uses it.
 */
package app.releve.ui

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.ObservationHerpeto

internal suspend fun MutableState<String>.loadSpeciesName(holder: DatabaseHolder, herpeto: ObservationHerpeto) {
    val especeRefDao = holder.database.especeRefDao()
    val cdNom = herpeto.cdNom
    val displayName = especeRefDao.getByCdNom(cdNom)?.displayName
    // With no reference row or no displayName, the label becomes "cd_nom <code>", matching
    // ObservationItem's initial text.
    val fallbackKey = displayName ?: ("cd_nom " + herpeto.cdNom)
    this.value = fallbackKey
}
