package app.observation.ui

import androidx.compose.runtime.MutableIntState
import app.data.DatabaseHolder

/**
 * Charge le nombre d'espèces dérogées liées à la mesure.
 */
public suspend fun derogatedSpeciesCountLoader(holder: DatabaseHolder, mesureId: String, countTarget: MutableIntState) {
    // Writing intValue updates Compose readers of this count.
    countTarget.intValue = holder.database.mesureEspeceDerogeeDao().countByMesure(mesureId)
}
