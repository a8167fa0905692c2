/*
 * Builds each read as a RoomSQLiteQuery with its string arguments bound, wraps it in a
 * SessionQuery with a kind number and hands it to CoroutinesRoom. createFlow serves reads that
 * re-run when the sessions table changes, and execute with a cancellation signal serves one-shot
 * reads. Writes go through execute with its second argument set to true. Every task object
 * receives the DAO itself, which is why the adapters, the statement and the converters are public
 * fields.
 */
package habitat.query

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.SessionsDao
import com.jalvedex.app.data.local.entity.Session
import java.time.Instant
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for survey sessions. Reads go through SessionQuery (0 count observed, 2 a list observed,
 * 4 a list read once, 5 one row), writes through SessionWriteTask (0 insert) and SiteBufferUpdate
 * (1 status update).
 */
@Suppress("UNCHECKED_CAST")
class SessionDaoImpl(@JvmField val database: AppDatabase_Impl) : SessionsDao {
  @JvmField val db: RoomDatabase = database

  @JvmField val converters: Converters = Converters()

  /**
   * Its INSERT text also sets the table and column list of the delete and update adapters below.
   */
  @JvmField val insertionAdapter: EntityInsertAdapter = EntityInsertAdapter(database, this, 17)

  /**
   * Binds only the session's id into DELETE ... WHERE id = ?; the lambda's cast throws
   * ClassCastException for anything but a Session.
   */
  @JvmField val deletionAdapter: RowUpdateAdapter =
    RowUpdateAdapter(database, insertionAdapter, { (it as Session).id }, delete = true)

  /**
   * UPDATE OR ABORT sets each inserted column in insert order and binds the id after them; with n
   * columns the id goes to slot n + 1.
   */
  private val updateAdapter = RowUpdateAdapter(database, insertionAdapter, { (it as Session).id })

  @JvmField val updateStatutStatement: SharedSQLiteStatement = SyncStatement(database, 16)

  /**
   * Bind slots are 1-based and follow vararg order: getHorsProtocoleToday binds siteId to slot 1
   * and today to slot 2.
   */
  private fun query(sql: String, vararg args: String): RoomSQLiteQuery {
    val _statement = RoomSQLiteQuery.acquire(sql, args.size)
    args.forEachIndexed { i, a -> _statement.bindString(i + 1, a) }
    return _statement
  }

  override fun getBySite(siteId: String): Flow<List<Session>> =
    CoroutinesRoom.createFlow(database, false, arrayOf("sessions"), SessionQuery(this,
        query("SELECT * FROM sessions WHERE site_id = ? ORDER BY date_debut DESC", siteId), 2))
        as Flow<List<Session>>

  override suspend fun getById(id: String): Session? =
    CoroutinesRoom.execute(database, false, createCancellationSignal(), SessionQuery(this,
        query("SELECT * FROM sessions WHERE id = ?", id), 5)) as Session?

  override suspend fun getBySiteSync(siteId: String): List<Session> =
    CoroutinesRoom.execute(database, false, createCancellationSignal(), SessionQuery(this,
        query("SELECT * FROM sessions WHERE site_id = ? ORDER BY date_debut DESC", siteId), 4))
        as List<Session>

  override fun countBySite(siteId: String): Flow<Int> =
    CoroutinesRoom.createFlow(database, false, arrayOf("sessions"), SessionQuery(this,
        query("SELECT COUNT(*) FROM sessions WHERE site_id = ?", siteId), 0)) as Flow<Int>

  override suspend fun insert(session: Session) {
    CoroutinesRoom.execute(database, true, SessionWriteTask(this, session, 0))
  }

  override suspend fun update(session: Session) {
    CoroutinesRoom.execute(database, true) { database.runInTransaction { updateAdapter.f(session) } }
  }

  override fun getByMesure(mesureId: String): Flow<List<Session>> =
    CoroutinesRoom.createFlow(database, false, arrayOf("sessions"), SessionQuery(this,
        query("SELECT * FROM sessions WHERE mesure_id = ? ORDER BY date_debut DESC", mesureId), 2))
        as Flow<List<Session>>

  /**
   * today is compared with date(date_debut), so it must be text in SQLite's yyyy-MM-dd form; only
   * TERMINE sessions of type HORS_PROTOCOLE are returned, oldest first.
   */
  override suspend fun getHorsProtocoleToday(siteId: String, today: String): List<Session> =
    CoroutinesRoom.execute(database, false, createCancellationSignal(), SessionQuery(this,
        query("SELECT * FROM sessions WHERE site_id = ? AND type = 'HORS_PROTOCOLE' AND date(date_debut) = ? AND statut = 'TERMINE' ORDER BY date_debut ASC",
            siteId, today), 4)) as List<Session>

  /**
   * LIMIT 1 with kind 5 gives that day's latest session, or null when there is none.
   */
  override suspend fun getLatestBySiteAndDate(siteId: String, today: String): Session? =
    CoroutinesRoom.execute(database, false, createCancellationSignal(), SessionQuery(this,
        query("SELECT * FROM sessions WHERE site_id = ? AND date(date_debut) = ? ORDER BY date_debut DESC LIMIT 1",
            siteId, today), 5)) as Session?

  override suspend fun getTermineesBySiteSync(siteId: String): List<Session> =
    CoroutinesRoom.execute(database, false, createCancellationSignal(), SessionQuery(this,
        query("SELECT * FROM sessions WHERE site_id = ? AND statut = 'TERMINE' AND deleted_at IS NULL ORDER BY date_debut DESC", siteId), 4))
        as List<Session>

  override suspend fun updateStatut(id: String, statut: String, dateFin: LocalDateTime?, now: Instant) {
    // SiteBufferUpdate receives statut, dateFin, now and id in that order, with kind 1.
    CoroutinesRoom.execute(database, true, SiteBufferUpdate(this, statut, dateFin, now, id, 1))
  }
}
