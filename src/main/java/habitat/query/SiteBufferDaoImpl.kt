/*
 * Each read binds one string into a RoomSQLiteQuery and wraps it in SiteBufferQuery with a kind.
 * getBySite observes the site_buffers table through createFlow, and the other reads run once with
 * a cancellation signal. Writes run on the write path of CoroutinesRoom.execute, either through
 * task objects given the DAO or inline against the adapters and shared statements. The insert,
 * update, delete and upsert adapters are all built on one EntityInsertAdapter, so they share its
 * table and column order.
 */
package habitat.query

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.k_2
import androidx.room.util.createCancellationSignal
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.SiteBufferDao
import com.jalvedex.app.data.local.entity.SiteBuffer
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for the buffer rings of a site. Reads go through SiteBufferQuery (0 count, 1 one row,
 * 2 a list observed, 3 a list read once), writes through SiteBufferWriter (0 delete, 1 upsert) and
 * SiteBufferDelete (0 by id, 1 by site).
 */
@Suppress("UNCHECKED_CAST")
class SiteBufferDaoImpl(@JvmField val database: AppDatabase_Impl) : SiteBufferDao {
  @JvmField val __db: RoomDatabase = database

  /**
   * The same instance as __db and database, under another name.
   */
  @JvmField val db: RoomDatabase = database

  @JvmField val converters: Converters = Converters()

  private val insertAdapter = EntityInsertAdapter(database, this, 18)

  /**
   * Exposes the same insert adapter instance that the other adapters are built on.
   */
  @JvmField val insertionAdapter: EntityInsertAdapter = insertAdapter

  /**
   * Combines the insert adapter with an update-by-id adapter over the same columns.
   */
  @JvmField val upsertAdapter: k_2<Any?> =
    k_2(insertAdapter, 0, RowUpdateAdapter(database, insertAdapter, { (it as SiteBuffer).id }))

  @JvmField val deleteAdapter: RowUpdateAdapter =
    RowUpdateAdapter(database, insertAdapter, { (it as SiteBuffer).id }, delete = true)

  private val updateAdapter = RowUpdateAdapter(database, insertAdapter, { (it as SiteBuffer).id })

  /** DELETE by id */
  @JvmField val countStatement: SharedSQLiteStatement = SyncStatement(database, 17)

  /** DELETE by site */
  @JvmField val selectStatement: SharedSQLiteStatement = SyncStatement(database, 18)

  /**
   * Shared statements for setVisible (slot 1 the flag, slot 2 the id) and, below, updateGeometrie
   * (slot 1 the geometry text, slot 2 the id).
   */
  private val visibleStatement = SyncStatement(database, 19)

  private val geometrieStatement = SyncStatement(database, 20)

  private fun query(sql: String, arg: String): RoomSQLiteQuery {
    val _statement = RoomSQLiteQuery.acquire(sql, 1)
    _statement.bindString(1, arg)
    return _statement
  }

  override fun getBySite(siteId: String): Flow<List<SiteBuffer>> =
    CoroutinesRoom.createFlow(database, false, arrayOf("site_buffers"), SiteBufferQuery(this,
        query("SELECT * FROM site_buffers WHERE site_id = ? ORDER BY sort_order ASC", siteId), 2))
        as Flow<List<SiteBuffer>>

  override suspend fun getBySiteSync(siteId: String): List<SiteBuffer> =
    CoroutinesRoom.execute(database, false, createCancellationSignal(), SiteBufferQuery(this,
        query("SELECT * FROM site_buffers WHERE site_id = ? ORDER BY sort_order ASC", siteId), 3))
        as List<SiteBuffer>

  /**
   * visible is stored as an integer, so visible = 1 matches what setVisible writes for true.
   */
  override suspend fun getVisibleBySite(siteId: String): List<SiteBuffer> =
    CoroutinesRoom.execute(database, false, createCancellationSignal(), SiteBufferQuery(this,
        query("SELECT * FROM site_buffers WHERE site_id = ? AND visible = 1 ORDER BY sort_order ASC", siteId), 3))
        as List<SiteBuffer>

  /**
   * Kind 1 returns null when no row has this id.
   */
  override suspend fun getById(id: String): SiteBuffer? =
    CoroutinesRoom.execute(database, false, createCancellationSignal(), SiteBufferQuery(this,
        query("SELECT * FROM site_buffers WHERE id = ?", id), 1)) as SiteBuffer?

  override suspend fun countBySite(siteId: String): Int =
    CoroutinesRoom.execute(database, false, createCancellationSignal(), SiteBufferQuery(this,
        query("SELECT COUNT(*) FROM site_buffers WHERE site_id = ?", siteId), 0)) as Int

  override suspend fun upsert(buffer: SiteBuffer) {
    CoroutinesRoom.execute(database, true, SiteBufferWriter(this, buffer, 1))
  }

  override suspend fun update(buffer: SiteBuffer) {
    CoroutinesRoom.execute(database, true) { database.runInTransaction { updateAdapter.f(buffer) } }
  }

  override suspend fun upsertAll(buffers: List<SiteBuffer>) {
    // The whole list goes through runInTransaction, so a failure on one buffer rolls back the
    // others written in that call.
    CoroutinesRoom.execute(database, true) { database.runInTransaction { upsertAdapter.g(buffers) } }
  }

  override suspend fun deleteById(id: String) {
    // The same task class serves both deletes: kind 0 takes an id and kind 1 a site id.
    CoroutinesRoom.execute(database, true, SiteBufferDelete(this, id, 0))
  }

  override suspend fun deleteBySite(siteId: String) {
    CoroutinesRoom.execute(database, true, SiteBufferDelete(this, siteId, 1))
  }

  override suspend fun setVisible(id: String, visible: Boolean) {
    // true binds 1 and false binds 0, then the id follows, matching the slot order of the visible
    // statement.
    CoroutinesRoom.execute(database, true) { app.data.local.runShared(database, visibleStatement) { bindLong(1, if (visible) 1L else 0L); bindString(2, id) } }
  }

  override suspend fun updateGeometrie(id: String, geometrie: String) {
    CoroutinesRoom.execute(database, true) { app.data.local.runShared(database, geometrieStatement) { bindString(1, geometrie); bindString(2, id) } }
  }
}
