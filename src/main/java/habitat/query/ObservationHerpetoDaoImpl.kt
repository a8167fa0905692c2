/*
 * Room data access for herpetofauna observations: suspend writes, one-shot reads and observable
 * Flow queries over observations_herpeto, some joined with releves_herpeto. Writes run through
 * CoroutinesRoom.execute or withTransaction inside a transaction. They use the writer class, the
 * delete adapter, or shared prepared statements that are acquired, bound and released on each
 * call. Reads bind their parameters into a RoomSQLiteQuery and pass it to ObservationQuery with a
 * kind number that picks how the cursor becomes a result. Every read except getPendingDelete skips
 * rows whose deleted_at is set, so a soft delete hides a row from them.
 */
package habitat.query

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.withTransaction
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.ObservationHerpetoDao
import com.jalvedex.app.data.local.entity.ObservationHerpeto
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class ObservationHerpetoDaoImpl(
    @JvmField val __db: AppDatabase_Impl,
) : ObservationHerpetoDao {
    /**
     * converters is the same instance as __converters, so either name reaches one shared object.
     */
    @JvmField val __converters: Converters = Converters()
    @JvmField val converters: Converters = __converters

    /**
     * The adapters and shared statements are built once, when the DAO is constructed, each from
     * __db and a kind number, and are reused by every call.
     */
    @JvmField val __insertAdapterOfObservationHerpeto: ObservationInsertAdapter = ObservationInsertAdapter(__db, this, 7)

    @JvmField val __deleteAdapterOfObservationHerpeto: EntityUpdater = EntityUpdater(__db, this, 3)

    @JvmField val __updateAdapterOfObservationHerpeto: EntityUpdater = EntityUpdater(__db, this, 4)

    /**
     * A shared statement hands out its compiled statement through acquire and takes it back
     * through release. Each caller below releases it in a finally block.
     */
    @JvmField val __preparedStmtOfSoftDelete: SharedSQLiteStatement = MutationStatement(__db, 22)

    @JvmField val __preparedStmtOfHardDelete: SharedSQLiteStatement = MutationStatement(__db, 23)

    @JvmField val __preparedStmtOfUpdateSyncStatus: SharedSQLiteStatement = MutationStatement(__db, 21)
    // The names R8's merged callables read, by the SQL of the statement kind: 21 sets the sync state,
    // 23 deletes by id.
    @JvmField val __preparedStmtOfMarkAsSynced: SharedSQLiteStatement = __preparedStmtOfUpdateSyncStatus
    @JvmField val updateSyncStatusStatement: androidx.room.E_2 = androidx.room.E_2.of(__db, __preparedStmtOfHardDelete)

    override suspend fun insert(herpeto: ObservationHerpeto) {
        // insert passes 0 and update passes 1 to the same writer class, so that number alone
        // separates the two operations. Both run with inTransaction set to true.
        CoroutinesRoom.execute(__db, true, ObservationHerpetoWriter(this, herpeto, 0))
    }

    override suspend fun update(herpeto: ObservationHerpeto) {
        CoroutinesRoom.execute(__db, true, ObservationHerpetoWriter(this, herpeto, 1))
    }

    override suspend fun delete(herpeto: ObservationHerpeto) {
        // withTransaction suspends until a transaction is open, then handle runs the delete
        // adapter for this entity inside it.
        __db.withTransaction {
            __deleteAdapterOfObservationHerpeto.handle(herpeto)
        }
    }

    /**
     * Bind order is now (deleted_at, updated_at), then id, and it must match the placeholder order of the shared statement.
     */
    override suspend fun softDelete(id: String, now: String) {
        CoroutinesRoom.execute(__db, true, Callable<Unit> {
            val _stmt = __preparedStmtOfSoftDelete.acquire()
            var _argIndex = 1
            // The same now string fills both timestamp slots, so the two columns receive identical
            // text. The row count from executeUpdateDelete is discarded, so an id with no row ends
            // without error.
            _stmt.bindString(_argIndex, now)
            _argIndex = 2
            _stmt.bindString(_argIndex, now)
            _argIndex = 3
            _stmt.bindString(_argIndex, id)
            // release is in finally so the statement goes back even when executeUpdateDelete
            // throws. Without it, the shared statement would stay checked out.
            try {
                _stmt.executeUpdateDelete()
            } finally {
                __preparedStmtOfSoftDelete.release(_stmt)
            }
        })
    }

    override suspend fun hardDelete(id: String) {
        CoroutinesRoom.execute(__db, true, Callable<Unit> {
            val _stmt = __preparedStmtOfHardDelete.acquire()
            var _argIndex = 1
            // The single placeholder is the id; as in softDelete, the affected row count is
            // ignored.
            _stmt.bindString(_argIndex, id)
            try {
                _stmt.executeUpdateDelete()
            } finally {
                __preparedStmtOfHardDelete.release(_stmt)
            }
        })
    }

    override suspend fun upsert(herpeto: ObservationHerpeto) {
        __db.withTransaction {
            // Calls the default upsert body of ObservationHerpetoDao and wraps it in a
            // transaction. Any reads and writes it makes then commit or roll back as one unit.
            super@ObservationHerpetoDaoImpl.upsert(herpeto)
        }
    }

    /**
     * createFlow runs the query off a transaction and runs it again whenever Room reports a change
     * to a listed table. Observations with the same heure_obs are ordered by created_at.
     */
    override fun getByReleve(releveId: String): Flow<List<ObservationHerpeto>> {
        val _sql: String = """
        SELECT * FROM observations_herpeto
        WHERE releve_id = ? AND deleted_at IS NULL
        ORDER BY heure_obs ASC, created_at ASC
    """
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, releveId)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("observations_herpeto"), ObservationQuery(this, _statement, 3)) as Flow<List<ObservationHerpeto>>
    }

    override fun getByPlaque(plaqueId: String): Flow<List<ObservationHerpeto>> {
        val _sql: String = """
        SELECT * FROM observations_herpeto
        WHERE plaque_id = ? AND deleted_at IS NULL
        ORDER BY created_at DESC
    """
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, plaqueId)
        // Newest first by created_at; only live rows of the given plaque are returned.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("observations_herpeto"), ObservationQuery(this, _statement, 2)) as Flow<List<ObservationHerpeto>>
    }

    override suspend fun getPendingSync(): List<ObservationHerpeto> {
        // Unsynced rows that are soft-deleted are left out here. Rows with deleted_at set and
        // status PENDING_DELETE are read by getPendingDelete.
        val _sql: String = "SELECT * FROM observations_herpeto WHERE sync_status != 'SYNCED' AND deleted_at IS NULL"
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        // A new CancellationSignal per call lets Room cancel the running query when the calling
        // coroutine is cancelled.
        val _cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, ObservationQuery(this, _statement, 8)) as List<ObservationHerpeto>
    }

    override fun countByReleve(releveId: String): Flow<Int> {
        // COUNT(*) always yields one row, so a releve with no live observations counts as 0.
        val _sql: String = "SELECT COUNT(*) FROM observations_herpeto WHERE releve_id = ? AND deleted_at IS NULL"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, releveId)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("observations_herpeto"), ObservationQuery(this, _statement, 0)) as Flow<Int>
    }

    override fun getBySite(siteId: String): Flow<List<ObservationHerpeto>> {
        val _sql: String = """
        SELECT o.* FROM observations_herpeto o
        JOIN releves_herpeto r ON o.releve_id = r.id
        WHERE r.site_id = ?
          AND o.deleted_at IS NULL
          AND r.deleted_at IS NULL
        ORDER BY r.date_releve DESC, o.heure_obs ASC
    """
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, siteId)
        // Both tables are listed so the Flow emits again when a releve changes, not only when an
        // observation changes. For example, soft-deleting a releve removes its observations from
        // the next emission.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("observations_herpeto", "releves_herpeto"), ObservationQuery(this, _statement, 5)) as Flow<List<ObservationHerpeto>>
    }

    /**
     * DISTINCT collapses repeats: two live observations with the same cd_nom on one site give a
     * single entry.
     */
    override suspend fun getDistinctCdNomBySite(siteId: String): List<String> {
        val _sql: String = """
        SELECT DISTINCT o.cd_nom FROM observations_herpeto o
        JOIN releves_herpeto r ON o.releve_id = r.id
        WHERE r.site_id = ?
          AND o.deleted_at IS NULL
          AND r.deleted_at IS NULL
    """
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, siteId)
        val _cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, ObservationQuery(this, _statement, 6)) as List<String>
    }

    /**
     * The statement is bound as status, then version widened to long, then id.
     * __preparedStmtOfMarkAsSynced names this same statement object, so both names share one
     * acquire and release cycle.
     */
    override suspend fun updateSyncStatus(
        id: String,
        status: String,
        version: Int,
    ) {
        CoroutinesRoom.execute(__db, true, Callable<Unit> {
            val _stmt = __preparedStmtOfUpdateSyncStatus.acquire()
            var _argIndex = 1
            _stmt.bindString(_argIndex, status)
            _argIndex = 2
            _stmt.bindLong(_argIndex, version.toLong())
            _argIndex = 3
            _stmt.bindString(_argIndex, id)
            try {
                _stmt.executeUpdateDelete()
            } finally {
                __preparedStmtOfUpdateSyncStatus.release(_stmt)
            }
        })
    }

    /**
     * Returns null both when no row has this id and when the matching row is soft-deleted.
     */
    override suspend fun getById(id: String): ObservationHerpeto? {
        val _sql: String = "SELECT * FROM observations_herpeto WHERE id = ? AND deleted_at IS NULL"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, id)
        val _cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, ObservationQuery(this, _statement, 1)) as ObservationHerpeto?
    }

    /**
     * Observations of one session are ordered by cd_nom so that entries for the same taxon sit
     * together. Both tables are observed, so changes to releves also trigger a new emission.
     */
    override fun getBySession(sessionId: String): Flow<List<ObservationHerpeto>> {
        val _sql: String = """
        SELECT o.* FROM observations_herpeto o
        JOIN releves_herpeto r ON o.releve_id = r.id
        WHERE r.session_id = ?
          AND o.deleted_at IS NULL
          AND r.deleted_at IS NULL
        ORDER BY o.cd_nom ASC
    """
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, sessionId)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("observations_herpeto", "releves_herpeto"), ObservationQuery(this, _statement, 4)) as Flow<List<ObservationHerpeto>>
    }

    override suspend fun getPendingDelete(): List<ObservationHerpeto> {
        // Both conditions must hold. A soft-deleted row whose status is not PENDING_DELETE appears
        // neither here nor in getPendingSync.
        val _sql: String = "SELECT * FROM observations_herpeto WHERE deleted_at IS NOT NULL AND sync_status = 'PENDING_DELETE'"
        val _statement = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, ObservationQuery(this, _statement, 7)) as List<ObservationHerpeto>
    }

    companion object

  // The names the Java readers and callables read.
  @JvmField val database: AppDatabase_Impl = __db
}
