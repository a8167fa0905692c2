/*
 * Manages site sections in sections_branedor. Writes go through CoroutinesRoom.execute with the
 * transaction flag set. The per-site reads are Flows that rerun after any change to the table, and
 * they only see rows whose deleted_at is NULL, whereas getById has no such filter.
 */
package habitat.query

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import calls.DaoArgsCall
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.SectionsBranedorDao
import com.jalvedex.app.data.local.entity.SectionBranedor
import kotlinx.coroutines.flow.Flow

/** Implémentation Room de [SectionsBranedorDao] sur la table `sections_branedor`. */
@Suppress("UNCHECKED_CAST")
class SectionsBranedorDaoImpl(@JvmField val __db: AppDatabase_Impl) : SectionsBranedorDao {

  // The names TransactionCallable reads.
  @JvmField val db: AppDatabase_Impl = __db
  /**
   * Being a getter, this reads upsertAdapter on each access, so it returns the initialized value
   * even though it is declared before that property.
   */
  val upsertionAdapter get() = upsertAdapter

    val converters = Converters()

    val softDeleteStatement = DbUpdateStatement(__db, 15)

    /**
     * Built from DbUpsertInsertAdapter and DbUpsertUpdateAdapter, each given this DAO.
     */
    val upsertAdapter = androidx.room.k_2(DbUpsertInsertAdapter(__db, this, 15), 0, DbUpsertUpdateAdapter(__db, this, 10))

    override suspend fun upsert(branedor: SectionBranedor) {
        CoroutinesRoom.execute(__db, true, DbUpsertCall(this, 12, branedor))
    }

    override suspend fun upsertAll(transects: List<SectionBranedor>) {
        CoroutinesRoom.execute(__db, true, DbUpsertCall(this, 13, transects))
    }

    override suspend fun softDelete(id: String, deletedAt: String) {
        // deletedAt is passed before id. Both are Strings, so the compiler would not catch the two
        // being swapped.
        CoroutinesRoom.execute(__db, true, DaoArgsCall(9, this, deletedAt, id))
    }

    override fun getBySite(siteId: String): Flow<List<SectionBranedor>> {
        // Soft-deleted rows are excluded. Since the Flow reruns on table changes, a soft-deleted
        // section drops out of the next emission.
        val query = RoomSQLiteQuery.acquire("""
        SELECT * FROM sections_branedor 
        WHERE site_id = ? AND deleted_at IS NULL 
        ORDER BY numero ASC
    """, 1)
        query.bindString(1, siteId)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("sections_branedor"), SectionsBranedorQuery(this, query, 2)) as Flow<List<SectionBranedor>>
    }

    override suspend fun getById(id: String): SectionBranedor? {
        // There is no deleted_at filter, so a soft-deleted section is still returned here.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM sections_branedor WHERE id = ?", 1)
        query.bindString(1, id)
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, signal, SectionsBranedorQuery(this, query, 1)) as SectionBranedor?
    }

    override fun countBySite(siteId: String): Flow<Int> {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM sections_branedor WHERE site_id = ? AND deleted_at IS NULL", 1)
        query.bindString(1, siteId)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("sections_branedor"), SectionsBranedorQuery(this, query, 0)) as Flow<Int>
    }

    override fun longueurTotale(siteId: String): Flow<Int> {
        // COALESCE turns the NULL that SUM gives for no rows into 0. For example, sections of 120
        // and 80 give 200, and a site with only deleted sections gives 0.
        val query = RoomSQLiteQuery.acquire("SELECT COALESCE(SUM(longueur_m), 0) FROM sections_branedor WHERE site_id = ? AND deleted_at IS NULL", 1)
        query.bindString(1, siteId)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("sections_branedor"), SectionsBranedorQuery(this, query, 3)) as Flow<Int>
    }

    companion object
}
