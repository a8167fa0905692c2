/*
 * Each read binds its arguments into a RoomSQLiteQuery and hands it to PassageQueryCallable,
 * either as an observed flow on sites_comptage_passage or as a one-shot execute with a
 * cancellation signal. A row counts as active while deleted_at is NULL. Soft delete and restore
 * both go through ProtocoleTimestampTask with the same now and id; only the kind differs. The DAO
 * is passed to each task, which is why its adapters and converters are public fields, some of them
 * under two names.
 */
package habitat.query

import androidx.room.CoroutinesRoom
import androidx.room.E_2
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.SitesComptagePassageDao
import com.jalvedex.app.data.local.entity.SiteComptagePassage
import java.time.Instant
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for migration count points. Reads go through PassageQueryCallable (0 count, 1 a list
 * observed, 2 a list read once, 3 one row), soft delete and restore through ProtocoleTimestampTask
 * (1 soft delete with updateAdapter, 0 restore with deleteAdapter).
 */
@Suppress("UNCHECKED_CAST")
class SitesComptagePassageDaoImpl(@JvmField val __db: AppDatabase_Impl) : SitesComptagePassageDao {
  @JvmField val database: AppDatabase_Impl = __db

  @JvmField val db: AppDatabase_Impl = __db

  @JvmField val converters: Converters = Converters()

  @JvmField val __converters: Converters = converters

  @JvmField val insertionAdapter: EntityInsertAdapter = EntityInsertAdapter(__db, this, 19)

  /**
   * Both timestamp adapters wrap their own SyncStatement on the same database.
   */
  @JvmField val updateAdapter: E_2 = E_2.of(__db, SyncStatement(__db, 21))

  @JvmField val deleteAdapter: E_2 = E_2.of(__db, SyncStatement(__db, 22))

  private fun query(sql: String, vararg args: String?): RoomSQLiteQuery {
    val _statement = RoomSQLiteQuery.acquire(sql, args.size)
    // A null argument is bound as SQL NULL rather than as text.
    args.forEachIndexed { i, a -> if (a == null) _statement.bindNull(i + 1) else _statement.bindString(i + 1, a) }
    return _statement
  }

  override fun getActifsBySite(siteId: String): Flow<List<SiteComptagePassage>> =
    CoroutinesRoom.createFlow(__db, false, arrayOf("sites_comptage_passage"), PassageQueryCallable(this,
        query("SELECT * FROM sites_comptage_passage WHERE site_id = ? AND deleted_at IS NULL ORDER BY created_at ASC", siteId), 1))
        as Flow<List<SiteComptagePassage>>

  /**
   * Unlike getActifsBySite, this includes soft-deleted rows, sorted by name and then by creation
   * time.
   */
  override fun getBySite(siteId: String): Flow<List<SiteComptagePassage>> =
    CoroutinesRoom.createFlow(__db, false, arrayOf("sites_comptage_passage"), PassageQueryCallable(this,
        query("SELECT * FROM sites_comptage_passage WHERE site_id = ? ORDER BY nom ASC, created_at ASC", siteId), 1))
        as Flow<List<SiteComptagePassage>>

  override suspend fun getActifsBySiteOnce(siteId: String): List<SiteComptagePassage> =
    CoroutinesRoom.execute(__db, false, createCancellationSignal(), PassageQueryCallable(this,
        query("SELECT * FROM sites_comptage_passage WHERE site_id = ? AND deleted_at IS NULL ORDER BY created_at ASC", siteId), 2))
        as List<SiteComptagePassage>

  /**
   * With a null userId, created_by = NULL is never true in SQL, so only rows whose created_by IS
   * NULL come back; with an id, that user's rows come back along with those rows.
   */
  override suspend fun getAllForUser(userId: String?): List<SiteComptagePassage> =
    CoroutinesRoom.execute(__db, false, createCancellationSignal(), PassageQueryCallable(this,
        query("SELECT * FROM sites_comptage_passage WHERE deleted_at IS NULL AND (created_by = ? OR created_by IS NULL) ORDER BY nom ASC", userId), 2))
        as List<SiteComptagePassage>

  /**
   * Counts only active rows, so a soft delete lowers the emitted count.
   */
  override fun countBySite(siteId: String): Flow<Int> =
    CoroutinesRoom.createFlow(__db, false, arrayOf("sites_comptage_passage"), PassageQueryCallable(this,
        query("SELECT COUNT(*) FROM sites_comptage_passage WHERE site_id = ? AND deleted_at IS NULL", siteId), 0))
        as Flow<Int>

  /**
   * There is no deleted_at filter, so a soft-deleted row is still returned.
   */
  override suspend fun getById(id: String): SiteComptagePassage? =
    CoroutinesRoom.execute(__db, false, createCancellationSignal(), PassageQueryCallable(this,
        query("SELECT * FROM sites_comptage_passage WHERE id = ?", id), 3)) as SiteComptagePassage?

  override suspend fun upsert(site: SiteComptagePassage) {
    CoroutinesRoom.execute(__db, true, TransactionCallable(this, 16, site))
  }

  override suspend fun softDelete(id: String, now: Instant) {
    CoroutinesRoom.execute(__db, true, ProtocoleTimestampTask(this, now, id, 1))
  }

  override suspend fun restore(id: String, now: Instant) {
    CoroutinesRoom.execute(__db, true, ProtocoleTimestampTask(this, now, id, 0))
  }
}
