/*
 * Room data access for the especes_favorites table. Suspend writes add, keep or remove favorites;
 * reads return either one-shot results or Flows that re-run whenever that table changes. A
 * favorite is stored under one resolved site or under the shared '__GLOBAL__' value, and most
 * reads match both, while every read skips rows whose deleted_at is set. Each write brackets its
 * work with beginTransaction, setTransactionSuccessful and endTransaction, and the shared delete
 * statements are acquired, bound, executed and released in that order. Cursor rows become entities
 * through readFavorites and readEspeceRefs, with the one Converters instance created here.
 */
package habitat.query

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.EspecesFavoritesDao
import com.jalvedex.app.data.local.entity.EspeceFavorite
import com.jalvedex.app.data.local.entity.EspeceRef
import java.time.Instant
import java.util.concurrent.Callable
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Every adapter and shared statement is built once during construction, so all later calls reuse
 * them rather than recompiling SQL.
 */
class EspecesFavoritesDaoImpl(
  __db: AppDatabase_Impl,
) : EspecesFavoritesDao {
  /**
   * Assigned in init from the constructor argument; every Callable below reaches the database
   * through it.
   */
  @JvmField val __db: AppDatabase_Impl

  @JvmField val __converters: Converters = Converters()
  /**
   * The same Converters instance as __converters, not a second copy, so conversions behave
   * identically under either name.
   */
  @JvmField val converters: Converters = __converters

  /**
   * Used by insert and insertAll, while autoFavoriteOnObservation uses the ignoring variant below;
   * the two are built with codes 0 and 1.
   */
  private val __insertAdapterOfEspeceFavorite: EntityInsertionAdapter<EspeceFavorite>

  private val __insertIgnoreAdapterOfEspeceFavorite: EntityInsertionAdapter<EspeceFavorite>

  private val __deleteAdapterOfEspeceFavorite: EntityDeletionOrUpdateAdapter<EspeceFavorite>

  /**
   * Removes one favorite by cd_nom and site_id_resolved, the same pair the delete adapter matches
   * on.
   */
  private val __preparedStmtOfDeleteByCdNomAndSite: SharedSQLiteStatement

  /**
   * Matches site_id rather than site_id_resolved and ignores deleted_at, so every row with that
   * site_id is physically removed.
   */
  private val __preparedStmtOfDeleteBySite: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertAdapterOfEspeceFavorite = EspeceFavoriteInsertAdapter(__db, this, 0)
    // Keeps an already stored favorite instead of replacing it
    this.__insertIgnoreAdapterOfEspeceFavorite = EspeceFavoriteInsertAdapter(__db, this, 1)
    // Matches on the key, cd_nom and site_id_resolved.
    this.__deleteAdapterOfEspeceFavorite = object : EntityDeletionOrUpdateAdapter<EspeceFavorite>(__db) {
      protected override fun createQuery(): String =
          "DELETE FROM `especes_favorites` WHERE `cd_nom` = ? AND `site_id_resolved` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: EspeceFavorite) {
        // Binding order must follow the placeholders: index 1 is cd_nom widened from Int to Long,
        // and index 2 is the resolved site string. A favorite with no stored row deletes nothing
        // and raises no error.
        statement.bindLong(1, entity.cdNom.toLong()); statement.bindString(2, entity.siteIdResolved)
      }
    }
    this.__preparedStmtOfDeleteByCdNomAndSite = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM especes_favorites WHERE cd_nom = ? AND site_id_resolved = ?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteBySite = object : SharedSQLiteStatement(__db) {
      // trimMargin drops the '|' prefixes and the blank first and last lines, leaving the DELETE
      // text with surrounding whitespace that SQLite ignores.
      public override fun createQuery(): String = """
            |
            |        DELETE FROM especes_favorites WHERE site_id = ?
            |    
            """.trimMargin()
    }
  }

  // The names R8's merged callables read: delete by site (one text argument), delete by cd_nom and
  // site (number first), the insert adapter.
  @JvmField val deleteAllStatement: androidx.room.E_2 = androidx.room.E_2.of(__db, __preparedStmtOfDeleteBySite)
  /**
   * Built from the same SharedSQLiteStatement that deleteByCdNomAndSite acquires. These properties
   * must stay below the init block, because that block assigns the statements they read.
   */
  @JvmField val deleteBySiteStatement: androidx.room.E_2 = androidx.room.E_2.of(__db, __preparedStmtOfDeleteByCdNomAndSite)
  /**
   * Wraps the same adapter that insert and insertAll use.
   */
  @JvmField val insertAdapter = androidx.room.j_2.of(__db, __insertAdapterOfEspeceFavorite)

  /**
   * The true flag sends this to Room's transaction executor. If the insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the insert back.
   */
  public override suspend fun insert(favorite: EspeceFavorite): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertAdapterOfEspeceFavorite.insert(favorite)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Follows the same path as insert and differs only in the ignoring adapter, so repeated calls
   * for the same favorite leave the first stored row in place.
   */
  public override suspend fun autoFavoriteOnObservation(favorite: EspeceFavorite): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertIgnoreAdapterOfEspeceFavorite.insert(favorite)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Only cdNom and siteIdResolved are read from favorite, so any object carrying the same key
   * removes the stored row.
   */
  public override suspend fun delete(favorite: EspeceFavorite): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deleteAdapterOfEspeceFavorite.handle(favorite)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The whole list goes through one transaction. If any element fails, none of them stay, and an
   * empty list commits an empty transaction.
   */
  public override suspend fun insertAll(favorites: List<EspeceFavorite>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertAdapterOfEspeceFavorite.insert(favorites)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteByCdNomAndSite(cdNom: Int, siteIdResolved: String): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // Arguments are bound before the transaction starts. The outer finally returns the statement
      // to the shared pool even when executeUpdateDelete throws, so the next caller can acquire
      // it.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByCdNomAndSite.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, cdNom.toLong())
      _argIndex = 2
      _stmt.bindString(_argIndex, siteIdResolved)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByCdNomAndSite.release(_stmt)
      }
    }
  })

  /**
   * Because this filters on site_id and not site_id_resolved, the rows removed can differ from the
   * rows getFavoritesForSite shows for the same string.
   */
  public override suspend fun deleteBySite(siteId: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteBySite.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, siteId)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteBySite.release(_stmt)
      }
    }
  })

  /**
   * Returns true when a live row exists for cdNom under either siteIdResolved or '__GLOBAL__'. For
   * example, a cdNom favorited only globally gives true for any site passed in.
   */
  public override suspend fun isFavorite(cdNom: Int, siteIdResolved: String): Boolean {
    val _sql: String =
        "\n        SELECT COUNT(*) > 0 FROM especes_favorites \n        WHERE cd_nom = ? \n          AND site_id_resolved IN (?, '__GLOBAL__')\n          AND deleted_at IS NULL\n    "
    // This query object is used once and released in the finally below, after the cursor closes.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, cdNom.toLong())
    _argIndex = 2
    _statement.bindString(_argIndex, siteIdResolved)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Boolean> {
      public override fun call(): Boolean {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result_1: Boolean
          // COUNT(*) > 0 yields a single row holding 0 or 1, read as a Long; the empty-cursor
          // branch falls back to false.
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getLong(0).toInt()
            _result_1 = _tmp != 0
          } else  {
            _result_1 = false
          }
          return _result_1
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  // Favorites of the given site together with the global ones
  public override fun getFavoritesForSite(siteId: String): Flow<List<EspeceFavorite>> {
    // The argument is bound once. Room re-runs this same statement each time especes_favorites
    // changes, so it is released in finalize rather than after the first read.
    val _sql: String =
        "\n        SELECT * FROM especes_favorites \n        WHERE site_id_resolved IN (?, '__GLOBAL__') AND deleted_at IS NULL\n        ORDER BY display_name\n    "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, siteId)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("especes_favorites"), object :
        Callable<List<EspeceFavorite>> {
      public override fun call(): List<EspeceFavorite> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          return readFavorites(_cursor, __converters)
        } finally {
          _cursor.close()
        }
      }

      // Releases the query only when this Callable is garbage-collected, since the Flow may call
      // call() many times before then.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Live favorites for the site plus global ones, restricted to the given groupe_jalvedex values.
   * Rows with a NULL groupe_jalvedex never match the IN list.
   */
  public override fun getFavoritesByGroupes(siteIdResolved: String, groupes: List<String>):
      Flow<List<EspeceFavorite>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append(
        "\n        SELECT * FROM especes_favorites \n        WHERE site_id_resolved IN (?, '__GLOBAL__') \n          AND groupe_jalvedex IN (")
    val _inputSize: Int = groupes.size
    // appendPlaceholders writes one comma-separated '?' per group. For example, groupes ['A','B']
    // gives 'IN (?,?)' and argCount 3, with the site at index 1, 'A' at 2 and 'B' at 3.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") ")
    _stringBuilder.append("\n")
    _stringBuilder.append("          AND deleted_at IS NULL")
    _stringBuilder.append("\n")
    _stringBuilder.append("        ORDER BY display_name")
    _stringBuilder.append("\n")
    _stringBuilder.append("    ")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 1 + _inputSize
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, siteIdResolved)
    // Group values start at index 2 because index 1 already holds the site.
    _argIndex = 2
    for (_item: String in groupes) {
      _statement.bindString(_argIndex, _item)
      _argIndex++
    }
    return CoroutinesRoom.createFlow(__db, false, arrayOf("especes_favorites"), object :
        Callable<List<EspeceFavorite>> {
      public override fun call(): List<EspeceFavorite> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          return readFavorites(_cursor, __converters)
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override fun getGlobalFavorites(): Flow<List<EspeceFavorite>> {
    // Matches only '__GLOBAL__' rows and takes no argument, so the query is acquired with 0 slots.
    val _sql: String =
        "\n        SELECT * FROM especes_favorites \n        WHERE site_id_resolved = '__GLOBAL__' AND deleted_at IS NULL\n        ORDER BY display_name\n    "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("especes_favorites"), object :
        Callable<List<EspeceFavorite>> {
      public override fun call(): List<EspeceFavorite> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          return readFavorites(_cursor, __converters)
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  // Favorites of the exact site come first, then the others by name
  public override suspend fun getEspecesForSession(sessionId: String): List<EspeceRef> {
    // The subquery turns sessionId into that session's site_id. An unknown session yields NULL,
    // which matches nothing, so only global favorites remain. DISTINCT collapses a species
    // favorited both for the site and globally into a single row, and the results are ordered by
    // lb_nom.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
        "SELECT DISTINCT r.* FROM especes_ref r INNER JOIN especes_favorites f ON r.cd_nom = f.cd_nom " +
        "WHERE f.site_id_resolved IN ((SELECT site_id FROM sessions WHERE id = ?), '__GLOBAL__') AND f.deleted_at IS NULL ORDER BY r.lb_nom", 1)
    _statement.bindString(1, sessionId)
    // The Callable is written as a lambda here, but the statement is still released in finally
    // after the cursor closes.
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable<List<EspeceRef>> {
      val _cursor: Cursor = query(__db, _statement, false, null)
      try {
        readEspeceRefs(_cursor)
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  public override suspend fun getFavoriteEspeceRefs(siteIdResolved: String, enAttente: String?):
      List<EspeceRef> {
    // enAttente is used only in ORDER BY. Rows whose f.site_id equals it get rank 0 and come
    // first, the rest get rank 1, and each group is sorted by lb_nom. With enAttente null,
    // 'f.site_id = NULL' is never true, so the order is lb_nom alone. Without DISTINCT, each
    // matching favorite row yields its own result row.
    val _sql: String =
        "\n        SELECT r.* FROM especes_ref r\n        INNER JOIN especes_favorites f ON r.cd_nom = f.cd_nom\n        WHERE f.site_id_resolved IN (?, '__GLOBAL__')\n          AND f.deleted_at IS NULL\n        ORDER BY \n            CASE WHEN f.site_id = ? THEN 0 ELSE 1 END,\n            r.lb_nom\n    "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, siteIdResolved)
    _argIndex = 2
    if (enAttente == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, enAttente)
    }
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<EspeceRef>> {
      public override fun call(): List<EspeceRef> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          return readEspeceRefs(_cursor)
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Counts by site_id only, so unlike the list queries it adds no '__GLOBAL__' rows. The Flow
   * re-emits on any change to especes_favorites.
   */
  public override fun countBySite(siteId: String): Flow<Int> {
    val _sql: String =
        "\n        SELECT COUNT(*) FROM especes_favorites \n        WHERE site_id = ? AND deleted_at IS NULL\n    "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, siteId)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("especes_favorites"), object :
        Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int
          // A COUNT query without GROUP BY returns one row, so the 0 branch only guards an empty
          // cursor.
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getLong(0).toInt()
            _result = _tmp
          } else  {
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

  public override fun countAll(): Flow<Int> {
    // Counts every live favorite, site-bound and global alike, and re-emits on each change to the
    // table.
    val _sql: String = "SELECT COUNT(*) FROM especes_favorites WHERE deleted_at IS NULL"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("especes_favorites"), object :
        Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getLong(0).toInt()
            _result = _tmp
          } else  {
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

  public companion object {
    /**
     * The empty list means no converter has to be supplied from outside; __converters is created
     * in this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }

  // The names the Java readers and callables read.
  @JvmField val database: AppDatabase_Impl = __db
}
