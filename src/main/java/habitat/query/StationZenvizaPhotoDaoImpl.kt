/*
 * Gives coroutine access to stations_zenviza_photo. The three writes each build a callable that is
 * given this DAO and run it through CoroutinesRoom.execute. getBySite and countActivesBySite
 * return Flows that re-run whenever the table is invalidated. getById is a one-shot read that
 * carries a CancellationSignal.
 */
package habitat.query

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.local.QueryArgBinder
import app.data.local.SoftDeleteCallable
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.StationsZenvizaPhotoDao
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Accesses stations_zenviza_photo. Writes run with inTransaction true and reads with false. Rows are
 * soft-deleted through deleted_at rather than removed.
 */
public class StationZenvizaPhotoDaoImpl(
    @JvmField val database: AppDatabase_Impl
) : StationsZenvizaPhotoDao {
  // The names TransactionCallable reads.
  @JvmField val db: AppDatabase_Impl = database
  /**
   * A getter, so it returns upsertAdapter as set in init and not a value captured before init ran.
   */
  val upsertionAdapter get() = upsertAdapter

    /**
     * Created once with the DAO and never replaced, since it is a val.
     */
    @JvmField val converters: Converters = Converters()

    @JvmField val insertAdapter: SyncStatement

    @JvmField val deleteAdapter: SyncStatement

    @JvmField val upsertAdapter: androidx.room.k_2<Any?>

    /**
     * One photo per call, run with the true flag so it goes through Room's transaction dispatcher
     * like the other writes.
     */
    public override suspend fun upsert(photo: StationZenvizaPhoto) {
        val _callable: Callable<Any?> =
            TransactionCallable(this@StationZenvizaPhotoDaoImpl, 
                19, photo) 
        
        CoroutinesRoom.execute(database, true, _callable)
    }

    /**
     * deletedAt is passed before id, and both are Strings, so swapping them would still compile;
     * keep this order.
     */
    public override suspend fun softDelete(id: String, deletedAt: String) {
        val _callable: Callable<Any?> =
            SoftDeleteCallable(12, this@StationZenvizaPhotoDaoImpl, deletedAt, id) as Callable<Any?>
        CoroutinesRoom.execute(database, true, _callable)
    }

    public override fun getBySite(siteId: String): Flow<List<StationZenvizaPhoto>> {
        val _sql: String = """
        SELECT * FROM stations_zenviza_photo 
        WHERE site_id = ? AND deleted_at IS NULL 
        ORDER BY code_station ASC
    """
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, siteId)
        
        // The last argument selects which query the callable runs.
        val _callable: Callable<List<StationZenvizaPhoto>> =
            StationPhotoQuery(this@StationZenvizaPhotoDaoImpl, androidx.room.A_2(_statement), 2) as Callable<List<StationZenvizaPhoto>>
        // The flow runs the query again whenever stations_zenviza_photo is invalidated, so upsert,
        // softDelete and updateStatut all make it emit again.
        return CoroutinesRoom.createFlow(database, false, arrayOf("stations_zenviza_photo"), _callable)
    }

    /**
     * Unlike getBySite and countActivesBySite, this has no deleted_at filter, so a soft-deleted
     * row is still returned by its id.
     */
    public override suspend fun getById(id: String): StationZenvizaPhoto? {
        var _sql: String = "SELECT * FROM stations_zenviza_photo WHERE id = ?"
        var _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        val _cancellationSignal: CancellationSignal =
            QueryArgBinder.bindStringSignal(_statement, _argIndex, id)
        val _callable: Callable<StationZenvizaPhoto?> =
            StationPhotoQuery(this@StationZenvizaPhotoDaoImpl, androidx.room.A_2(_statement), 1) as Callable<StationZenvizaPhoto?>
        return CoroutinesRoom.execute(database, false, _cancellationSignal, _callable)
    }

    /**
     * Counts only rows whose statut is exactly 'ACTIVE' and whose deleted_at is NULL; in SQLite, =
     * on text is case-sensitive by default. The Flow counts again after each write to the table.
     */
    public override fun countActivesBySite(siteId: String): Flow<Int> {
        var _sql: String = """
        SELECT COUNT(*) FROM stations_zenviza_photo 
        WHERE site_id = ? AND statut = 'ACTIVE' AND deleted_at IS NULL
    """
        var _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, siteId)
        
        val _callable: Callable<Int> =
            StationPhotoQuery(this@StationZenvizaPhotoDaoImpl, androidx.room.A_2(_statement), 0) as Callable<Int>
        return CoroutinesRoom.createFlow(database, false, arrayOf("stations_zenviza_photo"), _callable)
    }

    /**
     * statut, label and id are three Strings passed in that order with 3; a swapped pair would
     * still compile, so keep the order.
     */
    public override suspend fun updateStatut(id: String, statut: String, label: String) {
        val _callable: Callable<Any?> =
            StringUpdateTask(this@StationZenvizaPhotoDaoImpl, statut, label, id, 3) 
        
        CoroutinesRoom.execute(database, true, _callable)
    }

    /**
     * Runs at construction, so both statements and upsertAdapter are set before any method or
     * callable uses them.
     */
    init {
        this.insertAdapter = SyncStatement(database, 26)
        this.deleteAdapter = SyncStatement(database, 27)
        this.upsertAdapter = androidx.room.k_2(
            EntityInsertAdapter(database, this@StationZenvizaPhotoDaoImpl, 22),
            0,
            EntityUpdater(database, this@StationZenvizaPhotoDaoImpl, 15)
        )
    }

    public companion object
}
