/*
 * Room DAO for the projets table: writes go through a transaction-aware path and reads go through
 * prepared SQL statements. upsert and softDelete wrap their work in a callable. That callable runs
 * on the caller's thread when a transaction is already open, and is otherwise handed to
 * CoroutineLauncher with a dispatcher taken from the coroutine context or from SpeciesStatusBase.
 * getAll returns a Flow, while getById and countAll are one-shot suspending reads run through
 * AppIcons.execute. The constructor's database is exposed as db, __db and database so that
 * callables given this DAO can read it.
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
import com.jalvedex.app.data.local.db.dao.ProjetsDao
import com.jalvedex.app.data.local.entity.Projet
import kotlinx.coroutines.flow.Flow
import java.time.Instant
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class ProjetsDaoImpl(
  __db: AppDatabase_Impl,
) : ProjetsDao {
  // The names TransactionCallable reads.
  @JvmField val db: AppDatabase_Impl = __db
  /**
   * A getter rather than a stored field, so it returns the adapter set in init wherever it is
   * declared and whenever it is read after construction.
   */
  val upsertionAdapter: androidx.room.k_2<Projet> get() = __upsertAdapterOfProjet

  @JvmField val __db: AppDatabase_Impl

  @JvmField val __insertAdapterOfProjet: SyncStatement

  @JvmField val __converters: Converters = Converters()

  /**
   * The same Converters instance as __converters; it must stay declared below __converters, or its
   * initializer would read a field not yet set.
   */
  @JvmField val converters: Converters = __converters

  @JvmField val __upsertAdapterOfProjet: androidx.room.k_2<Projet>
  init {
    this.__db = __db
    this.__insertAdapterOfProjet = SyncStatement(__db, 2)
    this.__upsertAdapterOfProjet =
        androidx.room.k_2(EntityInsertAdapter(__db, this, 12),
        0, EntityUpdater(__db, this, 7))
  }

  public override suspend fun upsert(projet: Projet) {
    val _callable = UpsertCallable(this, 2, projet)
    // Runs directly inside an open transaction, otherwise on the transaction dispatcher.
    if (__db.isOpenInternal && __db.inTransaction()) {
      _callable.call()
    } else {
      // When the coroutine context has no element under this key, the dispatcher falls back to
      // SpeciesStatusBase.transactionDispatcher for this database.
      val _transactionElement = coroutineContext[androidx.room.F_2.p]
      CoroutineLauncher.runWithContext(
          _transactionElement?.m ?: SpeciesStatusBase.transactionDispatcher(__db),
          androidx.room.g_2(_callable, null))
    }
  }

  public override fun getAll(): Flow<List<Projet>> {
    val _sql: String = "SELECT * FROM projets WHERE deleted_at IS NULL ORDER BY nom ASC"
    val _statement: androidx.room.A_2 = QueryFactory.acquire(0, _sql)
    return D6.k_2(androidx.room.f_2(false, __db, arrayOf("projets"),
        ProjetQueryCallable(this, _statement, 1), null))
  }

  /**
   * Unlike getAll and countAll, this query has no deleted_at filter, so a row whose deleted_at is
   * set is still found by its id.
   */
  public override suspend fun getById(id: String): Projet? {
    val _sql: String = "SELECT * FROM projets WHERE id = ?"
    val _argCount: Int = 1
    val _statement: androidx.room.A_2 = QueryFactory.acquire(_argCount, _sql)
    val _cancellationSignal: CancellationSignal? = QueryArgBinder.bindWithSignal(_statement, 1, id)
    return AppIcons.execute(__db, _cancellationSignal,
        ProjetQueryCallable(this, _statement, 2))
  }

  public override suspend fun softDelete(
    id: String,
    now: Instant,
  ) {
    // The callable takes now before id, the reverse of this method's parameter order.
    val _callable = SoftDeleteCallable(6, this, now, id)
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

  public override suspend fun countAll(): Int {
    // Counts exactly the rows getAll lists, those with a null deleted_at.
    val _sql: String = "SELECT COUNT(*) FROM projets WHERE deleted_at IS NULL"
    val _statement: androidx.room.A_2 = QueryFactory.acquire(0, _sql)
    val _cancellationSignal: CancellationSignal? = CancellationSignal()
    return AppIcons.execute(__db, _cancellationSignal,
        ProjetQueryCallable(this, _statement, 0))
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }

  // The names the Java readers and callables read.
  @JvmField val database: AppDatabase_Impl = __db
}
