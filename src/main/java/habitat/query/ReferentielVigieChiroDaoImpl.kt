package habitat.query

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.local.QueryArgBinder
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.ReferentielVigieChiroDao
import com.jalvedex.app.data.local.entity.ReferentielVigieChiro
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Accesses referentiel_vigiechiro. The Flow-returning reads emit again whenever that table
 * changes, while the suspend reads take a single snapshot.
 */
public class ReferentielVigieChiroDaoImpl(
    @JvmField val database: AppDatabase_Impl
) : ReferentielVigieChiroDao {
  // The names TransactionCallable reads.
  @JvmField val db: AppDatabase_Impl = database
  val insertionAdapter: EspeceInsertionAdapter get() = insertAdapter

    @JvmField val insertAdapter: EspeceInsertionAdapter

    @JvmField val countAdapter: androidx.room.E_2

    @JvmField val deleteAdapter: androidx.room.E_2

    public override suspend fun insertAll(list: List<ReferentielVigieChiro>) {
        val _callable: Callable<Any?> =
            TransactionCallable(this@ReferentielVigieChiroDaoImpl, 
                4, list) 
        
        // The whole list is inserted inside one transaction, so a failing row rolls back the
        // entire list.
        CoroutinesRoom.execute(database, true, _callable)
    }

    public override suspend fun deleteAll() {
        val _callable: Callable<Any?> =
            DeleteCallable(this@ReferentielVigieChiroDaoImpl, 
                0) 
        CoroutinesRoom.execute(database, true, _callable)
    }

    public override fun getAllEspeces(): Flow<List<Pair<String, String>>> {
        // DISTINCT works on the (code_espece, nom_espece) pair. A code present in several seasons
        // under the same name appears once, but a code with two different names appears twice.
        var _sql: String = "SELECT DISTINCT code_espece, nom_espece FROM referentiel_vigiechiro ORDER BY nom_espece"
        var _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        
        val _callable: Callable<List<Pair<String, String>>> =
            ReferentielQueryCallable(this@ReferentielVigieChiroDaoImpl, androidx.room.A_2(_statement), 3) as Callable<List<Pair<String, String>>>
        // Any write to referentiel_vigiechiro, including insertAll, deleteAll and
        // enrichFromEspecesRef, makes this flow query again and emit.
        return CoroutinesRoom.createFlow(database, false, arrayOf("referentiel_vigiechiro"), _callable)
    }

    public override fun getBySaison(saison: String): Flow<List<ReferentielVigieChiro>> {
        var _sql: String = "SELECT * FROM referentiel_vigiechiro WHERE saison = ? ORDER BY nom_espece"
        var _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, saison)
        
        val _callable: Callable<List<ReferentielVigieChiro>> =
            ReferentielQueryCallable(this@ReferentielVigieChiroDaoImpl, androidx.room.A_2(_statement), 6) as Callable<List<ReferentielVigieChiro>>
        return CoroutinesRoom.createFlow(database, false, arrayOf("referentiel_vigiechiro"), _callable)
    }

    public override suspend fun searchByNomAndSaison(q: String, saison: String): List<ReferentielVigieChiro> {
        // q is wrapped in % on both sides, which makes this a substring match. Any % or _ inside q
        // act as wildcards, and an empty q matches every row with a non-null nom_espece in that
        // saison. SQLite's LIKE ignores case for ASCII letters only.
        var _sql: String = "SELECT * FROM referentiel_vigiechiro WHERE nom_espece LIKE '%' || ? || '%' AND saison = ? ORDER BY nom_espece"
        var _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, q)
        _argIndex = 2
        _statement.bindString(_argIndex, saison)
        val _cancellationSignal = CancellationSignal()
        val _callable: Callable<List<ReferentielVigieChiro>> =
            ReferentielQueryCallable(this@ReferentielVigieChiroDaoImpl, 
                androidx.room.A_2(_statement), 7) as Callable<List<ReferentielVigieChiro>> 
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable)
    }

    public override suspend fun getByCodeAndSaison(code: String, saison: String): ReferentielVigieChiro? {
        // With LIMIT 1 and no ORDER BY, a code that repeats within a saison returns one row, and
        // which one is not fixed.
        var _sql: String = "SELECT * FROM referentiel_vigiechiro WHERE code_espece = ? AND saison = ? LIMIT 1"
        var _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, code)
        _argIndex = 2
        _statement.bindString(_argIndex, saison)
        val _cancellationSignal = CancellationSignal()
        val _callable: Callable<ReferentielVigieChiro?> =
            ReferentielQueryCallable(this@ReferentielVigieChiroDaoImpl, 
                androidx.room.A_2(_statement), 5) as Callable<ReferentielVigieChiro?> 
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable)
    }

    public override fun count(): Flow<Int> {
        // This runs the same SQL as countSync, but as a flow that emits again when the table
        // changes.
        var _sql: String = "SELECT COUNT(*) FROM referentiel_vigiechiro"
        var _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        
        // The last argument selects which query the callable runs.
        val _callable: Callable<Int> =
            ReferentielQueryCallable(this@ReferentielVigieChiroDaoImpl, androidx.room.A_2(_statement), 0) as Callable<Int>
        return CoroutinesRoom.createFlow(database, false, arrayOf("referentiel_vigiechiro"), _callable)
    }

    public override suspend fun countUnlinked(): Int {
        // Codes are counted once even when several of their rows lack cd_ref. Rows whose
        // code_espece is NULL are not counted.
        var _sql: String = "SELECT COUNT(DISTINCT code_espece) FROM referentiel_vigiechiro WHERE cd_ref IS NULL"
        var _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        
        val _cancellationSignal = CancellationSignal()
        val _callable: Callable<Int> = ReferentielQueryCallable(this@ReferentielVigieChiroDaoImpl, 
                androidx.room.A_2(_statement), 2) as Callable<Int> 
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable)
    }

    public override suspend fun getByCdNomAndSaison(cdNom: Int, saison: String): ReferentielVigieChiro? {
        var _sql: String = "SELECT * FROM referentiel_vigiechiro WHERE cd_nom = ? AND saison = ? LIMIT 1"
        var _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        var _argIndex: Int = 1
        // The Int is widened to Long because integer values are bound through bindLong.
        _statement.bindLong(_argIndex, cdNom.toLong())
        _argIndex = 2
        // saison goes into the second placeholder, after cdNom. The signal returned here is the
        // one handed to execute.
        val _cancellationSignal: CancellationSignal =
            QueryArgBinder.bindStringSignal(_statement, _argIndex, saison)
        val _callable: Callable<ReferentielVigieChiro?> =
            ReferentielQueryCallable(this@ReferentielVigieChiroDaoImpl, 
                androidx.room.A_2(_statement), 4) as Callable<ReferentielVigieChiro?> 
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable)
    }

    public override suspend fun countSync(): Int {
        var _sql: String = "SELECT COUNT(*) FROM referentiel_vigiechiro"
        var _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        
        val _cancellationSignal = CancellationSignal()
        val _callable: Callable<Int> = ReferentielQueryCallable(this@ReferentielVigieChiroDaoImpl, 
                androidx.room.A_2(_statement), 1) as Callable<Int> 
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable)
    }

    public override suspend fun enrichFromEspecesRef() {
        // This runs as a write inside a transaction, so the flows over referentiel_vigiechiro emit
        // again once it finishes.
        val _callable: Callable<Any?> =
            DeleteCallable(this@ReferentielVigieChiroDaoImpl, 
                1) 
        CoroutinesRoom.execute(database, true, _callable)
    }

    init {
        this.insertAdapter = EspeceInsertionAdapter(database, false, 8)
        this.countAdapter = androidx.room.E_2.of(database, SyncStatement(database, 4))
        this.deleteAdapter = androidx.room.E_2.of(database, SyncStatement(database, 5))
    }

    public companion object
}
