/*
 * Implements ContactsAcoustiquesDao on Room for the contacts_acoustiques table. Every write runs
 * through CoroutinesRoom.execute with inTransaction true. The session list is a Flow that Room
 * runs again whenever contacts_acoustiques is invalidated. delete(contact) takes a different path
 * from deleteById: it hands the entity to deleteAdapter inside runInTransaction instead of going
 * through a DaoCallable.
 */
package habitat.query

import androidx.room.CoroutinesRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.E_2
import androidx.room.RoomSQLiteQuery
import androidx.room.k_2
import app.data.local.DaoCallable
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.ContactsAcoustiquesDao
import com.jalvedex.app.data.local.entity.ContactAcoustique
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for the contacts of a bat acoustic session. Reads and writes go through DaoCallable
 * (3 delete by id with updateAdapter, 4 the contacts of a session, 5 upsert).
 */
@Suppress("UNCHECKED_CAST")
class ContactAcoustiqueDaoImpl(@JvmField val db: AppDatabase_Impl) : ContactsAcoustiquesDao {
  @JvmField val converters: Converters = Converters()

  /**
   * Kind 0 adapter, passed to both RowUpdateAdapters below.
   */
  private val insertAdapter = EntityInsertAdapter(db, this, 0)

  @JvmField val upsertAdapter: k_2<Any?> =
    k_2(insertAdapter, 0, RowUpdateAdapter(db, insertAdapter, { (it as ContactAcoustique).id }))

  /**
   * The id lambda casts its argument, so anything other than a ContactAcoustique fails at the
   * cast.
   */
  private val deleteAdapter = RowUpdateAdapter(db, insertAdapter, { (it as ContactAcoustique).id }, delete = true)

  /** DELETE by id */
  @JvmField val updateAdapter: E_2 = E_2.of(db, MutationStatement(db, 1))

  @JvmField val softDeleteStatement: SharedSQLiteStatement = MutationStatement(db, 0)

  override fun getBySessionAcoustique(sessionAcoustiqueId: String): Flow<List<ContactAcoustique>> {
    // Soft-deleted contacts are left out; contacts with the same heure keep their creation order.
    val _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM contacts_acoustiques WHERE session_acoustique_id = ? AND deleted_at IS NULL ORDER BY heure ASC, created_at ASC", 1)
    _statement.bindString(1, sessionAcoustiqueId)
    // The table array names what invalidates the flow; any write to contacts_acoustiques runs the
    // query again.
    return CoroutinesRoom.createFlow(db, false, arrayOf("contacts_acoustiques"), DaoCallable(_statement, 4, this))
        as Flow<List<ContactAcoustique>>
  }

  override suspend fun upsert(contact: ContactAcoustique) {
    CoroutinesRoom.execute(db, true, DaoCallable(contact, 5, this))
  }

  override suspend fun delete(contact: ContactAcoustique) {
    CoroutinesRoom.execute(db, true) { db.runInTransaction { deleteAdapter.f(contact) } }
  }

  override suspend fun deleteById(id: String) {
    CoroutinesRoom.execute(db, true, DaoCallable(id, 3, this))
  }
}
