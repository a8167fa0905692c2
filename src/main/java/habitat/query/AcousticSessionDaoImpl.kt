/*
 * Reads and writes rows of sessions_acoustiques and computes per-session summaries over
 * contacts_acoustiques through Room. Writes go through one adapter inside an explicit transaction.
 * Single lookups run once as suspend calls. List and summary queries return Flows that Room
 * re-runs whenever one of the named tables changes. Each query binds its arguments into a pooled
 * RoomSQLiteQuery up front, then either releases it after a one-shot read or keeps it for the
 * Flow's lifetime and releases it when the callable is finalized. Session rows are mapped by
 * readSessionsAcoustiques using the shared converters.
 */
package habitat.query

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.SessionsAcoustiquesDao
import com.jalvedex.app.data.local.entity.SessionAcoustique
import java.time.Instant
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

class AcousticSessionDaoImpl(__db: AppDatabase_Impl) : SessionsAcoustiquesDao {
  // The names TransactionCallable reads.
  @JvmField val db: AppDatabase_Impl = __db
  /**
   * Alias of entityAdapter under another name. Because it is a getter, it reads entityAdapter on
   * each access, so it does not depend on entityAdapter being declared first.
   */
  val upsertionAdapter get() = entityAdapter

    /**
     * Passed to readSessionsAcoustiques so that every mapped row goes through this one instance.
     */
    @JvmField val converters: Converters = Converters()

    /**
     * Same instance as db. Every transaction and query in this class runs against it.
     */
    @JvmField val database: AppDatabase_Impl = __db

    /**
     * Built from an insert adapter and an update adapter, both given the database and this DAO.
     * The integer arguments are passed through as they stand. Within this class, upsert is the
     * only caller.
     */
    val entityAdapter = androidx.room.k_2(EntityInsertAdapter(__db, this, 16), 0, EntityUpdater(__db, this, 11))

    /**
     * Runs on Room's write path (inTransaction = true) and wraps the adapter call in its own
     * transaction. If the adapter throws, setTransactionSuccessful is skipped and endTransaction
     * rolls the change back, so the row is written either fully or not at all.
     */
    override suspend fun upsert(acoustique: SessionAcoustique) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                entityAdapter.upsert(acoustique)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /**
     * Emits the non-deleted acoustic sessions of one session, earliest heure_debut first, and
     * emits again after any write to sessions_acoustiques. The statement is bound once and reused
     * by every re-run, so it cannot be released after a single call.
     */
    override fun getBySession(sessionId: String): Flow<List<SessionAcoustique>> {
        val _sql = "SELECT * FROM sessions_acoustiques WHERE session_id = ? AND deleted_at IS NULL ORDER BY heure_debut ASC"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, sessionId)
        return CoroutinesRoom.createFlow(database, false, arrayOf("sessions_acoustiques"), object : Callable<List<SessionAcoustique>> {
            override fun call(): List<SessionAcoustique> {
                val _cursor = query(database, _statement, false, null)
                try {
                    return readSessionsAcoustiques(_cursor, converters)
                } finally {
                    _cursor.close()
                }
            }

            // The callable is only collected once no further Flow re-run can use the shared
            // statement, so this is where the statement is released.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * One-shot read by id with no deleted_at filter, so a soft-deleted session is still returned.
     * The cancellation signal lets Room abort the query when the calling coroutine is cancelled.
     * If several rows match, only the first is kept; if none match, the result is null.
     */
    override suspend fun getById(id: String): SessionAcoustique? {
        val _sql = "SELECT * FROM sessions_acoustiques WHERE id = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, id)
        val _cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, object : Callable<SessionAcoustique?> {
            override fun call(): SessionAcoustique? {
                val _cursor = query(database, _statement, false, null)
                try {
                    return readSessionsAcoustiques(_cursor, converters).firstOrNull()
                } finally {
                    _cursor.close()
                    // Released in finally rather than in finalize because this statement serves
                    // exactly one run.
                    _statement.release()
                }
            }
        })
    }

    /**
     * Emits how many distinct taxon_label values the non-deleted contacts of one acoustic session
     * have; COUNT(DISTINCT) skips NULL labels. Example: labels A, A, B plus a deleted C give 2.
     * Only contacts_acoustiques is observed, because no other table appears in the query.
     */
    override fun countTaxonsByAcousticSession(acousticSessionId: String): Flow<Int> {
        val _sql = "\n" +
                "        SELECT COUNT(DISTINCT c.taxon_label)\n" +
                "        FROM contacts_acoustiques c\n" +
                "        WHERE c.session_acoustique_id = ? AND c.deleted_at IS NULL\n" +
                "    "
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, acousticSessionId)
        return CoroutinesRoom.createFlow(database, false, arrayOf("contacts_acoustiques"), object : Callable<Int> {
            override fun call(): Int {
                val _cursor = query(database, _statement, false, null)
                try {
                    val _result: Int
                    // An aggregate without GROUP BY returns exactly one row, so the 0 branch only
                    // covers a cursor that unexpectedly has no row.
                    if (_cursor.moveToFirst()) {
                        _result = _cursor.getInt(0)
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * The same distinct count, taken across every acoustic session joined to the given session_id.
     * A taxon seen under two acoustic sessions of that session counts once. Only the contacts'
     * deleted_at is tested. Both tables are observed, so changing an acoustic session's session_id
     * also triggers a new emission.
     */
    override fun countTaxonsByInventaire(inventaireSessionId: String): Flow<Int> {
        val _sql = "\n" +
                "        SELECT COUNT(DISTINCT c.taxon_label)\n" +
                "        FROM contacts_acoustiques c\n" +
                "        JOIN sessions_acoustiques s ON c.session_acoustique_id = s.id\n" +
                "        WHERE s.session_id = ? AND c.deleted_at IS NULL\n" +
                "    "
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, inventaireSessionId)
        return CoroutinesRoom.createFlow(database, false, arrayOf("contacts_acoustiques", "sessions_acoustiques"), object : Callable<Int> {
            override fun call(): Int {
                val _cursor = query(database, _statement, false, null)
                try {
                    val _result: Int
                    if (_cursor.moveToFirst()) {
                        _result = _cursor.getInt(0)
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Sums nb_contacts over the non-deleted contacts of one acoustic session. SUM over no rows is
     * NULL, and COALESCE turns that into 0. Example: contacts of 3 and 5 plus a deleted one of 2
     * give 8.
     */
    override fun totalContactsByAcousticSession(acousticSessionId: String): Flow<Int> {
        val _sql = "\n" +
                "        SELECT COALESCE(SUM(c.nb_contacts), 0)\n" +
                "        FROM contacts_acoustiques c\n" +
                "        WHERE c.session_acoustique_id = ? AND c.deleted_at IS NULL\n" +
                "    "
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, acousticSessionId)
        return CoroutinesRoom.createFlow(database, false, arrayOf("contacts_acoustiques"), object : Callable<Int> {
            override fun call(): Int {
                val _cursor = query(database, _statement, false, null)
                try {
                    val _result: Int
                    if (_cursor.moveToFirst()) {
                        _result = _cursor.getInt(0)
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * The same total, summed across every acoustic session joined to the given session_id. As in
     * countTaxonsByInventaire, only the contacts' deleted_at is checked and both tables are
     * observed.
     */
    override fun totalContactsByInventaire(inventaireSessionId: String): Flow<Int> {
        val _sql = "\n" +
                "        SELECT COALESCE(SUM(c.nb_contacts), 0)\n" +
                "        FROM contacts_acoustiques c\n" +
                "        JOIN sessions_acoustiques s ON c.session_acoustique_id = s.id\n" +
                "        WHERE s.session_id = ? AND c.deleted_at IS NULL\n" +
                "    "
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, inventaireSessionId)
        return CoroutinesRoom.createFlow(database, false, arrayOf("contacts_acoustiques", "sessions_acoustiques"), object : Callable<Int> {
            override fun call(): Int {
                val _cursor = query(database, _statement, false, null)
                try {
                    val _result: Int
                    if (_cursor.moveToFirst()) {
                        _result = _cursor.getInt(0)
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Emits the highest activity level among the non-deleted contacts of one acoustic session.
     * CASE tests its WHEN branches in order and stops at the first that holds, so the branch order
     * sets the ranking. Example: contacts at FAIBLE and FORTE give FORTE. With no contacts, or
     * only other niveau_activite values, the result is NULL.
     */
    override fun maxActivityLevel(acousticSessionId: String): Flow<String?> {
        val _sql = "\n" +
                "        SELECT CASE\n" +
                "            WHEN EXISTS(SELECT 1 FROM contacts_acoustiques WHERE session_acoustique_id = ? AND niveau_activite = 'TRES_FORTE' AND deleted_at IS NULL) THEN 'TRES_FORTE'\n" +
                "            WHEN EXISTS(SELECT 1 FROM contacts_acoustiques WHERE session_acoustique_id = ? AND niveau_activite = 'FORTE' AND deleted_at IS NULL) THEN 'FORTE'\n" +
                "            WHEN EXISTS(SELECT 1 FROM contacts_acoustiques WHERE session_acoustique_id = ? AND niveau_activite = 'MODEREE' AND deleted_at IS NULL) THEN 'MODEREE'\n" +
                "            WHEN EXISTS(SELECT 1 FROM contacts_acoustiques WHERE session_acoustique_id = ? AND niveau_activite = 'FAIBLE' AND deleted_at IS NULL) THEN 'FAIBLE'\n" +
                "            ELSE NULL\n" +
                "        END\n" +
                "    "
        // Four placeholders, one per EXISTS subquery, all bound to the same id. Adding a level
        // means raising this count and binding one more index.
        val _statement = RoomSQLiteQuery.acquire(_sql, 4)
        var _argIndex = 1
        _statement.bindString(_argIndex, acousticSessionId)
        _argIndex = 2
        _statement.bindString(_argIndex, acousticSessionId)
        _argIndex = 3
        _statement.bindString(_argIndex, acousticSessionId)
        _argIndex = 4
        _statement.bindString(_argIndex, acousticSessionId)
        return CoroutinesRoom.createFlow(database, false, arrayOf("contacts_acoustiques"), object : Callable<String?> {
            override fun call(): String? {
                val _cursor = query(database, _statement, false, null)
                try {
                    val _result: String?
                    if (_cursor.moveToFirst()) {
                        // The single row carries NULL in the ELSE case, and this check is what
                        // turns it into null.
                        if (_cursor.isNull(0)) {
                            _result = null
                        } else {
                            _result = _cursor.getString(0)
                        }
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    companion object
}
