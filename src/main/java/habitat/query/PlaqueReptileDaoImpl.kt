/*
 * Implements PlaquesReptileDao over plaques_reptiles. It reads a site's boards, live or once,
 * reads one board by id, and upserts a board. Site reads order boards by ordre and skip
 * soft-deleted ones, while getById has no deleted_at filter.
 */
package habitat.query

import androidx.room.CoroutinesRoom
import androidx.room.k_2
import androidx.room.util.createCancellationSignal
import app.ui.QueryFactory
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.PlaquesReptileDao
import com.jalvedex.app.data.local.entity.PlaqueReptile
import kotlinx.coroutines.flow.Flow

/** Room DAO for reptile boards. Reads go through PlaqueReptileReader (1 a list observed, 2 one row, 3 a list read once). */
@Suppress("UNCHECKED_CAST")
class PlaqueReptileDaoImpl(@JvmField val db: AppDatabase_Impl) : PlaquesReptileDao {
  @JvmField val converters: Converters = Converters()

  /**
   * Kind 10 insert adapter, also handed to the RowUpdateAdapter inside upsertionAdapter.
   */
  private val insertAdapter = EntityInsertAdapter(db, this, 10)

  @JvmField val upsertionAdapter: k_2<Any?> =
    k_2(insertAdapter, 0, RowUpdateAdapter(db, insertAdapter, { (it as PlaqueReptile).id }))

  override fun getBySite(siteId: String): Flow<List<PlaqueReptile>> {
    // QueryFactory.acquire takes the argument count first and the SQL second, the reverse of
    // RoomSQLiteQuery.acquire.
    val _statement = QueryFactory.acquire(1,
        "SELECT * FROM plaques_reptiles WHERE site_id = ? AND deleted_at IS NULL ORDER BY ordre ASC")
    _statement.bindString(1, siteId)
    // Re-runs on any write to plaques_reptiles.
    return CoroutinesRoom.createFlow(db, false, arrayOf("plaques_reptiles"), PlaqueReptileReader(this, _statement, 1)) as Flow<List<PlaqueReptile>>
  }

  override suspend fun getActiveBySite(siteId: String): List<PlaqueReptile> {
    val _statement = QueryFactory.acquire(1,
        "SELECT * FROM plaques_reptiles WHERE site_id = ? AND statut = 'ACTIVE' AND deleted_at IS NULL ORDER BY ordre ASC")
    _statement.bindString(1, siteId)
    return CoroutinesRoom.execute(db, false, createCancellationSignal(), PlaqueReptileReader(this, _statement, 3)) as List<PlaqueReptile>
  }

  override suspend fun getById(id: String): PlaqueReptile? {
    val _statement = QueryFactory.acquire(1, "SELECT * FROM plaques_reptiles WHERE id = ?")
    _statement.bindString(1, id)
    return CoroutinesRoom.execute(db, false, createCancellationSignal(), PlaqueReptileReader(this, _statement, 2)) as PlaqueReptile?
  }

  override suspend fun upsert(plaque: PlaqueReptile) {
    // TransactionCallable kind 1 with this DAO performs the board upsert inside execute's
    // transaction.
    CoroutinesRoom.execute(db, true, TransactionCallable(this, 1, plaque))
  }
}
