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
  @JvmField val db: AppDatabase_Impl = __db
  val insertionAdapter: InsertAdapter get() = __insertAdapterOfProtocole

  @JvmField val __db: AppDatabase_Impl

  @JvmField val __insertAdapterOfProtocole: InsertAdapter

  @JvmField val __preparedStmtOfDeleteAll: SyncStatement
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
    val _statement: androidx.room.A_2 = androidx.room.A_2.acquire(_sql, 1)
    _statement.bindString(1, id)
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), ProtocoleQueryCallable(this, _statement, 1)) as Protocole?
  }

  public override suspend fun getByCode(code: String): Protocole? {
    val _sql: String = "SELECT * FROM protocoles WHERE code = ? LIMIT 1"
    val _statement: androidx.room.A_2 = androidx.room.A_2.acquire(_sql, 1)
    _statement.bindString(1, code)
    return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), ProtocoleQueryCallable(this, _statement, 3)) as Protocole?
  }

  public override fun getByGroupe(groupeId: String): Flow<List<Protocole>> {
    val _sql: String = "SELECT * FROM protocoles WHERE groupe_id = ? AND actif = 1 ORDER BY nom ASC"
    val _statement: androidx.room.A_2 = androidx.room.A_2.acquire(_sql, 1)
    _statement.bindString(1, groupeId)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("protocoles"), ProtocoleQueryCallable(this, _statement, 0)) as Flow<List<Protocole>>
  }

  public override fun getAllActifs(): Flow<List<Protocole>> {
    val _sql: String = "SELECT * FROM protocoles WHERE actif = 1 ORDER BY nom ASC"
    val _statement: androidx.room.A_2 = androidx.room.A_2.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("protocoles"), ProtocoleQueryCallable(this, _statement, 2)) as Flow<List<Protocole>>
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
