/*
 * Reads a station by id from the DAO into the holder, and Compose readers of that state recompose
 * when it changes.
 */
package app.zenviza

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto

internal suspend fun loadStationAction(
    stationId: String,
    repository: DatabaseHolder,
    stationHolder: MutableState<StationZenvizaPhoto?>
) {
    val dao = repository.stationsZenvizaPhotoDao()
    stationHolder.value = dao.getById(stationId)
}
