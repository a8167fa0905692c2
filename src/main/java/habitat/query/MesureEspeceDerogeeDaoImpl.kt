/*
 * Reads and writes rows of the mesures_especes_derogees table. Each write is handed to
 * CoroutinesRoom.execute with the transaction flag set, as a callable that gets this DAO plus a
 * number that selects the operation. Each read builds its SQL, binds the string arguments to
 * 1-based slots and passes the statement to a MesureEspeceDerogeeQueryCallable with its own
 * selector. Flow reads watch the table through createFlow, while suspend reads run once through
 * QueryRunner with a CancellationSignal. The converters, insert adapter and delete statements are
 * built once at construction and reached by the callables through the public JVM fields.
 */
package habitat.query

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import app.data.execution.QueryRunner
import app.data.local.DaoCallable
import app.data.local.QueryArgBinder
import app.ui.QueryFactory
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.MesureEspeceDerogeeDao
import com.jalvedex.app.data.local.entity.MesureEspeceDerogee
import kotlinx.coroutines.flow.Flow

/**
 * Implementation DAO pour les mesures d'especes derogees.
 */
class MesureEspeceDerogeeDaoImpl(
    @JvmField val __db: AppDatabase_Impl,
) : MesureEspeceDerogeeDao {
    @JvmField val __converters: Converters = Converters()
    /**
     * Kotlin runs property initializers from top to bottom, so this alias must stay below
     * __converters or it would capture null.
     */
    @JvmField val converters: Converters = __converters

    @JvmField val __insertAdapterOfMesureEspeceDerogee: DaoInsertAdapter = DaoInsertAdapter(__db, this, 4)

    // Requetes de suppression partagees, choisies par leur indice
    @JvmField val __deleteByIdStatement: DaoStatement = DaoStatement(__db, 13)

    @JvmField val __deleteByMesureStatement: DaoStatement = DaoStatement(__db, 14)

    @JvmField val __deleteByMesureAndCdNomStatement: DaoStatement = DaoStatement(__db, 15)
    // The names R8's merged callables read.
    @JvmField val insertAdapter = __insertAdapterOfMesureEspeceDerogee
    /**
     * Wraps __deleteByMesureAndCdNomStatement, so it must stay declared after that field for the
     * same initialization-order reason.
     */
    @JvmField val deleteByMesureAndCdNomStatement: androidx.room.E_2 = androidx.room.E_2.of(__db, __deleteByMesureAndCdNomStatement)

    override suspend fun insert(item: MesureEspeceDerogee) {
        // The true flag makes Room run the callable inside a transaction. insert and insertAll
        // differ only in their selector and in passing one entity or a list.
        CoroutinesRoom.execute(__db, true, DaoCallable(22, this, item, false))
    }

    override suspend fun insertAll(items: List<MesureEspeceDerogee>) {
        CoroutinesRoom.execute(__db, true, DaoCallable(23, this, items, false))
    }

    override fun getByMesure(mesureId: String): Flow<List<MesureEspeceDerogee>> {
        val _sql: String = "SELECT * FROM mesures_especes_derogees WHERE mesure_id = ? ORDER BY type_espece, taxon_label"
        // The first argument is the placeholder count: 1 here, 2 in the two-argument queries
        // below.
        val _statement = QueryFactory.acquire(1, _sql)
        _statement.bindString(1, mesureId)
        // Room re-runs the callable and emits a new list whenever mesures_especes_derogees is
        // written. The false flag means each run is not wrapped in a transaction. The cast to the
        // list type is unchecked.
        return CoroutinesRoom.createFlow(
            __db,
            false,
            arrayOf("mesures_especes_derogees"),
            MesureEspeceDerogeeQueryCallable(this, _statement, 1),
        ) as Flow<List<MesureEspeceDerogee>>
    }

    override fun getByMesureAndType(
        mesureId: String,
        type: String,
    ): Flow<List<MesureEspeceDerogee>> {
        val _sql: String = "SELECT * FROM mesures_especes_derogees WHERE mesure_id = ? AND type_espece = ? ORDER BY taxon_label"
        val _statement = QueryFactory.acquire(2, _sql)
        _statement.bindString(1, mesureId)
        _statement.bindString(2, type)
        return CoroutinesRoom.createFlow(
            __db,
            false,
            arrayOf("mesures_especes_derogees"),
            MesureEspeceDerogeeQueryCallable(this, _statement, 2),
        ) as Flow<List<MesureEspeceDerogee>>
    }

    override suspend fun getByMesureSync(mesureId: String): List<MesureEspeceDerogee> {
        // Same SQL and ordering as getByMesure, but runs once and returns a plain list instead of
        // observing the table.
        val _sql: String = "SELECT * FROM mesures_especes_derogees WHERE mesure_id = ? ORDER BY type_espece, taxon_label"
        val _statement = QueryFactory.acquire(1, _sql)
        // Receives the statement, slot 1 and mesureId, and returns the signal that QueryRunner
        // uses for the run.
        val _cancellationSignal: CancellationSignal = QueryArgBinder.bindAndCreateSignal(_statement, 1, mesureId)
        return QueryRunner.execute(__db, _cancellationSignal, MesureEspeceDerogeeQueryCallable(this, _statement, 3))
    }

    override suspend fun deleteById(id: String) {
        // deleteById and deleteByMesure share one callable class, told apart only by its last
        // argument, 0 or 1.
        CoroutinesRoom.execute(__db, true, MesureEspeceDerogeeDeleteCallable(this, id, 0))
    }

    override suspend fun deleteByMesure(mesureId: String) {
        CoroutinesRoom.execute(__db, true, MesureEspeceDerogeeDeleteCallable(this, mesureId, 1))
    }

    override suspend fun deleteByMesureAndCdNom(
        mesureId: String,
        cdNom: Int,
    ) {
        // Needs its own callable because it carries the Int cdNom along with the mesure id.
        CoroutinesRoom.execute(__db, true, MesureEspeceDerogeeDeleteByCdNomCallable(this, mesureId, cdNom))
    }

    override suspend fun countByMesure(mesureId: String): Int {
        val _sql: String = "SELECT COUNT(*) FROM mesures_especes_derogees WHERE mesure_id = ?"
        val _statement = QueryFactory.acquire(1, _sql)
        val _cancellationSignal: CancellationSignal = QueryArgBinder.bindAndCreateSignal(_statement, 1, mesureId)
        // Selector 0 stands for the count read, which returns a single Int rather than a list.
        return QueryRunner.execute(__db, _cancellationSignal, MesureEspeceDerogeeQueryCallable(this, _statement, 0))
    }

    /**
     * Recupere les especes declarees mais non encore observees dans la session.
     * Les observations supprimees ou sans cd_nom sont exclues de la sous-requete.
     */
    override suspend fun getEspecesCiblesNonObservees(mesureId: String, sessionId: String): List<EspeceManquante> = run {
        // Returns the listed species whose cd_nom never appears among the live observations of the
        // session. Example: if the mesure lists cd_nom 1, 2 and 3 and the session holds undeleted
        // observations of 1 and 2, only the row for 3 comes back. A deleted observation of 3 would
        // not remove it from the result. The cd_nom IS NOT NULL filter matters: in SQL, a NULL
        // inside a NOT IN list makes the test unknown for every row, which would return nothing.
        val _sql: String = "\n        SELECT med.cd_nom, med.taxon_label\n        FROM mesures_especes_derogees med\n        WHERE med.mesure_id = ?\n          AND med.cd_nom NOT IN (\n            SELECT cd_nom FROM observations \n            WHERE session_id = ? \n              AND deleted_at IS NULL \n              AND cd_nom IS NOT NULL\n          )\n        ORDER BY med.taxon_label\n    "
        val _statement = QueryFactory.acquire(2, _sql)
        _statement.bindString(1, mesureId)
        _statement.bindString(2, sessionId)
        // Both arguments are bound directly above, so only a new signal is needed here.
        val _cancellationSignal = CancellationSignal()
        QueryRunner.execute(__db, _cancellationSignal, MesureEspeceDerogeeQueryCallable(this, _statement, 4))
    }

    companion object

  // The names the Java readers and callables read.
  @JvmField val database: AppDatabase_Impl = __db
}
