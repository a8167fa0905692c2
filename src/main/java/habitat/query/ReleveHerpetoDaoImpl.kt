package habitat.query

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import app.data.local.SoftDeleteCallable
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.ReleveHerpetoDao
import com.jalvedex.app.data.local.entity.ReleveHerpeto
import kotlinx.coroutines.flow.Flow

@Suppress(
  "UNCHECKED_CAST",
  "DEPRECATION",
)
public class ReleveHerpetoDaoImpl(
  @JvmField val __db: AppDatabase_Impl,
) : ReleveHerpetoDao {
  // The names TransactionCallable reads.
  @JvmField val db: AppDatabase_Impl = __db
  @JvmField val deleteStatement: SyncStatement = SyncStatement(__db, 8)

  @JvmField val __converters: Converters = Converters()
  @JvmField val converters: Converters = __converters

  @JvmField val __insertAdapterOfReleveHerpeto: DaoInsertAdapter = `DaoInsertAdapter`(__db,
      this, 13)

  @JvmField val __updateAdapterOfReleveHerpeto: EntityUpdater = `EntityUpdater`(__db,
      this, 8)

  @JvmField val __preparedStmtOfHardDelete: SyncStatement = `SyncStatement`(__db, 6)

  @JvmField val __preparedStmtOfSoftDelete: SyncStatement = `SyncStatement`(__db, 7)

  @JvmField val __preparedStmtOfUpdateSyncStatus: SyncStatement = `SyncStatement`(__db, 8)

  // The names R8's merged callables read.
  @JvmField val insertAdapter = __insertAdapterOfReleveHerpeto
  @JvmField val updateAdapter = __updateAdapterOfReleveHerpeto
  @JvmField val __preparedStmtOfMarkAsSynced: SyncStatement = __preparedStmtOfUpdateSyncStatus

  public override suspend fun hardDelete(id: String) {
	CoroutinesRoom.execute(__db, true, `IdArgCallable`(this, 5, id))
  }

  public override suspend fun softDelete(id: String, deletedAt: String) {
	CoroutinesRoom.execute(__db, true, `SoftDeleteCallable`(7, this, deletedAt, id))
  }

  public override fun getBySession(sessionId: String): Flow<List<ReleveHerpeto>> {
    // Soft-deleted rows are hidden. Newest dates come first, and within a day the earliest
    // heure_debut comes first.
    val _sql: String =
        "\n        SELECT * FROM releves_herpeto\n        WHERE session_id = ? AND deleted_at IS NULL\n        ORDER BY date_releve DESC, heure_debut ASC\n    "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, sessionId)
    // Only changes to releves_herpeto re-trigger this Flow. Writes to other tables do not.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("releves_herpeto"), `ReleveQueryCallable2`(this,
        _statement, 2)) as Flow<List<ReleveHerpeto>>
  }

  public override fun getBySite(siteId: String): Flow<List<ReleveHerpeto>> {
    val _sql: String =
        "\n        SELECT * FROM releves_herpeto\n        WHERE site_id = ? AND deleted_at IS NULL\n        ORDER BY date_releve DESC\n    "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, siteId)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("releves_herpeto"), `ReleveQueryCallable2`(this,
        _statement, 3)) as Flow<List<ReleveHerpeto>>
  }

  /**
   * This count matches getBySession, so soft-deleted rows are not counted.
   */
  public override fun countBySession(sessionId: String): Flow<Int> {
    val _sql: String =
        "SELECT COUNT(*) FROM releves_herpeto WHERE session_id = ? AND deleted_at IS NULL"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, sessionId)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("releves_herpeto"), `ReleveQueryCallable2`(this,
        _statement, 0)) as Flow<Int>
  }

  public override suspend fun updateSyncStatus(
    id: String,
    status: String,
    version: Int,
  ) {
    CoroutinesRoom.execute(__db, true, `StatementUpdater`(this, status, version, id, 1))
  }

  public override suspend fun insert(herpeto: ReleveHerpeto) {
    CoroutinesRoom.execute(__db, true, `ForeignKeyCheckCallable`(this, herpeto, 0))
  }

  public override suspend fun update(herpeto: ReleveHerpeto) {
    CoroutinesRoom.execute(__db, true, `ForeignKeyCheckCallable`(this, herpeto, 1))
  }

  public override suspend fun upsert(herpeto: ReleveHerpeto) {
    // Runs the interface's default upsert inside a single transaction.
    __db.withTransaction {
      // DAO calls made by the default upsert join this transaction, so its reads and writes commit
      // or roll back together.
      super@ReleveHerpetoDaoImpl.upsert(herpeto)
    }
  }

  /**
   * A soft-deleted row is returned like a missing one, even though it is still stored.
   */
  public override suspend fun getById(id: String): ReleveHerpeto? {
    val _sql: String =
        "SELECT * FROM releves_herpeto WHERE id = ? AND deleted_at IS NULL"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(
      __db,
      false,
      _cancellationSignal,
      `ReleveQueryCallable2`(this, _statement, 1)
    ) as ReleveHerpeto?
  }

  /**
   * Rows with a NULL sync_status never match, because != NULL is not true in SQL. Soft-deleted
   * rows are left out here and are picked up by getPendingDelete.
   */
  public override suspend fun getPendingSync(): List<ReleveHerpeto> {
    val _sql: String =
        "SELECT * FROM releves_herpeto WHERE sync_status != 'SYNCED' AND deleted_at IS NULL"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(
      __db,
      false,
      _cancellationSignal,
      `ReleveQueryCallable2`(this, _statement, 5)
    ) as List<ReleveHerpeto>
  }

  /**
   * A row needs both a deleted_at value and the PENDING_DELETE status. A deleted_at value with any
   * other status is not returned.
   */
  public override suspend fun getPendingDelete(): List<ReleveHerpeto> {
    val _sql: String =
        "SELECT * FROM releves_herpeto WHERE deleted_at IS NOT NULL AND sync_status = 'PENDING_DELETE'"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(
      __db,
      false,
      _cancellationSignal,
      `ReleveQueryCallable2`(this, _statement, 4)
    ) as List<ReleveHerpeto>
  }
  public companion object
}
