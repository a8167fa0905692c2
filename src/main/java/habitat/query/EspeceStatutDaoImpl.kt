/*
 * Reads and writes rows of bdc_statuts_especes through Room's coroutine helpers. Every method
 * builds a Callable, hands it to CoroutinesRoom.execute and suspends until it returns. The two
 * writes pass true, so they run on Room's transaction dispatcher. The four reads pass false
 * together with a CancellationSignal, so cancelling the caller can abort the running query. Each
 * read acquires a RoomSQLiteQuery sized to its argument count, binds from index 1 and wraps it for
 * EspeceStatutQuery with an integer that differs per method.
 */
package habitat.query

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.local.DaoCallable
import app.data.local.DeleteAllCallable
import app.data.local.QueryArgBinder
import app.keys.appendPlaceholders
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.EspeceStatutDao
import com.jalvedex.app.data.local.entity.EspeceStatut
import java.util.concurrent.Callable

public class EspeceStatutDaoImpl(
    @JvmField val database: AppDatabase_Impl
) : EspeceStatutDao {
    @JvmField val insertAdapter: EspeceInsertionAdapter

    @JvmField val countAdapter: MutationStatement

    /**
     * The whole list goes into one callable, so a single execute call covers every element.
     */
    public override suspend fun insertAll(statuts: List<EspeceStatut>) {
        val _callable: Callable<Unit> =
            DaoCallable(7, this@EspeceStatutDaoImpl, 
                statuts, false) as Callable<Unit> 
        CoroutinesRoom.execute(database, true, _callable)
    }

    /**
     * A row qualifies when any one of the three flags equals 1. A flag stored as NULL never
     * matches, so a row with all three flags NULL is left out.
     */
    public override suspend fun getAllProtegees(): List<EspeceStatut> {
        var _sql: String = """
        SELECT * FROM bdc_statuts_especes 
        WHERE is_protected = 1 OR is_dh = 1 OR is_do = 1
        ORDER BY lb_nom
    """
        var _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        
        val _cancellationSignal = CancellationSignal()
        val _callable: Callable<List<EspeceStatut>> =
            EspeceStatutQuery(this@EspeceStatutDaoImpl, androidx.room.A_2(_statement), 1) as Callable<List<EspeceStatut>>
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable)
    }

    /**
     * LIMIT 1 returns one row even when several share cd_ref, and with no ORDER BY which one comes
     * back is not fixed. The signal that bindIntSignal returns is the one execute uses for
     * cancellation.
     */
    public override suspend fun getByCdRef(cdRef: Int): EspeceStatut? {
        var _sql: String = "SELECT * FROM bdc_statuts_especes WHERE cd_ref = ? LIMIT 1"
        var _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        val _cancellationSignal: CancellationSignal =
            QueryArgBinder.bindIntSignal(_statement, _argIndex, cdRef)
        val _callable: Callable<EspeceStatut?> =
            EspeceStatutQuery(this@EspeceStatutDaoImpl, androidx.room.A_2(_statement), 2) as Callable<EspeceStatut?>
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable)
    }

    /**
     * The IN list gets one argument per element, bound in list order from index 1. For [10, 42]
     * the query is acquired with 2 arguments, 10 goes to index 1 and 42 to index 2. A repeated
     * value still returns each matching row once, because IN only tests membership.
     */
    public override suspend fun getByCdRefs(cdRefs: List<Int>): List<EspeceStatut> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM bdc_statuts_especes WHERE cd_ref IN (")
        val _inputSize: Int = cdRefs.size
        appendPlaceholders(_inputSize, _stringBuilder)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        var _stmtIndex: Int = 1
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize + 0)
        for (_item: Int in cdRefs) {
            _statement.bindLong(_stmtIndex, _item.toLong())
            _stmtIndex++
        }
        val _cancellationSignal = CancellationSignal()
        val _callable: Callable<List<EspeceStatut>> =
            EspeceStatutQuery(this@EspeceStatutDaoImpl, androidx.room.A_2(_statement), 3) as Callable<List<EspeceStatut>>
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable)
    }

    public override suspend fun count(): Int {
        var _sql: String = "SELECT COUNT(*) FROM bdc_statuts_especes"
        var _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        
        val _cancellationSignal = CancellationSignal()
        // The last argument selects which query the callable runs.
        val _callable: Callable<Int> = EspeceStatutQuery(this@EspeceStatutDaoImpl, 
                androidx.room.A_2(_statement), 0) as Callable<Int> 
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable)
    }

    /**
     * Runs as a write like insertAll, but through DeleteAllCallable rather than a query callable.
     */
    public override suspend fun deleteAll() {
        val _callable: Callable<Unit> =
            DeleteAllCallable(3, this@EspeceStatutDaoImpl)
        CoroutinesRoom.execute(database, true, _callable)
    }

    /**
     * Initializers and init blocks run at construction, so both adapters are set before any method
     * can be called, even though this block sits below the methods.
     */
    init {
        this.insertAdapter = EspeceInsertionAdapter(database, false, 1)
        this.countAdapter = MutationStatement(database, 3)
    }

    public companion object
}
