/*
 * Implements VigiechiroReferentielDao's suspend reads and writes against the
 * vigiechiro_referentiel table. Each read acquires a statement sized to its placeholder count,
 * binds its arguments by 1-based index, and hands QueryExecution a VigiechiroQueryCallable whose
 * integer tag, from 0 to 4, selects how rows are read. The untyped result is then cast to the
 * method's declared return type. Writes wrap their work in a callable and decide where it runs.
 * The constructor stores the database and builds the insert adapter and statement once, so every
 * call on an instance reuses them.
 */
package habitat.query

import android.os.CancellationSignal
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.VigiechiroReferentielDao
import com.jalvedex.app.data.local.entity.VigiechiroReferentiel
import coroutines.ContextRunner
import dispatch.TransactionDispatchers
import execution.QueryExecution
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass
import queries.RoomQueries
import support.DaoCallable
import support.QueryBinding

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class VigiechiroReferentielDao_Impl(
  __db: AppDatabase_Impl,
) : VigiechiroReferentielDao {
  // The names TransactionCallable reads.
  @JvmField val db: AppDatabase_Impl = __db
  /**
   * This is a getter, so it returns whatever adapter init assigned to the backing field.
   */
  val insertionAdapter: SharedInsertAdapter get() = __insertAdapterOfVigiechiroReferentiel

  @JvmField val __db: AppDatabase_Impl

  @JvmField val __insertAdapterOfVigiechiroReferentiel: SharedInsertAdapter

  @JvmField val __statementOfVigiechiroReferentiel: SqlStatement
  init {
    this.__db = __db
    this.__insertAdapterOfVigiechiroReferentiel = SharedInsertAdapter(__db, false, 9)
    this.__statementOfVigiechiroReferentiel = SqlStatement(__db, 0)
  }

  public override suspend fun insertAll(items: List<VigiechiroReferentiel>) {
    // Tag 21 selects the insert-all action inside DaoListCallable, which holds this DAO and the
    // list until call runs.
    val _callable = DaoListCallable(this, 21, items)
    // Runs inline inside an open transaction, otherwise on the transaction dispatcher
    if (__db.isOpenInternal && __db.inTransaction()) {
      _callable.call()
    } else {
      // If the coroutine context already carries a transaction element, its m value is used as the
      // context. Otherwise the work falls back to the database's transaction dispatcher.
      val _transactionElement = coroutineContext[androidx.room.F_2.p] as androidx.room.F_2?
      ContextRunner.runWithContext(_transactionElement?.m ?: TransactionDispatchers.forDatabase(__db)) {
        _callable.call()
      }
    }
  }

  public override suspend fun getByCodEspSaison(codEsp: String, saison: String):
      VigiechiroReferentiel? {
    // LIMIT 1: the reader returns the one row, or null.
    val _sql: String = "SELECT * FROM vigiechiro_referentiel WHERE code_espece = ? AND saison = ? LIMIT 1"
    // The first argument to acquire is the number of bound arguments, here 2, one for each
    // placeholder.
    val _statement: androidx.room.A_2 = RoomQueries.acquire(2, _sql)
    _statement.bindString(1, codEsp)
    _statement.bindString(2, saison)
    // Each call creates its own CancellationSignal and passes it to execute together with the
    // query.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return QueryExecution.execute(__db, _cancellationSignal, VigiechiroQueryCallable(this, _statement.real, 1))
        as VigiechiroReferentiel?
  }

  public override suspend fun search(query: String, saison: String): List<VigiechiroReferentiel> {
    // The same query text fills both LIKE patterns, so a search for "pip" matches rows whose
    // French or Latin name contains it. Results are capped at 20 and sorted by French name.
    val _sql: String =
        "\n        SELECT * FROM vigiechiro_referentiel\n        WHERE saison = ?\n        AND (nom_francais LIKE '%' || ? || '%' OR nom_latin LIKE '%' || ? || '%')\n        ORDER BY nom_francais LIMIT 20\n    "
    val _statement: androidx.room.A_2 = RoomQueries.acquire(3, _sql)
    _statement.bindString(1, saison)
    _statement.bindString(2, query)
    // Placeholder 3 is the second copy of the query, used for nom_latin.
    _statement.bindString(3, query)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return QueryExecution.execute(__db, _cancellationSignal, VigiechiroQueryCallable(this, _statement.real, 4))
        as List<VigiechiroReferentiel>
  }

  public override suspend fun getByCodeEspece(codeEspece: String): List<VigiechiroReferentiel> {
    val _sql: String = "SELECT * FROM vigiechiro_referentiel WHERE code_espece = ? ORDER BY saison"
    val _statement: androidx.room.A_2 = RoomQueries.acquire(1, _sql)
    // Unlike the multi-argument queries, one helper call binds the value at index 1 and returns
    // the signal passed to execute.
    val _cancellationSignal: CancellationSignal = QueryBinding.bindWithSignal(_statement, 1, codeEspece)
    return QueryExecution.execute(__db, _cancellationSignal, VigiechiroQueryCallable(this, _statement.real, 2))
        as List<VigiechiroReferentiel>
  }

  public override suspend fun getBySaison(saison: String): List<VigiechiroReferentiel> {
    val _sql: String = "SELECT * FROM vigiechiro_referentiel WHERE saison = ? ORDER BY nom_francais"
    val _statement: androidx.room.A_2 = RoomQueries.acquire(1, _sql)
    val _cancellationSignal: CancellationSignal = QueryBinding.bindWithSignal(_statement, 1, saison)
    return QueryExecution.execute(__db, _cancellationSignal, VigiechiroQueryCallable(this, _statement.real, 3))
        as List<VigiechiroReferentiel>
  }

  public override suspend fun count(): Int {
    val _sql: String = "SELECT COUNT(*) FROM vigiechiro_referentiel"
    val _statement: androidx.room.A_2 = RoomQueries.acquire(0, _sql)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // COUNT(*) always returns one row, so the result is cast straight to Int; an empty table gives
    // 0.
    return QueryExecution.execute(__db, _cancellationSignal, VigiechiroQueryCallable(this, _statement.real, 0)) as Int
  }

  public override suspend fun deleteAll(): Unit {
    // Tag 8 selects the delete action. Note that DaoCallable takes the tag first, while
    // DaoListCallable takes the DAO first.
    val _callable = DaoCallable(8, this)
    // Runs inline inside an open transaction, otherwise on the transaction dispatcher
    if (__db.isOpenInternal && __db.inTransaction()) {
      _callable.call()
    } else {
      val _transactionElement = coroutineContext[androidx.room.F_2.p] as androidx.room.F_2?
      ContextRunner.runWithContext(_transactionElement?.m ?: TransactionDispatchers.forDatabase(__db)) {
        _callable.call()
      }
    }
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
