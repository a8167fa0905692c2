package habitat.query

import com.jalvedex.app.data.local.entity.Photo
import java.time.Instant
import java.util.concurrent.Callable

/** Inserts one photo (INSERT OR REPLACE) in a transaction. [kind] 0: photos. */
class InsertCallable(
  private val dao: PhotosDaoImpl,
  @Suppress("UNUSED_PARAMETER") kind: Int,
  private val photo: Photo,
) : Callable<Unit> {
  override fun call() {
    dao.database.runInTransaction { dao.insertionAdapter.h(photo) }
  }
}

/**
 * Two-value updates of a photo by id. [kind] 1: legende and type_cliche (sync_status becomes
 * MODIFIED); any other kind: storage_path and updated_at.
 */
class StatementCallable(
  private val dao: PhotosDaoImpl,
  private val first: String?,
  private val second: Any?,
  private val id: String,
  private val kind: Int,
) : Callable<Unit> {
  override fun call() {
    val shared = if (kind == 1) dao.deleteAdapter else dao.storagePathUpdater
    val secondText = if (second is Instant) dao.converters.instantToString(second) else second as String?
    val _stmt = shared.acquire()
    try {
      if (first == null) _stmt.bindNull(1) else _stmt.bindString(1, first)
      if (secondText == null) _stmt.bindNull(2) else _stmt.bindString(2, secondText)
      _stmt.bindString(3, id)
      dao.database.runInTransaction { _stmt.executeUpdateDelete() }
    } finally {
      shared.release(_stmt)
    }
  }
}
