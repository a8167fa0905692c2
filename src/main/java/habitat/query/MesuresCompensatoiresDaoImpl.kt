/*
 * Reads and writes rows of the mesures_compensatoires table for the app database. Reads either
 * return a Flow that wraps a MesureCompensatoireQuery with the one table name it reads, or run
 * once through QueryExecutor with a cancellation signal. Writes wrap their arguments in a callable
 * and run it in place when a transaction is already open, or otherwise on a dispatcher taken from
 * the coroutine context or from DatabaseDispatchers. The three shared statements and the upsert
 * adapter are built once in init and reused by every call. Every read except getById skips rows
 * whose deleted_at is set.
 */
package habitat.query

import android.os.CancellationSignal
import app.coroutines.CoroutineLauncher
import app.data.local.DaoCallable
import app.data.local.QueryArgBinder
import app.database.QueryExecutor
import app.dispatch.DatabaseDispatchers
import app.flow.FlowWrapper
import app.ui.QueryFactory
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.MesuresCompensatoiresDao
import com.jalvedex.app.data.local.entity.MesureCompensatoire
import java.time.Instant
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class MesuresCompensatoiresDaoImpl(
    __db: AppDatabase_Impl,
) : MesuresCompensatoiresDao {
    @JvmField val __db: AppDatabase_Impl

    /**
     * One instance is created per DAO. The converters field is a second name for the same object,
     * declared after this one so that it copies an already-assigned value.
     */
    @JvmField val __converters: Converters = Converters()
    @JvmField val converters: Converters = __converters

    @JvmField val __preparedStmtOfSoftDelete: SharedStatement

    @JvmField val __preparedStmtOfRestore: SharedStatement

    @JvmField val __preparedStmtOfUpdateGeometrie: SharedStatement

    @JvmField val __upsertAdapterOfMesureCompensatoire: androidx.room.k_2<MesureCompensatoire>

    init {
        this.__db = __db
        this.__preparedStmtOfSoftDelete = SharedStatement(__db, 16)
        this.__preparedStmtOfRestore = SharedStatement(__db, 17)
        this.__preparedStmtOfUpdateGeometrie = SharedStatement(__db, 18)
        // The upsert adapter is built from an insert adapter and an update adapter, both tied to
        // this database and this DAO.
        this.__upsertAdapterOfMesureCompensatoire =
            androidx.room.k_2(DaoInsertAdapter(__db, this, 5), 0, DaoUpdateAdapter(__db, this, 2))
    }

    // The names R8's merged callables read, by the SQL each statement kind compiles: 17 soft delete,
    // 18 restore, 16 the geometry update; and the upsert.
    @JvmField val __updateAdapterOfMesuresCompensatoires: SharedStatement = __preparedStmtOfRestore
    /**
     * These aliases come after init, so each copies an already-assigned field. Going by the init
     * assignments, __updateAdapterOfMesuresCompensatoires holds the restore statement, this field
     * holds the geometry statement, and insertAdapter holds the soft-delete statement.
     */
    @JvmField val __deleteAdapterOfMesuresCompensatoires: SharedStatement = __preparedStmtOfUpdateGeometrie
    @JvmField val insertAdapter: SharedStatement = __preparedStmtOfSoftDelete
    @JvmField val upsertAdapter = __upsertAdapterOfMesureCompensatoire

    public override suspend fun upsert(compensatoire: MesureCompensatoire) {
        val _callable = DaoCallable(24, this, compensatoire, false)
        // Already inside a transaction: run in place, else on the transaction dispatcher.
        if (__db.isOpenInternal && __db.inTransaction()) {
            _callable.call()
        } else {
            // When the calling coroutine's context holds an element under this key, its m supplies
            // the dispatcher; otherwise the database's transaction dispatcher is used.
            val _transactionElement = coroutineContext[androidx.room.F_2.p]
            CoroutineLauncher.runIn(
                _transactionElement?.m ?: DatabaseDispatchers.transactionDispatcher(__db)
            ) {
                _callable.call()
            }
        }
    }

    public override fun getAll(): Flow<List<MesureCompensatoire>> {
        // Soft-deleted rows, where deleted_at is not NULL, are left out, and the list is sorted by
        // code. The table-name array lists the only table this query reads.
        val _sql: String = "SELECT * FROM mesures_compensatoires WHERE deleted_at IS NULL ORDER BY code ASC"
        val _statement = QueryFactory.acquire(0, _sql)
        val _tableNames: Array<String> = arrayOf("mesures_compensatoires")
        val _callable = MesureCompensatoireQuery(this, _statement.real, 2)
        // This method is not suspend and takes no cancellation signal. It only builds the Flow
        // through FlowWrapper and returns it.
        return FlowWrapper(androidx.room.f_2(false, __db, _tableNames, _callable, null))
    }

    public override fun getBySite(siteId: String): Flow<List<MesureCompensatoire>> {
        val _sql: String = "SELECT * FROM mesures_compensatoires WHERE site_id = ? AND deleted_at IS NULL ORDER BY code ASC"
        val _statement = QueryFactory.acquire(1, _sql)
        // siteId is bound directly on the statement, because this Flow read uses no cancellation
        // signal from QueryArgBinder.
        _statement.bindString(1, siteId)
        val _tableNames: Array<String> = arrayOf("mesures_compensatoires")
        val _callable = MesureCompensatoireQuery(this, _statement.real, 4)
        return FlowWrapper(androidx.room.f_2(false, __db, _tableNames, _callable, null))
    }

    public override suspend fun countAll(): Int {
        val _sql: String = "SELECT COUNT(*) FROM mesures_compensatoires WHERE deleted_at IS NULL"
        val _statement = QueryFactory.acquire(0, _sql)
        // With no parameter to bind, a new CancellationSignal is created here directly.
        val _cancellationSignal = CancellationSignal()
        val _callable = MesureCompensatoireQuery(this, _statement.real, 0)
        return QueryExecutor.execute(__db, _cancellationSignal, _callable)
    }

    public override suspend fun countBySite(siteId: String): Int {
        val _sql: String = "SELECT COUNT(*) FROM mesures_compensatoires WHERE site_id = ? AND deleted_at IS NULL"
        val _statement = QueryFactory.acquire(1, _sql)
        val _cancellationSignal = QueryArgBinder.bindString(_statement, 1, siteId)
        val _callable = MesureCompensatoireQuery(this, _statement.real, 1)
        return QueryExecutor.execute(__db, _cancellationSignal, _callable)
    }

    public override suspend fun getById(id: String): MesureCompensatoire? {
        // Unlike the other reads, this query has no deleted_at filter, so a soft-deleted row can
        // still be found by its id.
        val _sql: String = "SELECT * FROM mesures_compensatoires WHERE id = ?"
        val _statement = QueryFactory.acquire(1, _sql)
        val _cancellationSignal = QueryArgBinder.bindString(_statement, 1, id)
        val _callable = MesureCompensatoireQuery(this, _statement.real, 3)
        return QueryExecutor.execute(__db, _cancellationSignal, _callable)
    }

    public override suspend fun softDelete(id: String, instant: Instant) {
        // softDelete and restore build the same callable type from the same arguments and differ
        // only in the last number: 1 here, 0 in restore.
        val _callable = MesureCompensatoireDeletionCall(this, instant, id, 1)
        if (__db.isOpenInternal && __db.inTransaction()) {
            _callable.call()
        } else {
            // softDelete, restore and updateGeometrie use the same branch as upsert. Called inside
            // an open transaction, the callable runs in place; otherwise it is dispatched.
            val _transactionElement = coroutineContext[androidx.room.F_2.p]
            CoroutineLauncher.runIn(
                _transactionElement?.m ?: DatabaseDispatchers.transactionDispatcher(__db)
            ) {
                _callable.call()
            }
        }
    }

    public override suspend fun restore(id: String, instant: Instant) {
        val _callable = MesureCompensatoireDeletionCall(this, instant, id, 0)
        if (__db.isOpenInternal && __db.inTransaction()) {
            _callable.call()
        } else {
            val _transactionElement = coroutineContext[androidx.room.F_2.p]
            CoroutineLauncher.runIn(
                _transactionElement?.m ?: DatabaseDispatchers.transactionDispatcher(__db)
            ) {
                _callable.call()
            }
        }
    }

    public override suspend fun updateGeometrie(
        id: String,
        geometrie: String,
        instant: Instant,
    ) {
        // The geometry string and the instant are passed to the callable exactly as given, and
        // nothing here checks their format.
        val _callable = MesureCompensatoireGeometrieCall(this, geometrie, instant, id, 0)
        if (__db.isOpenInternal && __db.inTransaction()) {
            _callable.call()
        } else {
            val _transactionElement = coroutineContext[androidx.room.F_2.p]
            CoroutineLauncher.runIn(
                _transactionElement?.m ?: DatabaseDispatchers.transactionDispatcher(__db)
            ) {
                _callable.call()
            }
        }
    }

    public companion object {
        /**
         * Returns an empty list.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }

  // The names the Java readers and callables read.
  @JvmField val database: AppDatabase_Impl = __db
}
