package calls

import androidx.room.SharedSQLiteStatement
import habitat.query.HabitatRefDaoImpl
import habitat.query.SectionsBranedorDaoImpl
import java.time.Instant
import java.util.concurrent.Callable

/** Runs a shared statement in a transaction after [bind]; the statement is always released. */
private fun run(db: androidx.room.RoomDatabase, shared: SharedSQLiteStatement, bind: androidx.sqlite.db.SupportSQLiteStatement.() -> Unit) {
  val _stmt = shared.acquire()
  try {
    _stmt.bind()
    db.runInTransaction { _stmt.executeUpdateDelete() }
  } finally {
    shared.release(_stmt)
  }
}

/** Empties the habitat reference ([kind] 5) in a transaction. */
class DaoCall(@Suppress("UNUSED_PARAMETER") kind: Int, private val dao: HabitatRefDaoImpl) : Callable<Unit> {
  override fun call() = run(dao.__db, dao.deleteAllStatement) {}
}

/** Inserts a batch into the habitat reference in a transaction: DaoCallable's kind 13. */
typealias DaoListCall = app.data.local.DaoCallable

/** Soft delete of a Branedor section ([kind] 9): deleted_at and updated_at take the instant (or its ISO text). */
class DaoArgsCall(
  @Suppress("UNUSED_PARAMETER") kind: Int,
  private val dao: SectionsBranedorDaoImpl,
  private val deletedAt: Any,
  private val id: String,
) : Callable<Unit> {
  override fun call() {
    val now = if (deletedAt is Instant) dao.converters.instantToString(deletedAt) else deletedAt as String?
    run(dao.__db, dao.softDeleteStatement) {
      if (now == null) bindNull(1) else bindString(1, now)
      if (now == null) bindNull(2) else bindString(2, now)
      bindString(3, id)
    }
  }
}
