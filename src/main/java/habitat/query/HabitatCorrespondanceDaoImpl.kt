/*
 * Runs the correspondence reads and the bulk insert for the habref_correspondances table, each
 * against the database held in __db. Every read follows one path. It acquires a statement for its
 * SQL, binds the arguments, and wraps the statement in a HabitatCorrespondanceQuery with a
 * per-method number. It then passes that wrapper to QueryExecutor along with a cancellation
 * signal. The insert wraps the list in a DaoCallable and runs it in place when a transaction is
 * already open, or otherwise on a dispatcher taken from the coroutine context or from
 * DatabaseDispatchers.
 */
package habitat.query

import android.os.CancellationSignal
import app.coroutines.CoroutineLauncher
import app.data.local.DaoCallable
import app.data.local.QueryArgBinder
import app.database.QueryExecutor
import app.dispatch.DatabaseDispatchers
import app.ui.QueryFactory
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.HabitatCorrespondanceDao
import com.jalvedex.app.data.local.entity.HabitatCorrespondance
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class HabitatCorrespondanceDaoImpl(
    __db: AppDatabase_Impl,
) : HabitatCorrespondanceDao {
    @JvmField val __db: AppDatabase_Impl

    @JvmField val __insertAdapterOfHabitatCorrespondance: SimpleInsertAdapter

    init {
        this.__db = __db
        this.__insertAdapterOfHabitatCorrespondance = SimpleInsertAdapter(__db, false, 3)
    }

    /**
     * This is declared after the init block because Kotlin runs initializers and init blocks in
     * source order. Placed above it, this alias would refer to the adapter before it is assigned.
     */
    @JvmField val insertAdapter = __insertAdapterOfHabitatCorrespondance

    public override suspend fun insertAll(list: List<HabitatCorrespondance>) {
        val _callable = DaoCallable(12, this, list, false)
        // Already inside a transaction: run in place, else on the transaction dispatcher.
        if (__db.isOpenInternal && __db.inTransaction()) {
            _callable.call()
        } else {
            // When the calling coroutine's context holds an element under this key, that element's
            // m is used as the dispatcher; otherwise the database's transaction dispatcher is
            // used.
            val _transactionElement = coroutineContext[androidx.room.F_2.p]
            CoroutineLauncher.runIn(
                _transactionElement?.m ?: DatabaseDispatchers.transactionDispatcher(__db)
            ) {
                _callable.call()
            }
        }
    }

    /**
     * The inner join drops any correspondence whose cd_hab_sortie has no row in
     * referentiel_habitats, and only relation types 1, 2 and 3 pass. For example, four rows with
     * relation types 1, 3, 4 and 2 return three rows, sorted by target typology only.
     */
    public override suspend fun getCorrespondancesFiables(cdHabEntre: Int): List<HabitatCorrespondance> {
        val _sql: String =
            "\n        SELECT c.*, h.lb_code, h.lb_hab_fr, h.cd_typo\n        FROM habref_correspondances c\n        INNER JOIN referentiel_habitats h ON h.cd_hab = c.cd_hab_sortie\n        WHERE c.cd_hab_entre = ? AND c.cd_type_relation IN (1, 2, 3)\n        ORDER BY c.cd_typo_sortie\n    "
        // The first argument to acquire equals the number of ? placeholders in the SQL: 0 in
        // count, 1 here and 2 in getCorrespondancesFromToTypo.
        val _statement = QueryFactory.acquire(1, _sql)
        // This binds cdHabEntre to placeholder 1 and returns the cancellation signal later handed
        // to QueryExecutor.
        val _cancellationSignal = QueryArgBinder.bindLong(_statement, 1, cdHabEntre)
        // The third argument is different in each read of this class, running from 0 to 5, so one
        // HabitatCorrespondanceQuery type serves all six reads.
        val _callable = HabitatCorrespondanceQuery(this, _statement.real, 1)
        return QueryExecutor.execute(__db, _cancellationSignal, _callable)
    }

    public override suspend fun getCorrespondancesWithLabels(cdHabEntre: Int):
    List<CorrespondanceWithLabel> {
        val _sql: String =
            "\n        SELECT c.*, h.lb_code, h.lb_hab_fr, h.cd_typo\n        FROM habref_correspondances c\n        INNER JOIN referentiel_habitats h ON h.cd_hab = c.cd_hab_sortie\n        WHERE c.cd_hab_entre = ?\n        ORDER BY c.cd_typo_sortie, c.cd_type_relation\n    "
        val _statement = QueryFactory.acquire(1, _sql)
        val _cancellationSignal = QueryArgBinder.bindLong(_statement, 1, cdHabEntre)
        // Unlike getCorrespondancesFiables, every relation type is returned, and rows sharing a
        // target typology are further ordered by relation type.
        val _callable = HabitatCorrespondanceQuery(this, _statement.real, 4)
        return QueryExecutor.execute(__db, _cancellationSignal, _callable)
    }

    public override suspend fun getCorrespondancesFrom(cdHabEntre: Int): List<HabitatCorrespondance>
            {
        // There is no join here, so correspondences are returned even when their target habitat is
        // missing from referentiel_habitats.
        val _sql: String =
            "\n        SELECT c.* FROM habref_correspondances c\n        WHERE c.cd_hab_entre = ?\n        ORDER BY c.cd_typo_sortie, c.cd_type_relation\n    "
        val _statement = QueryFactory.acquire(1, _sql)
        val _cancellationSignal = QueryArgBinder.bindLong(_statement, 1, cdHabEntre)
        val _callable = HabitatCorrespondanceQuery(this, _statement.real, 2)
        return QueryExecutor.execute(__db, _cancellationSignal, _callable)
    }

    public override suspend fun getCorrespondancesFromToTypo(cdHabEntre: Int, cdTypoSortie: String):
            List<HabitatCorrespondance> {
        val _sql: String =
            "\n        SELECT c.* FROM habref_correspondances c\n        WHERE c.cd_hab_entre = ? AND c.cd_typo_sortie = ?\n        ORDER BY c.cd_type_relation\n    "
        val _statement = QueryFactory.acquire(2, _sql)
        // The first placeholder is bound directly on the statement, widened from Int to Long. Only
        // the second bind goes through QueryArgBinder, and the signal it returns is the one used.
        _statement.bindLong(1, cdHabEntre.toLong())
        val _cancellationSignal = QueryArgBinder.bindString(_statement, 2, cdTypoSortie)
        val _callable = HabitatCorrespondanceQuery(this, _statement.real, 3)
        return QueryExecutor.execute(__db, _cancellationSignal, _callable)
    }

    public override suspend fun count(): Int {
        val _sql: String = "SELECT COUNT(*) FROM habref_correspondances"
        val _statement = QueryFactory.acquire(0, _sql)
        // With nothing to bind, a fresh signal is created here instead of coming from
        // QueryArgBinder.
        val _cancellationSignal = CancellationSignal()
        val _callable = HabitatCorrespondanceQuery(this, _statement.real, 0)
        return QueryExecutor.execute(__db, _cancellationSignal, _callable)
    }

    public override suspend fun getN2000Equivalents(cdHabEntre: Int): List<CorrespondanceWithLabel>
            {
        // The target typology is fixed in the SQL. With LIMIT 5 but no ORDER BY, SQLite does not
        // guarantee which five matching rows come back.
        val _sql: String =
            "\n        SELECT c.*, h.lb_code, h.lb_hab_fr, h.cd_typo\n        FROM habref_correspondances c\n        INNER JOIN referentiel_habitats h ON h.cd_hab = c.cd_hab_sortie\n        WHERE c.cd_hab_entre = ?\n          AND c.cd_typo_sortie = 'N2000'\n          AND c.cd_type_relation IN (1, 2, 3)\n        LIMIT 5\n    "
        val _statement = QueryFactory.acquire(1, _sql)
        val _cancellationSignal = QueryArgBinder.bindLong(_statement, 1, cdHabEntre)
        val _callable = HabitatCorrespondanceQuery(this, _statement.real, 5)
        return QueryExecutor.execute(__db, _cancellationSignal, _callable)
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
