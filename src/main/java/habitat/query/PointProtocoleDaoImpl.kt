/*
 * Implements PointProtocoleDao over points_protocole, joined to sessions for passage counts and to
 * observations for species seen at a point. Most reads build a query through QueryFactory and run
 * it with ProtocoleQueryTask under the kind that fits the result shape. The missing-species read
 * uses an inline Callable instead, which reads the cursor by position and releases the statement
 * itself. Inserts go through ProtocoleWriteTask in a transaction.
 */
package habitat.query

import androidx.room.CoroutinesRoom
import androidx.room.SharedSQLiteStatement
import m3.u0_2
import androidx.room.util.createCancellationSignal
import app.ui.QueryFactory
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.PointProtocoleDao
import com.jalvedex.app.data.local.entity.PointProtocole
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for protocol points. Reads go through ProtocoleQueryTask (0 count, 2 one row, 3 a list
 * observed, 5 a list read once, 7 codes), writes through ProtocoleWriteTask (0 insert, 1 update).
 */
@Suppress("UNCHECKED_CAST")
class PointProtocoleDaoImpl(@JvmField val database: AppDatabase_Impl) : PointProtocoleDao {
  @JvmField val converters: Converters = Converters()

  @JvmField val insertionAdapter: EntityInsertAdapter = EntityInsertAdapter(database, this, 11)

  /**
   * Matches rows by the PointProtocole's id; the lambda's cast fails for any other type.
   */
  @JvmField val updateAdapter: RowUpdateAdapter =
    RowUpdateAdapter(database, insertionAdapter, { (it as PointProtocole).id })

  @JvmField val softDeleteStatement: SharedSQLiteStatement = SyncStatement(database, 1)

  override suspend fun insert(point: PointProtocole) {
    CoroutinesRoom.execute(database, true, ProtocoleWriteTask(this, point, 0))
  }

  override suspend fun getById(id: String): PointProtocole? {
    val _statement = QueryFactory.acquire(1, "SELECT * FROM points_protocole WHERE id = ?")
    _statement.bindString(1, id)
    // No deleted_at filter here, unlike the site reads.
    return CoroutinesRoom.execute(database, false, createCancellationSignal(), ProtocoleQueryTask(this, _statement, 2)) as PointProtocole?
  }

  override fun getBySite(siteId: String): Flow<List<PointProtocole>> {
    val _statement = QueryFactory.acquire(1,
        "SELECT * FROM points_protocole WHERE site_id = ? AND deleted_at IS NULL ORDER BY code ASC")
    _statement.bindString(1, siteId)
    // getBySite and getBySiteSync run the same SQL; only the kind (3 observed, 5 once) and the
    // return shape differ.
    return CoroutinesRoom.createFlow(database, false, arrayOf("points_protocole"), ProtocoleQueryTask(this, _statement, 3)) as Flow<List<PointProtocole>>
  }

  override suspend fun getBySiteSync(siteId: String): List<PointProtocole> {
    val _statement = QueryFactory.acquire(1,
        "SELECT * FROM points_protocole WHERE site_id = ? AND deleted_at IS NULL ORDER BY code ASC")
    _statement.bindString(1, siteId)
    return CoroutinesRoom.execute(database, false, createCancellationSignal(), ProtocoleQueryTask(this, _statement, 5)) as List<PointProtocole>
  }

  override suspend fun getCodesBySiteAndProtocole(siteId: String, typeProtocole: String): List<String> {
    val _statement = QueryFactory.acquire(2,
        "SELECT code FROM points_protocole WHERE site_id = ? AND type_protocole = ? ORDER BY code ASC")
    _statement.bindString(1, siteId)
    _statement.bindString(2, typeProtocole)
    return CoroutinesRoom.execute(database, false, createCancellationSignal(), ProtocoleQueryTask(this, _statement, 7)) as List<String>
  }

  override suspend fun countPassages(code: String): Int {
    // The match is on code alone, with no site condition, so every point with this code
    // contributes its non-deleted sessions.
    val _statement = QueryFactory.acquire(1,
        "SELECT COUNT(*) FROM sessions s INNER JOIN points_protocole p ON p.id = s.point_protocole_id WHERE p.code = ? AND s.deleted_at IS NULL")
    _statement.bindString(1, code)
    return CoroutinesRoom.execute(database, false, createCancellationSignal(), ProtocoleQueryTask(this, _statement, 0)) as Int
  }

  override suspend fun getEspecesManquantesPassages(pointProtocoleId: String, sessionId: String): List<EspeceManquante> {
    // Lists species seen present (absence = 0) in other non-deleted sessions of the same point,
    // minus those already recorded in sessionId. MIN(taxon_label) keeps one label per cd_nom.
    // Example: earlier sessions saw cd_nom 10 and 20 and the current session has 20, so only 10 is
    // returned.
    val _statement = QueryFactory.acquire(3, """
        SELECT o.cd_nom, MIN(o.taxon_label) FROM observations o
        INNER JOIN sessions s ON s.id = o.session_id
        WHERE s.point_protocole_id = ? AND s.id != ? AND s.deleted_at IS NULL
          AND o.deleted_at IS NULL AND o.absence = 0 AND o.cd_nom IS NOT NULL
          AND o.cd_nom NOT IN (
            SELECT cd_nom FROM observations WHERE session_id = ? AND deleted_at IS NULL AND cd_nom IS NOT NULL
          )
        GROUP BY o.cd_nom ORDER BY MIN(o.taxon_label)""")
    // sessionId is bound twice: once to exclude the current session from the passages, once for
    // the NOT IN subquery.
    _statement.bindString(1, pointProtocoleId)
    _statement.bindString(2, sessionId)
    _statement.bindString(3, sessionId)
    // This Callable releases _statement itself, in finally, after closing the cursor.
    return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable<List<EspeceManquante>> {
      val _cursor = u0_2.Z(database, _statement, false)
      try {
        ArrayList<EspeceManquante>(_cursor.count).apply {
          // Column 0 is cd_nom and column 1 is MIN(taxon_label), which is NULL only when every
          // label of that species is NULL.
          while (_cursor.moveToNext()) add(EspeceManquante(_cursor.getInt(0), if (_cursor.isNull(1)) null else _cursor.getString(1)))
        }
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }
}
