/*
 * Reads and writes export log records in the exports_log table through AppDatabase_Impl. Each
 * one-shot read acquires a statement from QueryFactory, binds its argument along with a
 * cancellation signal, hands the query to AppIcons.execute inside an ExportLogQueryTask, and casts
 * the result to the declared type. The list reads instead return a Flow built from the same kind
 * of task plus the table name. The only write, insert, runs a DaoCallable either in the current
 * transaction or on a transaction dispatcher.
 */
package habitat.query

import android.os.CancellationSignal
import app.data.local.DaoCallable
import app.data.local.QueryArgBinder
import app.util.AppIcons
import app.species.ui.SpeciesStatusBase
import app.ui.QueryFactory
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.ExportLogDao
import com.jalvedex.app.data.local.entity.ExportLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * UNCHECKED_CAST covers casts such as as List<String>, whose element type cannot be checked at run
 * time.
 */
@Suppress("UNCHECKED_CAST", "RemoveRedundantQualifierName")
class ExportLogDaoImpl(@JvmField val db: AppDatabase_Impl) : ExportLogDao {

    /**
     * A public field, so objects handed this DAO, such as the tasks built with this, can reach it
     * without a getter.
     */
    @JvmField val converters = Converters()

    companion object {}

    @JvmField val logInsertionAdapter = EntityInsertAdapter(db, this, 1)

    override suspend fun getLastBySite(siteId: String): ExportLog? {
        // Sorting by date_export descending and keeping one row gives the newest export for the
        // site. The nullable cast lets an empty result come back as null instead of throwing.
        val query = QueryFactory.acquire(1, "SELECT * FROM exports_log WHERE site_id = ? ORDER BY date_export DESC LIMIT 1")
        val signal = QueryArgBinder.bindWithSignal(query, 1, siteId)
        return AppIcons.execute(db, signal, ExportLogQueryTask(this, query.real, 4)) as ExportLog?
    }

    override suspend fun insert(log: ExportLog) {
        val callable = DaoCallable(11, this, log, false)
        // Inside an open transaction the work runs directly, else on the transaction dispatcher
        if (db.isOpenInternal && db.inTransaction()) {
            callable.call()
        } else {
            val transactionElement = coroutineContext[androidx.room.F_2.p] as androidx.room.F_2?
            withContext(transactionElement?.m ?: SpeciesStatusBase.getTransactionDispatcher(db)) {
                callable.call()
            }
        }
    }

    /**
     * Each ExportLogQueryTask in this class gets its own integer tag: 0 countAll, 1 getAll, 2
     * getByProjet, 3 getBySite, 4 getLastBySite, 5 getObservationIdsDejaExportees.
     */
    override fun getAll(): Flow<List<ExportLog>> = D6.k_2(androidx.room.f_2(
        false, db, arrayOf("exports_log"), ExportLogQueryTask(this, QueryFactory.acquire(0, "SELECT * FROM exports_log ORDER BY date_export DESC").real, 1), null
    ))

    override suspend fun getObservationIdsDejaExportees(siteId: String): List<String> {
        // An observation is listed when its session belongs to the site, neither row is
        // soft-deleted, it was created no later than some export of that site, and its session
        // start lies inside that export's date window, where a NULL bound leaves that side open.
        // DISTINCT drops repeats when several exports match. Example: an export with
        // filtre_date_debut NULL and filtre_date_fin set covers only sessions starting on or
        // before that end date.
        val query = QueryFactory.acquire(1, "\n        SELECT DISTINCT o.id FROM observations o\n        INNER JOIN sessions s ON o.session_id = s.id\n        INNER JOIN exports_log el ON el.site_id = s.site_id\n        WHERE s.site_id = ?\n          AND o.deleted_at IS NULL AND s.deleted_at IS NULL\n          AND o.created_at <= el.date_export\n          AND (el.filtre_date_debut IS NULL OR s.date_debut >= el.filtre_date_debut)\n          AND (el.filtre_date_fin IS NULL OR s.date_debut <= el.filtre_date_fin)\n    ")
        val signal = QueryArgBinder.bindWithSignal(query, 1, siteId)
        return AppIcons.execute(db, signal, ExportLogQueryTask(this, query.real, 5)) as List<String>
    }

    /**
     * The argument is bound onto the statement with apply before the task is built, so index 1
     * refers to the single ? in the SQL.
     */
    override fun getByProjet(projetId: String): Flow<List<ExportLog>> = D6.k_2(androidx.room.f_2(
        false, db, arrayOf("exports_log"), ExportLogQueryTask(this, QueryFactory.acquire(1, "SELECT * FROM exports_log WHERE projet_id = ? ORDER BY date_export DESC").real.apply {
            bindString(1, projetId)
        }, 2), null
    ))

    override suspend fun countAll(): Int {
        val query = QueryFactory.acquire(0, "SELECT COUNT(*) FROM exports_log")
        // There is no argument to bind, so a fresh CancellationSignal is created here instead of
        // coming from QueryArgBinder.
        val signal = CancellationSignal()
        return AppIcons.execute(db, signal, ExportLogQueryTask(this, query.real, 0)) as Int
    }

    override fun getBySite(siteId: String): Flow<List<ExportLog>> = D6.k_2(androidx.room.f_2(
        false, db, arrayOf("exports_log"), ExportLogQueryTask(this, QueryFactory.acquire(1, "SELECT * FROM exports_log WHERE site_id = ? ORDER BY date_export DESC").real.apply {
            bindString(1, siteId)
        }, 3), null
    ))

  // The names the Java readers and callables read.
  @JvmField val database: AppDatabase_Impl = db
}
