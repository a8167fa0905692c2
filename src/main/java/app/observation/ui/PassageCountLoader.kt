/*
 * Queries the passage count for one station code through the DAO and overwrites a Compose int
 * state with it each time load() runs.
 */
package app.observation.ui

import androidx.compose.runtime.MutableIntState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.db.dao.PointProtocoleDao

/**
 * Charge le nombre de passages de la station dans [countState].
 */
class PassageCountLoader(
    private val dataSource: DatabaseHolder,
    private val stationCode: String,
    private val countState: MutableIntState,
) {
    /**
     * Declared suspend, so callers must invoke it from a coroutine.
     */
    suspend fun load() {
        val dao: PointProtocoleDao = dataSource.database.pointProtocoleDao()
        val count = dao.countPassages(stationCode)
        countState.intValue = count
    }
}
