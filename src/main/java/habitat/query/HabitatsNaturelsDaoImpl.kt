/*
 * Serves the habitats_naturels table for the habitat DAO. Each read acquires a query from
 * QueryFactory, binds the site or id arguments, and hands it with an indexed
 * HabitatsNaturelsQueryCallable to one of two places: QueryExecutor for a single suspend result,
 * or CoroutinesRoom.createFlow for a stream. Writes build no SQL here; restore, softDelete,
 * updateGeometrie and upsert wrap their arguments in callables that CoroutinesRoom.execute runs
 * with the transaction flag set. Every read except getById skips rows whose deleted_at is set.
 */
package habitat.query

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom

import app.data.local.DaoCallable
import app.data.local.QueryArgBinder
import app.ui.QueryFactory

import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.HabitatsNaturelsDao
import com.jalvedex.app.data.local.entity.HabitatNaturel

import app.database.QueryExecutor

import java.time.Instant

import kotlinx.coroutines.flow.Flow

class HabitatsNaturelsDaoImpl(db: AppDatabase_Impl) : HabitatsNaturelsDao {

    @JvmField
    val converters: Converters = Converters()

    @JvmField
    val db: AppDatabase_Impl = db

    /**
     * Built once per DAO instance and reused across calls; the integer given to DaoSharedStatement
     * is all that tells the three statements apart here.
     */
    @JvmField
    val updateGeometrieStatement = DaoSharedStatement(db, 8)

    @JvmField
    val softDeleteStatement = DaoSharedStatement(db, 9)

    @JvmField
    val restoreStatement = DaoSharedStatement(db, 10)

    // Insert first, update on constraint conflict
    @JvmField
    val upsertionAdapter = androidx.room.k_2(DaoInsertionAdapter(db, this, 2), 0, DaoUpdateAdapter(db, this, 1))

    // The names R8's merged callables read: restore (0) and soft delete (1), the geometry update, the upsert.
    @JvmField val insertAdapter = restoreStatement
    /**
     * Each alias is the very object of the field it copies, and Kotlin runs property initializers
     * in declaration order, so these lines must stay below those fields.
     */
    @JvmField val updateAdapter = softDeleteStatement
    @JvmField val updateValueStatement = updateGeometrieStatement
    @JvmField val changeObserver = upsertionAdapter

    companion object {}

    /**
     * Only live rows are counted. The first argument to acquire equals the number of ?
     * placeholders, and the result is cast to Int, so any other result type throws
     * ClassCastException.
     */
    override suspend fun countBySite(siteId: String): Int {
        val query = QueryFactory.acquire(1,
            "SELECT COUNT(*) FROM habitats_naturels WHERE site_id = ? AND deleted_at IS NULL")
        val signal: CancellationSignal = QueryArgBinder.bind(query, 1, siteId)
        val callable = HabitatsNaturelsQueryCallable(this, query.real, 0)
        return QueryExecutor.execute(db, signal, callable) as Int
    }

    override suspend fun countN2000BySite(siteId: String): Int {
        val query = QueryFactory.acquire(1,
            "SELECT COUNT(*) FROM habitats_naturels WHERE site_id = ? AND is_n2000 = 1 AND deleted_at IS NULL")
        val signal: CancellationSignal = QueryArgBinder.bind(query, 1, siteId)
        val callable = HabitatsNaturelsQueryCallable(this, query.real, 1)
        return QueryExecutor.execute(db, signal, callable) as Int
    }

    /**
     * There is no deleted_at filter here, so a soft-deleted habitat is still found by its id.
     */
    override suspend fun getById(id: String): HabitatNaturel? {
        val query = QueryFactory.acquire(1, "SELECT * FROM habitats_naturels WHERE id = ?")
        val signal: CancellationSignal = QueryArgBinder.bind(query, 1, id)
        val callable = HabitatsNaturelsQueryCallable(this, query.real, 2)
        return QueryExecutor.execute(db, signal, callable) as HabitatNaturel?
    }

    /**
     * Arguments are bound straight onto the query, and naming habitats_naturels as the observed
     * table lets Room re-run it when that table changes. Higher enjeu values come first, then
     * lb_habitat ascending within each enjeu.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getBySite(siteId: String): Flow<List<HabitatNaturel>> {
        val query = QueryFactory.acquire(1,
            "SELECT * FROM habitats_naturels WHERE site_id = ? AND deleted_at IS NULL ORDER BY enjeu DESC, lb_habitat ASC")
        query.bindString(1, siteId)
        val tables = arrayOf("habitats_naturels")
        val callable = HabitatsNaturelsQueryCallable(this, query.real, 3)
        return CoroutinesRoom.createFlow(db, false, tables, callable) as Flow<List<HabitatNaturel>>
    }

    @Suppress("UNCHECKED_CAST")
    override fun getBySiteAndEnjeu(siteId: String, enjeu: String): Flow<List<HabitatNaturel>> {
        val query = QueryFactory.acquire(2,
            "SELECT * FROM habitats_naturels WHERE site_id = ? AND enjeu = ? AND deleted_at IS NULL ORDER BY lb_habitat ASC")
        query.bindString(1, siteId)
        query.bindString(2, enjeu)
        val tables = arrayOf("habitats_naturels")
        val callable = HabitatsNaturelsQueryCallable(this, query.real, 4)
        return CoroutinesRoom.createFlow(db, false, tables, callable) as Flow<List<HabitatNaturel>>
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getBySiteWithGeometry(siteId: String): List<HabitatNaturel> {
        val query = QueryFactory.acquire(1,
            "SELECT * FROM habitats_naturels WHERE site_id = ? AND deleted_at IS NULL AND geometrie IS NOT NULL")
        val signal: CancellationSignal = QueryArgBinder.bind(query, 1, siteId)
        val callable = HabitatsNaturelsQueryCallable(this, query.real, 5)
        return QueryExecutor.execute(db, signal, callable) as List<HabitatNaturel>
    }

    /**
     * Builds the same callable type as softDelete from now and id; only the trailing index
     * differs, 0 here and 1 there.
     */
    override suspend fun restore(id: String, now: Instant) {
        val callable = HabitatsNaturelsDeletionCallable(this, now, id, 0)
        CoroutinesRoom.execute(db, true, callable)
    }

    override suspend fun softDelete(id: String, now: Instant) {
        val callable = HabitatsNaturelsDeletionCallable(this, now, id, 1)
        CoroutinesRoom.execute(db, true, callable)
    }

    /**
     * SUM over no rows is NULL, so COALESCE gives 0.0 for a site with no live rows. SUM skips NULL
     * surfaces, so rows of 120.5 and NULL total 120.5.
     */
    override suspend fun totalSurfaceBySite(siteId: String): Double {
        val query = QueryFactory.acquire(1,
            "SELECT COALESCE(SUM(surface_m2), 0.0) FROM habitats_naturels WHERE site_id = ? AND deleted_at IS NULL")
        val signal: CancellationSignal = QueryArgBinder.bind(query, 1, siteId)
        val callable = HabitatsNaturelsQueryCallable(this, query.real, 6)
        return QueryExecutor.execute(db, signal, callable) as Double
    }

    override suspend fun updateGeometrie(id: String, geoJson: String?, surfaceM2: Double?, now: Instant) {
        val callable = HabitatsNaturelsGeometrieCallable(this, geoJson, surfaceM2, now, id, 0)
        CoroutinesRoom.execute(db, true, callable)
    }

    override suspend fun upsert(habitat: HabitatNaturel) {
        val callable = DaoCallable(16, this, habitat, false)
        CoroutinesRoom.execute(db, true, callable)
    }

  // The names the Java readers and callables read.
  @JvmField val __converters: Converters = converters
  /**
   * All three refer to the same objects as db and converters.
   */
  @JvmField val __db: AppDatabase_Impl = db
  @JvmField val database: AppDatabase_Impl = db
}
