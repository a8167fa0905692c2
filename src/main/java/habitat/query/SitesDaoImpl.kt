/*
 * Room DAO for the sites table, built like ProjetsDaoImpl: writes go through a callable that joins
 * an open transaction or is launched on a transaction dispatcher, and reads use prepared SQL.
 * getAll, getByProjet and search return Flows, sorted by nom, and leave out rows whose deleted_at
 * is set. getById is a one-shot suspending read that has no such filter. The database is exposed
 * as database, db and __db for the callables that receive this DAO.
 */
package habitat.query

import android.os.CancellationSignal
import androidx.room.RoomSQLiteQuery
import app.coroutines.CoroutineLauncher
import app.data.local.QueryArgBinder
import app.data.local.SoftDeleteCallable
import app.species.ui.SpeciesStatusBase
import app.ui.QueryFactory
import app.util.AppIcons
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.SitesDao
import com.jalvedex.app.data.local.entity.Site
import kotlinx.coroutines.flow.Flow
import java.time.Instant
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class SitesDaoImpl(
  __db: AppDatabase_Impl,
) : SitesDao {
  // The names TransactionCallable and SiteQueryCallable read.
  @JvmField val database: AppDatabase_Impl = __db
  @JvmField val db: AppDatabase_Impl = __db
  /**
   * A getter rather than a stored field, so it returns the adapter set in init no matter when
   * callers read it after construction.
   */
  val upsertionAdapter: androidx.room.k_2<Site> get() = __upsertAdapterOfSite

  @JvmField val __db: AppDatabase_Impl

  @JvmField val __insertAdapterOfSite: SyncStatement

  @JvmField val __converters: Converters = Converters()

  /**
   * The same instance as __converters; it has to stay declared after __converters, or its
   * initializer would read an unset field.
   */
  @JvmField val converters: Converters = __converters

  @JvmField val __upsertAdapterOfSite: androidx.room.k_2<Site>
  init {
    this.__db = __db
    this.__insertAdapterOfSite = SyncStatement(__db, 23)
    this.__upsertAdapterOfSite =
        androidx.room.k_2(EntityInsertAdapter(__db, this, 20),
        0, EntityUpdater(__db, this, 14))
  }

  public override suspend fun upsert(site: Site) {
    val _callable = UpsertCallable(this, 17, site)
    // Runs directly inside an open transaction, otherwise on the transaction dispatcher.
    if (__db.isOpenInternal && __db.inTransaction()) {
      _callable.call()
    } else {
      // Without an element under this key in the coroutine context, the dispatcher from
      // SpeciesStatusBase.transactionDispatcher is used.
      val _transactionElement = coroutineContext[androidx.room.F_2.p]
      CoroutineLauncher.runWithContext(
          _transactionElement?.m ?: SpeciesStatusBase.transactionDispatcher(__db),
          androidx.room.g_2(_callable, null))
    }
  }

  public override fun getAll(): Flow<List<Site>> {
    val _sql: String = "SELECT * FROM sites WHERE deleted_at IS NULL ORDER BY nom ASC"
    val _statement: androidx.room.A_2 = QueryFactory.acquire(0, _sql)
    return D6.k_2(androidx.room.f_2(false, __db, arrayOf("sites"),
        SiteQueryCallable(this, _statement, 0), null))
  }

  /**
   * No deleted_at filter here, unlike the list queries, so a site with deleted_at set is still
   * returned by id.
   */
  public override suspend fun getById(id: String): Site? {
    val _sql: String = "SELECT * FROM sites WHERE id = ?"
    val _argCount: Int = 1
    val _statement: androidx.room.A_2 = QueryFactory.acquire(_argCount, _sql)
    val _cancellationSignal: CancellationSignal? = QueryArgBinder.bindWithSignal(_statement, 1, id)
    return AppIcons.execute(__db, _cancellationSignal,
        SiteQueryCallable(this, _statement, 1))
  }

  public override fun getByProjet(projetId: String): Flow<List<Site>> {
    val _sql: String =
        "SELECT * FROM sites WHERE projet_id = ? AND deleted_at IS NULL ORDER BY nom ASC"
    val _statement: androidx.room.A_2 = QueryFactory.acquire(1, _sql)
    var _argIndex: Int = 1
    // Placeholders are 1-based; projetId is bound when the statement is built, so every
    // getByProjet call creates its own statement.
    _statement.bindString(_argIndex, projetId)
    return D6.k_2(androidx.room.f_2(false, __db, arrayOf("sites"),
        SiteQueryCallable(this, _statement, 2), null))
  }

  public override fun search(query: String): Flow<List<Site>> {
    // Matches query as a substring of nom, lieu_dit or code; for example "ois" matches a site
    // named "Le Bois". An empty query matches every row with a null deleted_at in which at least
    // one of the three columns is non-null.
    val _sql: String =
        "SELECT * FROM sites WHERE deleted_at IS NULL AND (nom LIKE '%' || ? || '%' OR lieu_dit LIKE '%' || ? || '%' OR code LIKE '%' || ? || '%') ORDER BY nom ASC"
    val _statement: androidx.room.A_2 = QueryFactory.acquire(3, _sql)
    var _argIndex: Int = 1
    // The same text fills all three placeholders, at indexes 1 to 3, so the count of 3 passed to
    // acquire must match the three ? marks.
    _statement.bindString(_argIndex, query)
    _argIndex = 2
    _statement.bindString(_argIndex, query)
    _argIndex = 3
    _statement.bindString(_argIndex, query)
    return D6.k_2(androidx.room.f_2(false, __db, arrayOf("sites"),
        SiteQueryCallable(this, _statement, 3), null))
  }

  public override suspend fun softDelete(
    id: String,
    now: Instant,
  ) {
    // The callable receives now before id, the reverse of the parameters here.
    val _callable = SoftDeleteCallable(11, this, now, id)
    // Runs directly inside an open transaction, otherwise on the transaction dispatcher.
    if (__db.isOpenInternal && __db.inTransaction()) {
      _callable.call()
    } else {
      val _transactionElement = coroutineContext[androidx.room.F_2.p]
      CoroutineLauncher.runWithContext(
          _transactionElement?.m ?: SpeciesStatusBase.transactionDispatcher(__db),
          androidx.room.g_2(_callable, null))
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
