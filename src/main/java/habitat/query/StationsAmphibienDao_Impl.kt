package habitat.query

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import cursorutil.CursorUtil
import dbutil.DbUtil as DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.StationsAmphibienDao
import com.jalvedex.app.data.local.entity.StationAmphibien
import java.time.Instant
import java.util.concurrent.Callable
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class StationsAmphibienDao_Impl(
  __db: AppDatabase_Impl,
) : StationsAmphibienDao {
  // The names TransactionCallable and StationAmphibienQueryCallable read.
  @JvmField val database: AppDatabase_Impl = __db
  @JvmField val db: AppDatabase_Impl = __db
  val insertionAdapter: DaoInsertAdapter get() = __upsertAdapterOfStationAmphibien

  @JvmField val __converters: Converters = Converters()
  @JvmField val converters: Converters = __converters

  @JvmField val __db: AppDatabase_Impl

  @JvmField val __upsertAdapterOfStationAmphibien: DaoInsertAdapter

  @JvmField val __preparedStmtOfRestore: SyncStatement

  @JvmField val __preparedStmtOfSoftDelete: SyncStatement
  init {
    this.__db = __db
    this.__upsertAdapterOfStationAmphibien = DaoInsertAdapter(__db, this, 21)
    this.__preparedStmtOfRestore = SyncStatement(__db, 25)
    this.__preparedStmtOfSoftDelete = SyncStatement(__db, 24)
  }

  public override suspend fun upsert(station: StationAmphibien): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        this@StationsAmphibienDao_Impl.__upsertAdapterOfStationAmphibien.insert(station)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override fun getBySite(siteId: String): Flow<List<StationAmphibien>> {
    val _sql: String = "SELECT * FROM stations_amphibien WHERE site_id = ? AND deleted_at IS NULL ORDER BY nom ASC"
    val _statement: androidx.room.A_2 = androidx.room.A_2.acquire(_sql, 1)
    _statement.bindString(1, siteId)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("stations_amphibien"), StationAmphibienQueryCallable(this, _statement, 1)) as Flow<List<StationAmphibien>>
  }

  public override fun getActivesBySite(siteId: String): Flow<List<StationAmphibien>> {
    val _sql: String = "SELECT * FROM stations_amphibien WHERE site_id = ? AND statut = 'active' AND deleted_at IS NULL ORDER BY nom ASC"
    val _statement: androidx.room.A_2 = androidx.room.A_2.acquire(_sql, 1)
    _statement.bindString(1, siteId)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("stations_amphibien"), StationAmphibienQueryCallable(this, _statement, 4)) as Flow<List<StationAmphibien>>
  }

  public override suspend fun getActivesBySiteOnce(siteId: String): List<StationAmphibien> {
    val _sql: String = "SELECT * FROM stations_amphibien WHERE site_id = ? AND statut = 'active' AND deleted_at IS NULL ORDER BY nom ASC"
    val _statement: androidx.room.A_2 = androidx.room.A_2.acquire(_sql, 1)
    _statement.bindString(1, siteId)
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), StationAmphibienQueryCallable(this, _statement, 2)) as List<StationAmphibien>
  }

  public override suspend fun getById(id: String): StationAmphibien? {
    val _sql: String = "SELECT * FROM stations_amphibien WHERE id = ?"
    val _statement: androidx.room.A_2 = androidx.room.A_2.acquire(_sql, 1)
    _statement.bindString(1, id)
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), StationAmphibienQueryCallable(this, _statement, 3)) as StationAmphibien?
  }

  public override fun countBySite(siteId: String): Flow<Int> {
    val _sql: String = "SELECT COUNT(*) FROM stations_amphibien WHERE site_id = ? AND deleted_at IS NULL"
    val _statement: androidx.room.A_2 = androidx.room.A_2.acquire(_sql, 1)
    _statement.bindString(1, siteId)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("stations_amphibien"), StationAmphibienQueryCallable(this, _statement, 0)) as Flow<Int>
  }

  public override suspend fun restore(id: String, now: Instant): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfRestore.acquire()
      try {
        var _argIndex: Int = 1
        val _tmp: String? = __converters.instantToString(now)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindString(_argIndex, _tmp)
        }
        _argIndex = 2
        _stmt.bindString(_argIndex, id)
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfRestore.release(_stmt)
      }
    }
  })

  public override suspend fun softDelete(id: String, now: Instant): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfSoftDelete.acquire()
      try {
        var _argIndex: Int = 1
        val _tmp: String? = __converters.instantToString(now)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindString(_argIndex, _tmp)
        }
        _argIndex = 2
        if (_tmp == null) _stmt.bindNull(_argIndex) else _stmt.bindString(_argIndex, _tmp)
        _argIndex = 3
        _stmt.bindString(_argIndex, id)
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

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }

  // The names R8's merged callables read, by the placeholders of each statement's SQL: two (the
  // restore's updated_at and id), three (the soft delete's deleted_at, updated_at and id).
  @JvmField val softDeleteStatement: androidx.room.E_2 = androidx.room.E_2.of(__db, __preparedStmtOfRestore)
  @JvmField val restoreStatement: androidx.room.E_2 = androidx.room.E_2.of(__db, __preparedStmtOfSoftDelete)
}
