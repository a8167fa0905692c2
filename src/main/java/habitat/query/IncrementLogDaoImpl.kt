/*
 * Implements IncrementLogDao. It inserts tally entries through DaoCallable kind 19 in a
 * transaction. It also sums their deltas per species for one session, read once rather than
 * observed.
 */
package habitat.query

import androidx.room.CoroutinesRoom
import app.data.local.DaoCallable
import androidx.room.E_2
import androidx.room.RoomDatabase
import androidx.room.util.createCancellationSignal
import app.ui.QueryFactory
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.IncrementLogDao
import com.jalvedex.app.data.local.entity.IncrementLog

/** Room DAO for the tally log (increment_logs). The totals are read through IncrementLogReader (kind 1). */
@Suppress("UNCHECKED_CAST")
class IncrementLogDaoImpl(@JvmField val database: AppDatabase_Impl) : IncrementLogDao {
  @JvmField val converters: Converters = Converters()

  @JvmField val insertionAdapter: EntityInsertAdapter = EntityInsertAdapter(database, this, 3)

  @JvmField val deleteAdapter: E_2 = E_2.of(database, MutationStatement(database, 11))

  override suspend fun insert(log: IncrementLog) {
    CoroutinesRoom.execute(database, true, DaoCallable(log, 19, this))
  }

  override suspend fun getTotalsBySession(sessionId: String): List<IncrementSummary> {
    // HAVING total > 0 leaves out species whose entries cancel out or sum to a negative; for
    // example, deltas +3, −1 and −2 sum to 0, so that species is omitted. Rows come in cd_nom
    // order.
    val _statement = QueryFactory.acquire(1,
        "SELECT cd_nom, SUM(delta) AS total FROM increment_logs WHERE session_id = ? GROUP BY cd_nom HAVING total > 0 ORDER BY cd_nom")
    _statement.bindString(1, sessionId)
    return CoroutinesRoom.execute(database, false, createCancellationSignal(), IncrementLogReader(this, _statement, 1)) as List<IncrementSummary>
  }
}
