/*
 * Suspends while the station's latest reading is fetched through the reading DAO, then publishes
 * it into the given state.
 */
package app.zenviza

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.ReleveZenvizaPhoto
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto

// Charge le dernier relevé enregistré pour la station.
internal suspend fun LastReleveLoader(
    database: DatabaseHolder,
    station: StationZenvizaPhoto,
    resultState: MutableState<ReleveZenvizaPhoto?>
) {
    // Overwrites any earlier value, so callers should read the state after this returns.
    resultState.value = database.releveDao.getDernierReleve(station.id)
}
