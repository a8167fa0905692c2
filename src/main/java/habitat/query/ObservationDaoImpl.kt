/*
 * Implements ObservationsDao over the observations table. Each read binds the id or session id to
 * a RoomSQLiteQuery and runs it through ObservationQuery2. It runs either once, with
 * CoroutinesRoom.execute, or as a Flow from createFlow that re-runs on any change to observations.
 * softDelete and restore pass the id and a caller-supplied time to InstantUpdateTask2. Reads by
 * session skip rows whose deleted_at is set.
 */
package habitat.query

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.ObservationsDao
import com.jalvedex.app.data.local.entity.Observation
import java.time.Instant
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for observations. Reads go through ObservationQuery2 (0/1 counts observed as flows, 3 one
 * row, 4 a list read once, 5 a list observed), writes through ObservationWriteTask (0 insert,
 * 1 delete) and InstantUpdateTask2 (0 restore, 1 soft delete).
 */
@Suppress("UNCHECKED_CAST")
class ObservationDaoImpl(@JvmField val __db: AppDatabase_Impl) : ObservationsDao {
  @JvmField val database: RoomDatabase = __db

  @JvmField val converters: Converters = Converters()

  @JvmField val insertionAdapter: EntityInsertAdapter = EntityInsertAdapter(__db, this, 8)

  /**
   * The id lambda casts its argument, so only an Observation can be passed.
   */
  @JvmField val deletionAdapter: RowUpdateAdapter =
    RowUpdateAdapter(__db, insertionAdapter, { (it as Observation).id }, delete = true)

  @JvmField val softDeleteStatement: SharedSQLiteStatement = MutationStatement(__db, 24)

  @JvmField val restoreStatement: SharedSQLiteStatement = MutationStatement(__db, 25)

  override suspend fun insert(observation: Observation) {
    CoroutinesRoom.execute(__db, true, ObservationWriteTask(this, observation, 0))
  }

  override suspend fun getById(id: String): Observation? {
    // Unlike the session reads, this has no deleted_at filter, so a soft-deleted observation is
    // still returned.
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM observations WHERE id = ?", 1)
    _statement.bindString(1, id)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), ObservationQuery2(this, _statement, 3)) as Observation?
  }

  override suspend fun getBySessionSync(sessionId: String): List<Observation> {
    val _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM observations WHERE session_id = ? AND deleted_at IS NULL ORDER BY created_at ASC", 1)
    _statement.bindString(1, sessionId)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), ObservationQuery2(this, _statement, 4)) as List<Observation>
  }

  override fun getBySession(sessionId: String): Flow<List<Observation>> {
    val _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM observations WHERE session_id = ? AND deleted_at IS NULL ORDER BY created_at DESC", 1)
    _statement.bindString(1, sessionId)
    // The flow re-queries on a write to any observation, not only to this session's.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("observations"), ObservationQuery2(this, _statement, 5)) as Flow<List<Observation>>
  }

  override fun countBySession(sessionId: String): Flow<Int> {
    val _statement = RoomSQLiteQuery.acquire(
        "SELECT COUNT(*) FROM observations WHERE session_id = ? AND deleted_at IS NULL", 1)
    _statement.bindString(1, sessionId)
    // Counts exactly the rows getBySession lists; a session with none gives 0.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("observations"), ObservationQuery2(this, _statement, 0)) as Flow<Int>
  }

  override suspend fun softDelete(id: String, now: Instant) {
    // The time comes from the caller; this method reads no clock.
    CoroutinesRoom.execute(__db, true, InstantUpdateTask2(this, now, id, 1))
  }

  override suspend fun restore(id: String, now: Instant) {
    CoroutinesRoom.execute(__db, true, InstantUpdateTask2(this, now, id, 0))
  }
}
