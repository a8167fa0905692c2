package habitat.query

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import cursorutil.CursorUtil
import dbutil.DbUtil as DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.ProtocolesDao
import com.jalvedex.app.data.local.entity.Protocole
import java.util.concurrent.Callable
import javax.annotation.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ProtocolesDao_Impl(
  __db: AppDatabase_Impl,
) : ProtocolesDao {
  // The names TransactionCallable reads.
  val db: AppDatabase_Impl get() = __db
  val insertionAdapter: InsertAdapter get() = __insertAdapterOfProtocole

  private val __db: AppDatabase_Impl

  private val __insertAdapterOfProtocole: InsertAdapter

  private val __preparedStmtOfDeleteAll: SyncStatement
  init {
    this.__db = __db
    this.__insertAdapterOfProtocole = InsertAdapter(__db, false, 7)
    this.__preparedStmtOfDeleteAll = SyncStatement(__db, 3)
  }

  public override suspend fun insertAll(protocoles: List<Protocole>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        this@ProtocolesDao_Impl.__insertAdapterOfProtocole.insert(protocoles)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteAll.release(_stmt)
      }
    }
  })

  public override suspend fun getById(id: String): Protocole? {
    val _sql: String = "SELECT * FROM protocoles WHERE id = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Protocole?> {
      public override fun call(): Protocole? {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "code")
          val _columnIndexOfNom: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "nom")
          val _columnIndexOfGroupeId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "groupe_id")
          val _columnIndexOfHabitat0: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "habitat_0")
          val _columnIndexOfHabitat1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "habitat_1")
          val _columnIndexOfHabitat2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "habitat_2")
          val _columnIndexOfActif: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "actif")
          val _result: Protocole?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_columnIndexOfId)
            val _tmpCode: String
            _tmpCode = _cursor.getString(_columnIndexOfCode)
            val _tmpNom: String
            _tmpNom = _cursor.getString(_columnIndexOfNom)
            val _tmpGroupeId: String
            _tmpGroupeId = _cursor.getString(_columnIndexOfGroupeId)
            val _tmpHabitat0: String?
            if (_cursor.isNull(_columnIndexOfHabitat0)) {
              _tmpHabitat0 = null
            } else {
              _tmpHabitat0 = _cursor.getString(_columnIndexOfHabitat0)
            }
            val _tmpHabitat1: String?
            if (_cursor.isNull(_columnIndexOfHabitat1)) {
              _tmpHabitat1 = null
            } else {
              _tmpHabitat1 = _cursor.getString(_columnIndexOfHabitat1)
            }
            val _tmpHabitat2: String?
            if (_cursor.isNull(_columnIndexOfHabitat2)) {
              _tmpHabitat2 = null
            } else {
              _tmpHabitat2 = _cursor.getString(_columnIndexOfHabitat2)
            }
            val _tmpActif: Int
            _tmpActif = _cursor.getInt(_columnIndexOfActif)
            _result = Protocole(_tmpId,_tmpCode,_tmpNom,_tmpGroupeId,_tmpHabitat0,_tmpHabitat1,_tmpHabitat2,_tmpActif)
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

  public override suspend fun getByCode(code: String): Protocole? {
    val _sql: String = "SELECT * FROM protocoles WHERE code = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, code)
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Protocole?> {
      public override fun call(): Protocole? {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "code")
          val _columnIndexOfNom: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "nom")
          val _columnIndexOfGroupeId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "groupe_id")
          val _columnIndexOfHabitat0: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "habitat_0")
          val _columnIndexOfHabitat1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "habitat_1")
          val _columnIndexOfHabitat2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "habitat_2")
          val _columnIndexOfActif: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "actif")
          val _result: Protocole?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_columnIndexOfId)
            val _tmpCode: String
            _tmpCode = _cursor.getString(_columnIndexOfCode)
            val _tmpNom: String
            _tmpNom = _cursor.getString(_columnIndexOfNom)
            val _tmpGroupeId: String
            _tmpGroupeId = _cursor.getString(_columnIndexOfGroupeId)
            val _tmpHabitat0: String?
            if (_cursor.isNull(_columnIndexOfHabitat0)) {
              _tmpHabitat0 = null
            } else {
              _tmpHabitat0 = _cursor.getString(_columnIndexOfHabitat0)
            }
            val _tmpHabitat1: String?
            if (_cursor.isNull(_columnIndexOfHabitat1)) {
              _tmpHabitat1 = null
            } else {
              _tmpHabitat1 = _cursor.getString(_columnIndexOfHabitat1)
            }
            val _tmpHabitat2: String?
            if (_cursor.isNull(_columnIndexOfHabitat2)) {
              _tmpHabitat2 = null
            } else {
              _tmpHabitat2 = _cursor.getString(_columnIndexOfHabitat2)
            }
            val _tmpActif: Int
            _tmpActif = _cursor.getInt(_columnIndexOfActif)
            _result = Protocole(_tmpId,_tmpCode,_tmpNom,_tmpGroupeId,_tmpHabitat0,_tmpHabitat1,_tmpHabitat2,_tmpActif)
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

  public override fun getByGroupe(groupeId: String): Flow<List<Protocole>> {
    val _sql: String = "SELECT * FROM protocoles WHERE groupe_id = ? AND actif = 1 ORDER BY nom ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, groupeId)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("protocoles"), object :
        Callable<List<Protocole>> {
      public override fun call(): List<Protocole> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "code")
          val _columnIndexOfNom: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "nom")
          val _columnIndexOfGroupeId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "groupe_id")
          val _columnIndexOfHabitat0: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "habitat_0")
          val _columnIndexOfHabitat1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "habitat_1")
          val _columnIndexOfHabitat2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "habitat_2")
          val _columnIndexOfActif: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "actif")
          val _result: MutableList<Protocole> = mutableListOf()
          while (_cursor.moveToNext()) {
            val _item: Protocole
            val _tmpId: String
            _tmpId = _cursor.getString(_columnIndexOfId)
            val _tmpCode: String
            _tmpCode = _cursor.getString(_columnIndexOfCode)
            val _tmpNom: String
            _tmpNom = _cursor.getString(_columnIndexOfNom)
            val _tmpGroupeId: String
            _tmpGroupeId = _cursor.getString(_columnIndexOfGroupeId)
            val _tmpHabitat0: String?
            if (_cursor.isNull(_columnIndexOfHabitat0)) {
              _tmpHabitat0 = null
            } else {
              _tmpHabitat0 = _cursor.getString(_columnIndexOfHabitat0)
            }
            val _tmpHabitat1: String?
            if (_cursor.isNull(_columnIndexOfHabitat1)) {
              _tmpHabitat1 = null
            } else {
              _tmpHabitat1 = _cursor.getString(_columnIndexOfHabitat1)
            }
            val _tmpHabitat2: String?
            if (_cursor.isNull(_columnIndexOfHabitat2)) {
              _tmpHabitat2 = null
            } else {
              _tmpHabitat2 = _cursor.getString(_columnIndexOfHabitat2)
            }
            val _tmpActif: Int
            _tmpActif = _cursor.getInt(_columnIndexOfActif)
            _item =
                Protocole(_tmpId,_tmpCode,_tmpNom,_tmpGroupeId,_tmpHabitat0,_tmpHabitat1,_tmpHabitat2,_tmpActif)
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

  public override fun getAllActifs(): Flow<List<Protocole>> {
    val _sql: String = "SELECT * FROM protocoles WHERE actif = 1 ORDER BY nom ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("protocoles"), object :
        Callable<List<Protocole>> {
      public override fun call(): List<Protocole> {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "code")
          val _columnIndexOfNom: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "nom")
          val _columnIndexOfGroupeId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "groupe_id")
          val _columnIndexOfHabitat0: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "habitat_0")
          val _columnIndexOfHabitat1: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "habitat_1")
          val _columnIndexOfHabitat2: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "habitat_2")
          val _columnIndexOfActif: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "actif")
          val _result: MutableList<Protocole> = mutableListOf()
          while (_cursor.moveToNext()) {
            val _item: Protocole
            val _tmpId: String
            _tmpId = _cursor.getString(_columnIndexOfId)
            val _tmpCode: String
            _tmpCode = _cursor.getString(_columnIndexOfCode)
            val _tmpNom: String
            _tmpNom = _cursor.getString(_columnIndexOfNom)
            val _tmpGroupeId: String
            _tmpGroupeId = _cursor.getString(_columnIndexOfGroupeId)
            val _tmpHabitat0: String?
            if (_cursor.isNull(_columnIndexOfHabitat0)) {
              _tmpHabitat0 = null
            } else {
              _tmpHabitat0 = _cursor.getString(_columnIndexOfHabitat0)
            }
            val _tmpHabitat1: String?
            if (_cursor.isNull(_columnIndexOfHabitat1)) {
              _tmpHabitat1 = null
            } else {
              _tmpHabitat1 = _cursor.getString(_columnIndexOfHabitat1)
            }
            val _tmpHabitat2: String?
            if (_cursor.isNull(_columnIndexOfHabitat2)) {
              _tmpHabitat2 = null
            } else {
              _tmpHabitat2 = _cursor.getString(_columnIndexOfHabitat2)
            }
            val _tmpActif: Int
            _tmpActif = _cursor.getInt(_columnIndexOfActif)
            _item =
                Protocole(_tmpId,_tmpCode,_tmpNom,_tmpGroupeId,_tmpHabitat0,_tmpHabitat1,_tmpHabitat2,_tmpActif)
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

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
