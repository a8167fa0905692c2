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
  // The names TransactionCallable reads.
  val db: AppDatabase_Impl get() = __db
  val insertionAdapter: DaoInsertAdapter get() = __upsertAdapterOfStationAmphibien

  private val __converters: Converters = Converters()
  @JvmField val converters: Converters = __converters

  private val __db: AppDatabase_Impl

  private val __upsertAdapterOfStationAmphibien: DaoInsertAdapter

  private val __preparedStmtOfRestore: SyncStatement

  private val __preparedStmtOfSoftDelete: SyncStatement
  init {
    this.__db = __db
    this.__upsertAdapterOfStationAmphibien = DaoInsertAdapter(__db, this, 21)
    this.__preparedStmtOfRestore = SyncStatement(__db, 24)
    this.__preparedStmtOfSoftDelete = SyncStatement(__db, 25)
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
    val _sql: String =
        "SELECT * FROM stations_amphibien WHERE site_id = ? AND deleted_at IS NULL ORDER BY nom ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, siteId)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("stations_amphibien"), object :
        Callable<List<StationAmphibien>> {
      public override fun call(): List<StationAmphibien> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfSiteId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id")
          val _columnIndexOfNom: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "nom")
          val _columnIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
          val _columnIndexOfParamsJson: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "params_json")
          val _columnIndexOfStatut: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "statut")
          val _columnIndexOfCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at")
          val _columnIndexOfUpdatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at")
          val _columnIndexOfDeletedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at")
          val _result: MutableList<StationAmphibien> = mutableListOf()
          while (_cursor.moveToNext()) {
            val _item: StationAmphibien
            val _tmpId: String
            _tmpId = _cursor.getString(_columnIndexOfId)
            val _tmpSiteId: String
            _tmpSiteId = _cursor.getString(_columnIndexOfSiteId)
            val _tmpNom: String
            _tmpNom = _cursor.getString(_columnIndexOfNom)
            val _tmpType: String?
            if (_cursor.isNull(_columnIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _cursor.getString(_columnIndexOfType)
            }
            val _tmpParamsJson: String?
            if (_cursor.isNull(_columnIndexOfParamsJson)) {
              _tmpParamsJson = null
            } else {
              _tmpParamsJson = _cursor.getString(_columnIndexOfParamsJson)
            }
            val _tmpStatut: String
            _tmpStatut = _cursor.getString(_columnIndexOfStatut)
            val _tmpCreatedAt: Instant
            val _tmp: String
            _tmp = _cursor.getString(_columnIndexOfCreatedAt)
            _tmpCreatedAt = __converters.toInstant(_tmp)!!
            val _tmpUpdatedAt: Instant
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_columnIndexOfUpdatedAt)
            _tmpUpdatedAt = __converters.toInstant(_tmp_1)!!
            val _tmpDeletedAt: Instant?
            val _tmp_2: String?
            if (_cursor.isNull(_columnIndexOfDeletedAt)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_columnIndexOfDeletedAt)
            }
            _tmpDeletedAt = __converters.toInstant(_tmp_2)
            _item =
                StationAmphibien(_tmpId,_tmpSiteId,_tmpNom,_tmpType,_tmpParamsJson,_tmpStatut,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override fun getActivesBySite(siteId: String): Flow<List<StationAmphibien>> {
    val _sql: String =
        "SELECT * FROM stations_amphibien WHERE site_id = ? AND statut = 'ACTIVE' AND deleted_at IS NULL ORDER BY nom ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, siteId)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("stations_amphibien"), object :
        Callable<List<StationAmphibien>> {
      public override fun call(): List<StationAmphibien> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfSiteId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id")
          val _columnIndexOfNom: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "nom")
          val _columnIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
          val _columnIndexOfParamsJson: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "params_json")
          val _columnIndexOfStatut: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "statut")
          val _columnIndexOfCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at")
          val _columnIndexOfUpdatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at")
          val _columnIndexOfDeletedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at")
          val _result: MutableList<StationAmphibien> = mutableListOf()
          while (_cursor.moveToNext()) {
            val _item: StationAmphibien
            val _tmpId: String
            _tmpId = _cursor.getString(_columnIndexOfId)
            val _tmpSiteId: String
            _tmpSiteId = _cursor.getString(_columnIndexOfSiteId)
            val _tmpNom: String
            _tmpNom = _cursor.getString(_columnIndexOfNom)
            val _tmpType: String?
            if (_cursor.isNull(_columnIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _cursor.getString(_columnIndexOfType)
            }
            val _tmpParamsJson: String?
            if (_cursor.isNull(_columnIndexOfParamsJson)) {
              _tmpParamsJson = null
            } else {
              _tmpParamsJson = _cursor.getString(_columnIndexOfParamsJson)
            }
            val _tmpStatut: String
            _tmpStatut = _cursor.getString(_columnIndexOfStatut)
            val _tmpCreatedAt: Instant
            val _tmp: String
            _tmp = _cursor.getString(_columnIndexOfCreatedAt)
            _tmpCreatedAt = __converters.toInstant(_tmp)!!
            val _tmpUpdatedAt: Instant
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_columnIndexOfUpdatedAt)
            _tmpUpdatedAt = __converters.toInstant(_tmp_1)!!
            val _tmpDeletedAt: Instant?
            val _tmp_2: String?
            if (_cursor.isNull(_columnIndexOfDeletedAt)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_columnIndexOfDeletedAt)
            }
            _tmpDeletedAt = __converters.toInstant(_tmp_2)
            _item =
                StationAmphibien(_tmpId,_tmpSiteId,_tmpNom,_tmpType,_tmpParamsJson,_tmpStatut,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override suspend fun getActivesBySiteOnce(siteId: String): List<StationAmphibien> {
    val _sql: String = "SELECT * FROM stations_amphibien WHERE site_id = ? AND statut = 'ACTIVE' AND deleted_at IS NULL ORDER BY nom ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, siteId)
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<StationAmphibien>> {
      public override fun call(): List<StationAmphibien> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfSiteId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id")
          val _columnIndexOfNom: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "nom")
          val _columnIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
          val _columnIndexOfParamsJson: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "params_json")
          val _columnIndexOfStatut: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "statut")
          val _columnIndexOfCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at")
          val _columnIndexOfUpdatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at")
          val _columnIndexOfDeletedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at")
          val _result: MutableList<StationAmphibien> = mutableListOf()
          while (_cursor.moveToNext()) {
            val _item: StationAmphibien
            val _tmpId: String
            _tmpId = _cursor.getString(_columnIndexOfId)
            val _tmpSiteId: String
            _tmpSiteId = _cursor.getString(_columnIndexOfSiteId)
            val _tmpNom: String
            _tmpNom = _cursor.getString(_columnIndexOfNom)
            val _tmpType: String?
            if (_cursor.isNull(_columnIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _cursor.getString(_columnIndexOfType)
            }
            val _tmpParamsJson: String?
            if (_cursor.isNull(_columnIndexOfParamsJson)) {
              _tmpParamsJson = null
            } else {
              _tmpParamsJson = _cursor.getString(_columnIndexOfParamsJson)
            }
            val _tmpStatut: String
            _tmpStatut = _cursor.getString(_columnIndexOfStatut)
            val _tmpCreatedAt: Instant
            val _tmp: String
            _tmp = _cursor.getString(_columnIndexOfCreatedAt)
            _tmpCreatedAt = __converters.toInstant(_tmp)!!
            val _tmpUpdatedAt: Instant
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_columnIndexOfUpdatedAt)
            _tmpUpdatedAt = __converters.toInstant(_tmp_1)!!
            val _tmpDeletedAt: Instant?
            val _tmp_2: String?
            if (_cursor.isNull(_columnIndexOfDeletedAt)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_columnIndexOfDeletedAt)
            }
            _tmpDeletedAt = __converters.toInstant(_tmp_2)
            _item =
                StationAmphibien(_tmpId,_tmpSiteId,_tmpNom,_tmpType,_tmpParamsJson,_tmpStatut,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun getById(id: String): StationAmphibien? {
    val _sql: String = "SELECT * FROM stations_amphibien WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<StationAmphibien?> {
      public override fun call(): StationAmphibien? {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfSiteId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id")
          val _columnIndexOfNom: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "nom")
          val _columnIndexOfType: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "type")
          val _columnIndexOfParamsJson: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "params_json")
          val _columnIndexOfStatut: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "statut")
          val _columnIndexOfCreatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at")
          val _columnIndexOfUpdatedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at")
          val _columnIndexOfDeletedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at")
          val _result: StationAmphibien?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_columnIndexOfId)
            val _tmpSiteId: String
            _tmpSiteId = _cursor.getString(_columnIndexOfSiteId)
            val _tmpNom: String
            _tmpNom = _cursor.getString(_columnIndexOfNom)
            val _tmpType: String?
            if (_cursor.isNull(_columnIndexOfType)) {
              _tmpType = null
            } else {
              _tmpType = _cursor.getString(_columnIndexOfType)
            }
            val _tmpParamsJson: String?
            if (_cursor.isNull(_columnIndexOfParamsJson)) {
              _tmpParamsJson = null
            } else {
              _tmpParamsJson = _cursor.getString(_columnIndexOfParamsJson)
            }
            val _tmpStatut: String
            _tmpStatut = _cursor.getString(_columnIndexOfStatut)
            val _tmpCreatedAt: Instant
            val _tmp: String
            _tmp = _cursor.getString(_columnIndexOfCreatedAt)
            _tmpCreatedAt = __converters.toInstant(_tmp)!!
            val _tmpUpdatedAt: Instant
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_columnIndexOfUpdatedAt)
            _tmpUpdatedAt = __converters.toInstant(_tmp_1)!!
            val _tmpDeletedAt: Instant?
            val _tmp_2: String?
            if (_cursor.isNull(_columnIndexOfDeletedAt)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_columnIndexOfDeletedAt)
            }
            _tmpDeletedAt = __converters.toInstant(_tmp_2)
            _result =
                StationAmphibien(_tmpId,_tmpSiteId,_tmpNom,_tmpType,_tmpParamsJson,_tmpStatut,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override fun countBySite(siteId: String): Flow<Int> {
    val _sql: String =
        "SELECT COUNT(*) FROM stations_amphibien WHERE site_id = ? AND deleted_at IS NULL"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, siteId)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("stations_amphibien"), object :
        Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _result: Int
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            _result = _tmp
          } else {
            _result = 0
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override suspend fun restore(id: String, now: Instant): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfRestore.acquire()
      try {
        var _argIndex: Int = 1
        val _tmp: String? = __converters.fromInstant(now)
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
        val _tmp: String? = __converters.fromInstant(now)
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
        __preparedStmtOfSoftDelete.release(_stmt)
      }
    }
  })

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
