/*
 * Room data access for records in releves_ibmr and their taxon rows in releves_ibmr_taxons.
 * Add-or-replace writes hand a TransactionCallable to CoroutinesRoom, and each read hands over a
 * RoomQueryCallable; both are built over this DAO with an integer code. Deletion runs in two
 * stages. softDelete sets deleted_at and the status PENDING_DELETE, which hides the row from the
 * session and taxon Flows and surfaces it in the pending-delete queries. hardDelete removes the
 * row outright. The pending-sync queries pick rows still LOCAL or MODIFIED.
 */
package habitat.query

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.ReleveIBMRDao
import com.jalvedex.app.data.local.entity.ReleveIBMR
import com.jalvedex.app.data.local.entity.ReleveIBMRTaxon
import java.time.Instant
import java.util.concurrent.Callable
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Everything the callables share is created during construction, before any query can run.
 */
class ReleveIbmrDaoImpl(
  __db: AppDatabase_Impl,
) : ReleveIBMRDao {
  // The names TransactionCallable reads.
  @JvmField val db: AppDatabase_Impl = __db
  /**
   * These two must stay above the init block, which unwraps them into typed adapters; Kotlin
   * initializes properties and init blocks in declaration order.
   */
  val releveInsertionAdapter: ReleveIbmrInsertAdapter = ReleveIbmrInsertAdapter(__db, this, 0)
  val taxonInsertionAdapter: ReleveIbmrInsertAdapter = ReleveIbmrInsertAdapter(__db, this, 1)

  /**
   * Assigned in init from the constructor argument, the same instance db holds.
   */
  @JvmField val __db: AppDatabase_Impl

  @JvmField val __converters: Converters = Converters()
  /**
   * The same Converters instance as __converters, not a copy.
   */
  @JvmField val converters: Converters = __converters

  private val __insertAdapterOfReleveIBMR: EntityInsertionAdapter<ReleveIBMR>

  private val __insertAdapterOfReleveIBMRTaxon: EntityInsertionAdapter<ReleveIBMRTaxon>

  /**
   * Physically removes one record by id, whatever its sync_status.
   */
  private val __preparedStmtOfHardDelete: SharedSQLiteStatement

  private val __preparedStmtOfHardDeleteTaxon: SharedSQLiteStatement

  private val __preparedStmtOfSoftDelete: SharedSQLiteStatement

  private val __preparedStmtOfSoftDeleteTaxon: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertAdapterOfReleveIBMR = releveInsertionAdapter.insertionAdapter() as EntityInsertionAdapter<ReleveIBMR>
    this.__insertAdapterOfReleveIBMRTaxon = taxonInsertionAdapter.insertionAdapter() as EntityInsertionAdapter<ReleveIBMRTaxon>
    this.__preparedStmtOfHardDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM releves_ibmr WHERE id = ?"
        return _query
      }
    }
    this.__preparedStmtOfHardDeleteTaxon = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM releves_ibmr_taxons WHERE id = ?"
        return _query
      }
    }
    this.__preparedStmtOfSoftDelete = object : SharedSQLiteStatement(__db) {
      // deleted_at and updated_at receive the same timestamp, bound at indexes 1 and 2, with the
      // id at index 3.
      public override fun createQuery(): String = """
            |
            |        UPDATE releves_ibmr 
            |        SET deleted_at = ?, sync_status = 'PENDING_DELETE', updated_at = ?
            |        WHERE id = ?
            |    
            """.trimMargin()
    }
    this.__preparedStmtOfSoftDeleteTaxon = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = """
            |
            |        UPDATE releves_ibmr_taxons 
            |        SET deleted_at = ?, sync_status = 'PENDING_DELETE', updated_at = ?
            |        WHERE id = ?
            |    
            """.trimMargin()
    }
  }

  /**
   * The true flag sends the callable to Room's transaction executor. The callable receives only
   * this DAO, the code and the entity.
   */
  public override suspend fun upsert(ibmr: ReleveIBMR) {
    CoroutinesRoom.execute(__db, true, TransactionCallable(this, 7, ibmr))
  }

  public override suspend fun upsertTaxon(taxon: ReleveIBMRTaxon) {
    CoroutinesRoom.execute(__db, true, TransactionCallable(this, 8, taxon))
  }

  /**
   * The list goes to the callable as one payload in a single execute call.
   */
  public override suspend fun insertAllTaxons(taxons: List<ReleveIBMRTaxon>) {
    CoroutinesRoom.execute(__db, true, TransactionCallable(this, 6, taxons))
  }

  /**
   * The nullable cast accepts a null result. No deleted_at filter applies, so a soft-deleted
   * record is still found by id.
   */
  public override suspend fun getById(id: String): ReleveIBMR? {
    val _sql: String = "SELECT * FROM releves_ibmr WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindString(1, id)
    return CoroutinesRoom.execute(__db, false, androidx.room.util.createCancellationSignal(), RoomQueryCallable(this, _statement, 1)) as ReleveIBMR?
  }

  /**
   * Newest first by created_at, with soft-deleted rows omitted. The Flow re-queries on each change
   * to releves_ibmr.
   */
  public override fun getBySession(sessionId: String): Flow<List<ReleveIBMR>> {
    val _sql: String = "SELECT * FROM releves_ibmr WHERE session_id = ? AND deleted_at IS NULL ORDER BY created_at DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindString(1, sessionId)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("releves_ibmr"), RoomQueryCallable(this, _statement, 2)) as Flow<List<ReleveIBMR>>
  }

  /**
   * Sorted by nom_taxon and re-queried whenever releves_ibmr_taxons changes.
   */
  public override fun getTaxonsByReleve(releveId: String): Flow<List<ReleveIBMRTaxon>> {
    val _sql: String = "SELECT * FROM releves_ibmr_taxons WHERE releve_id = ? AND deleted_at IS NULL ORDER BY nom_taxon"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindString(1, releveId)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("releves_ibmr_taxons"), RoomQueryCallable(this, _statement, 5)) as Flow<List<ReleveIBMRTaxon>>
  }

  /**
   * Emits a new count whenever releves_ibmr_taxons changes, leaving soft-deleted taxons out.
   */
  public override fun countTaxons(releveId: String): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM releves_ibmr_taxons WHERE releve_id = ? AND deleted_at IS NULL"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindString(1, releveId)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("releves_ibmr_taxons"), RoomQueryCallable(this, _statement, 0)) as Flow<Int>
  }

  /**
   * No deleted_at filter is applied, but softDelete overwrites the status with PENDING_DELETE, so
   * a soft-deleted record leaves this list and moves to getPendingDelete.
   */
  public override suspend fun getPendingSync(): List<ReleveIBMR> {
    val _sql: String = "SELECT * FROM releves_ibmr WHERE sync_status IN ('LOCAL', 'MODIFIED')"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, androidx.room.util.createCancellationSignal(), RoomQueryCallable(this, _statement, 3)) as List<ReleveIBMR>
  }

  public override suspend fun getTaxonsPendingSync(): List<ReleveIBMRTaxon> {
    val _sql: String = "SELECT * FROM releves_ibmr_taxons WHERE sync_status IN ('LOCAL', 'MODIFIED')"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, androidx.room.util.createCancellationSignal(), RoomQueryCallable(this, _statement, 6)) as List<ReleveIBMRTaxon>
  }

  /**
   * softDelete is the method in this class that sets this status.
   */
  public override suspend fun getPendingDelete(): List<ReleveIBMR> {
    val _sql: String = "SELECT * FROM releves_ibmr WHERE sync_status = 'PENDING_DELETE'"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, androidx.room.util.createCancellationSignal(), RoomQueryCallable(this, _statement, 4)) as List<ReleveIBMR>
  }

  public override suspend fun getTaxonsPendingDelete(): List<ReleveIBMRTaxon> {
    val _sql: String = "SELECT * FROM releves_ibmr_taxons WHERE sync_status = 'PENDING_DELETE'"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, androidx.room.util.createCancellationSignal(), RoomQueryCallable(this, _statement, 6)) as List<ReleveIBMRTaxon>
  }

  /**
   * The id is bound before the transaction, and the outer finally releases the shared statement
   * even if the delete throws. An unknown id deletes nothing.
   */
  public override suspend fun hardDelete(id: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfHardDelete.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, id)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfHardDelete.release(_stmt)
      }
    }
  })

  public override suspend fun hardDeleteTaxon(id: String): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfHardDeleteTaxon.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, id)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfHardDeleteTaxon.release(_stmt)
      }
    }
  })

  /**
   * Example: softDelete("r1", t) binds the converted text of t at indexes 1 and 2 and "r1" at 3,
   * so deleted_at equals updated_at for that row.
   */
  public override suspend fun softDelete(id: String, now: Instant): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfSoftDelete.acquire()
      var _argIndex: Int = 1
      // If the converter returns null, the column is set to NULL rather than the call failing;
      // both timestamps are converted from the same now.
      val _tmp: String? = __converters.instantToString(now)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmp)
      }
      _argIndex = 2
      val _tmp_1: String? = __converters.instantToString(now)
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmp_1)
      }
      _argIndex = 3
      _stmt.bindString(_argIndex, id)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfSoftDelete.release(_stmt)
      }
    }
  })

  /**
   * Uses the same three bindings as softDelete, applied to releves_ibmr_taxons.
   */
  public override suspend fun softDeleteTaxon(id: String, now: Instant): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfSoftDeleteTaxon.acquire()
      var _argIndex: Int = 1
      val _tmp: String? = __converters.instantToString(now)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmp)
      }
      _argIndex = 2
      val _tmp_1: String? = __converters.instantToString(now)
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmp_1)
      }
      _argIndex = 3
      _stmt.bindString(_argIndex, id)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfSoftDeleteTaxon.release(_stmt)
      }
    }
  })

  public companion object {
    // The empty list means no converter has to be supplied from outside; __converters is created
    // here.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }

  // The names R8's merged callables read.
  @JvmField val hardDeleteStatement: androidx.room.E_2 = androidx.room.E_2.of(__db, __preparedStmtOfHardDelete)
  /**
   * Each pairs the database with one shared statement built in init. These must stay below that
   * block, which assigns the statements.
   */
  @JvmField val softDeleteStatement: androidx.room.E_2 = androidx.room.E_2.of(__db, __preparedStmtOfSoftDelete)
  @JvmField val hardDeleteTaxonStatement: androidx.room.E_2 = androidx.room.E_2.of(__db, __preparedStmtOfHardDeleteTaxon)
  @JvmField val softDeleteTaxonStatement: androidx.room.E_2 = androidx.room.E_2.of(__db, __preparedStmtOfSoftDeleteTaxon)
}
