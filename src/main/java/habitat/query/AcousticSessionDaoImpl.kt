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

/**
 * DAO for sessions_acoustiques. Its counts and activity level are read-only aggregates over
 * contacts_acoustiques rows linked by session_acoustique_id.
 */
class AcousticSessionDaoImpl(__db: AppDatabase_Impl) : SessionsAcoustiquesDao {
  // The names TransactionCallable reads.
  val db: AppDatabase_Impl get() = database
  val upsertionAdapter get() = entityAdapter

    /**
     * Each DAO builds its own Converters, which turns the instant columns to and from text.
     */
    val converters: Converters = Converters()

    val database: AppDatabase_Impl = __db

    /**
     * Room's EntityUpsertionAdapter tries the insert first and runs the update only when the
     * insert fails on a unique-key conflict. Other insert failures are rethrown.
     */
    val entityAdapter = androidx.room.k_2(EntityInsertAdapter(__db, this, 16), 0, EntityUpdater(__db, this, 11))

    /**
     * Passing true to CoroutinesRoom.execute runs the block on Room's transaction dispatcher. If
     * upsert throws, setTransactionSuccessful is skipped and endTransaction in the finally block
     * rolls the write back.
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
     * Soft-deleted sessions are excluded. heure_debut is nullable text, so an ascending sort
     * compares strings and puts NULL values before all others.
     */
    override fun getBySession(sessionId: String): Flow<List<SessionAcoustique>> {
        val _sql = "SELECT * FROM sessions_acoustiques WHERE session_id = ? AND deleted_at IS NULL ORDER BY heure_debut ASC"
        // The second argument to acquire is the number of placeholders in the SQL, here one.
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, sessionId)
        // The flow runs the query again whenever sessions_acoustiques is invalidated. Writes to
        // contacts_acoustiques do not re-emit this list.
        return CoroutinesRoom.createFlow(database, false, arrayOf("sessions_acoustiques"), object : Callable<List<SessionAcoustique>> {
            override fun call(): List<SessionAcoustique> {
                val _cursor = query(database, _statement, false, null)
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                    val _columnIndexOfSessionId = getColumnIndexOrThrow(_cursor, "session_id")
                    val _columnIndexOfPointControleId = getColumnIndexOrThrow(_cursor, "point_controle_id")
                    val _columnIndexOfTypeDetecteur = getColumnIndexOrThrow(_cursor, "type_detecteur")
                    val _columnIndexOfModeleDetecteur = getColumnIndexOrThrow(_cursor, "modele_detecteur")
                    val _columnIndexOfHeureDebut = getColumnIndexOrThrow(_cursor, "heure_debut")
                    val _columnIndexOfHeureFin = getColumnIndexOrThrow(_cursor, "heure_fin")
                    val _columnIndexOfConditionsMeteo = getColumnIndexOrThrow(_cursor, "conditions_meteo")
                    val _columnIndexOfTemperatureC = getColumnIndexOrThrow(_cursor, "temperature_c")
                    val _columnIndexOfVentBeaufort = getColumnIndexOrThrow(_cursor, "vent_beaufort")
                    val _columnIndexOfNebulositePct = getColumnIndexOrThrow(_cursor, "nebulosite_pct")
                    val _columnIndexOfNotes = getColumnIndexOrThrow(_cursor, "notes")
                    val _columnIndexOfCreatedAt = getColumnIndexOrThrow(_cursor, "created_at")
                    val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_cursor, "updated_at")
                    val _columnIndexOfSyncStatus = getColumnIndexOrThrow(_cursor, "sync_status")
                    val _columnIndexOfSyncVersion = getColumnIndexOrThrow(_cursor, "sync_version")
                    val _columnIndexOfDeletedAt = getColumnIndexOrThrow(_cursor, "deleted_at")
                    // The list is pre-sized from the cursor row count.
                    val _result = ArrayList<SessionAcoustique>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        val _tmpId: String = _cursor.getString(_columnIndexOfId)
                        val _tmpSessionId: String = _cursor.getString(_columnIndexOfSessionId)
                        val _tmpPointControleId: String? = if (_cursor.isNull(_columnIndexOfPointControleId)) null else _cursor.getString(_columnIndexOfPointControleId)
                        val _tmpTypeDetecteur: String = _cursor.getString(_columnIndexOfTypeDetecteur)
                        val _tmpModeleDetecteur: String? = if (_cursor.isNull(_columnIndexOfModeleDetecteur)) null else _cursor.getString(_columnIndexOfModeleDetecteur)
                        val _tmpHeureDebut: String? = if (_cursor.isNull(_columnIndexOfHeureDebut)) null else _cursor.getString(_columnIndexOfHeureDebut)
                        val _tmpHeureFin: String? = if (_cursor.isNull(_columnIndexOfHeureFin)) null else _cursor.getString(_columnIndexOfHeureFin)
                        val _tmpConditionsMeteo: String? = if (_cursor.isNull(_columnIndexOfConditionsMeteo)) null else _cursor.getString(_columnIndexOfConditionsMeteo)
                        val _tmpTemperatureC: Double? = if (_cursor.isNull(_columnIndexOfTemperatureC)) null else _cursor.getDouble(_columnIndexOfTemperatureC)
                        // toInt() keeps the low 32 bits of the stored Long, so a value outside the
                        // Int range comes back wrapped.
                        val _tmpVentBeaufort: Int? = if (_cursor.isNull(_columnIndexOfVentBeaufort)) null else _cursor.getLong(_columnIndexOfVentBeaufort).toInt()
                        val _tmpNebulositePct: Int? = if (_cursor.isNull(_columnIndexOfNebulositePct)) null else _cursor.getLong(_columnIndexOfNebulositePct).toInt()
                        val _tmpNotes: String? = if (_cursor.isNull(_columnIndexOfNotes)) null else _cursor.getString(_columnIndexOfNotes)
                        val _tmp: String? = if (_cursor.isNull(_columnIndexOfCreatedAt)) null else _cursor.getString(_columnIndexOfCreatedAt)
                        // A NULL created_at, or a null result from the converter, throws
                        // IllegalStateException. That fails the whole emission rather than
                        // skipping the row.
                        val _tmpCreatedAt: Instant = converters.stringToInstant(_tmp)
                            ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but found NULL value for column 'created_at' (SQLite value is NULL).")
                        val _tmp_1: String? = if (_cursor.isNull(_columnIndexOfUpdatedAt)) null else _cursor.getString(_columnIndexOfUpdatedAt)
                        val _tmpUpdatedAt: Instant = converters.stringToInstant(_tmp_1)
                            ?: throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but found NULL value for column 'updated_at' (SQLite value is NULL).")
                        val _tmpSyncStatus: String = _cursor.getString(_columnIndexOfSyncStatus)
                        val _tmpSyncVersion: Int = _cursor.getLong(_columnIndexOfSyncVersion).toInt()
                        val _tmp_2: String? = if (_cursor.isNull(_columnIndexOfDeletedAt)) null else _cursor.getString(_columnIndexOfDeletedAt)
                        val _tmpDeletedAt: Instant? = converters.stringToInstant(_tmp_2)
                        _result.add(SessionAcoustique(_tmpId,_tmpSessionId,_tmpPointControleId,_tmpTypeDetecteur,_tmpModeleDetecteur,_tmpHeureDebut,_tmpHeureFin,_tmpConditionsMeteo,_tmpTemperatureC,_tmpVentBeaufort,_tmpNebulositePct,_tmpNotes,_tmpCreatedAt,_tmpUpdatedAt,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt))
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // One bound statement is re-run for every emission, so it is released only when the
            // callable is finalized, not after each query.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Unlike getBySession, this query has no deleted_at filter, so a soft-deleted session is still
     * returned. It runs once per call rather than observing the table.
     */
    override suspend fun getById(id: String): SessionAcoustique? {
        val _sql = "SELECT * FROM sessions_acoustiques WHERE id = ?"
        val _statement = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex = 1
        _statement.bindString(_argIndex, id)
        // The signal lets cancelling the calling coroutine abort the running query.
        val _cancellationSignal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _cancellationSignal, object : Callable<SessionAcoustique?> {
            override fun call(): SessionAcoustique? {
                val _cursor = query(database, _statement, false, null)
                try {
                    val _columnIndexOfId = getColumnIndexOrThrow(_cursor, "id")
                    val _columnIndexOfSessionId = getColumnIndexOrThrow(_cursor, "session_id")
                    val _columnIndexOfPointControleId = getColumnIndexOrThrow(_cursor, "point_controle_id")
                    val _columnIndexOfTypeDetecteur = getColumnIndexOrThrow(_cursor, "type_detecteur")
                    val _columnIndexOfModeleDetecteur = getColumnIndexOrThrow(_cursor, "modele_detecteur")
                    val _columnIndexOfHeureDebut = getColumnIndexOrThrow(_cursor, "heure_debut")
                    val _columnIndexOfHeureFin = getColumnIndexOrThrow(_cursor, "heure_fin")
                    val _columnIndexOfConditionsMeteo = getColumnIndexOrThrow(_cursor, "conditions_meteo")
                    val _columnIndexOfTemperatureC = getColumnIndexOrThrow(_cursor, "temperature_c")
                    val _columnIndexOfVentBeaufort = getColumnIndexOrThrow(_cursor, "vent_beaufort")
                    val _columnIndexOfNebulositePct = getColumnIndexOrThrow(_cursor, "nebulosite_pct")
                    val _columnIndexOfNotes = getColumnIndexOrThrow(_cursor, "notes")
                    val _columnIndexOfCreatedAt = getColumnIndexOrThrow(_cursor, "created_at")
                    val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_cursor, "updated_at")
                    val _columnIndexOfSyncStatus = getColumnIndexOrThrow(_cursor, "sync_status")
                    val _columnIndexOfSyncVersion = getColumnIndexOrThrow(_cursor, "sync_version")
                    val _columnIndexOfDeletedAt = getColumnIndexOrThrow(_cursor, "deleted_at")
                    val _result: SessionAcoustique?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: String
                        _tmpId = _cursor.getString(_columnIndexOfId)
                        val _tmpSessionId: String
                        _tmpSessionId = _cursor.getString(_columnIndexOfSessionId)
                        val _tmpPointControleId: String?
                        if (_cursor.isNull(_columnIndexOfPointControleId)) {
                            _tmpPointControleId = null
                        } else {
                            _tmpPointControleId = _cursor.getString(_columnIndexOfPointControleId)
                        }
                        val _tmpTypeDetecteur: String
                        _tmpTypeDetecteur = _cursor.getString(_columnIndexOfTypeDetecteur)
                        val _tmpModeleDetecteur: String?
                        if (_cursor.isNull(_columnIndexOfModeleDetecteur)) {
                            _tmpModeleDetecteur = null
                        } else {
                            _tmpModeleDetecteur = _cursor.getString(_columnIndexOfModeleDetecteur)
                        }
                        val _tmpHeureDebut: String?
                        if (_cursor.isNull(_columnIndexOfHeureDebut)) {
                            _tmpHeureDebut = null
                        } else {
                            _tmpHeureDebut = _cursor.getString(_columnIndexOfHeureDebut)
                        }
                        val _tmpHeureFin: String?
                        if (_cursor.isNull(_columnIndexOfHeureFin)) {
                            _tmpHeureFin = null
                        } else {
                            _tmpHeureFin = _cursor.getString(_columnIndexOfHeureFin)
                        }
                        val _tmpConditionsMeteo: String?
                        if (_cursor.isNull(_columnIndexOfConditionsMeteo)) {
                            _tmpConditionsMeteo = null
                        } else {
                            _tmpConditionsMeteo = _cursor.getString(_columnIndexOfConditionsMeteo)
                        }
                        val _tmpTemperatureC: Double?
                        if (_cursor.isNull(_columnIndexOfTemperatureC)) {
                            _tmpTemperatureC = null
                        } else {
                            _tmpTemperatureC = _cursor.getDouble(_columnIndexOfTemperatureC)
                        }
                        val _tmpVentBeaufort: Int?
                        if (_cursor.isNull(_columnIndexOfVentBeaufort)) {
                            _tmpVentBeaufort = null
                        } else {
                            _tmpVentBeaufort = _cursor.getLong(_columnIndexOfVentBeaufort).toInt()
                        }
                        val _tmpNebulositePct: Int?
                        if (_cursor.isNull(_columnIndexOfNebulositePct)) {
                            _tmpNebulositePct = null
                        } else {
                            _tmpNebulositePct = _cursor.getLong(_columnIndexOfNebulositePct).toInt()
                        }
                        val _tmpNotes: String?
                        if (_cursor.isNull(_columnIndexOfNotes)) {
                            _tmpNotes = null
                        } else {
                            _tmpNotes = _cursor.getString(_columnIndexOfNotes)
                        }
                        val _tmp: String?
                        if (_cursor.isNull(_columnIndexOfCreatedAt)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getString(_columnIndexOfCreatedAt)
                        }
                        val _tmpCreatedAt: Instant?
                        _tmpCreatedAt = converters.stringToInstant(_tmp)
                        if (_tmpCreatedAt == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but found NULL value for column 'created_at' (SQLite value is NULL).")
                        }
                        val _tmp_1: String?
                        if (_cursor.isNull(_columnIndexOfUpdatedAt)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _cursor.getString(_columnIndexOfUpdatedAt)
                        }
                        val _tmpUpdatedAt: Instant?
                        _tmpUpdatedAt = converters.stringToInstant(_tmp_1)
                        if (_tmpUpdatedAt == null) {
                            throw IllegalStateException("Expected NON-NULL 'java.time.Instant', but found NULL value for column 'updated_at' (SQLite value is NULL).")
                        }
                        val _tmpSyncStatus: String
                        _tmpSyncStatus = _cursor.getString(_columnIndexOfSyncStatus)
                        val _tmpSyncVersion: Int
                        _tmpSyncVersion = _cursor.getLong(_columnIndexOfSyncVersion).toInt()
                        val _tmp_2: String?
                        if (_cursor.isNull(_columnIndexOfDeletedAt)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getString(_columnIndexOfDeletedAt)
                        }
                        val _tmpDeletedAt: Instant?
                        _tmpDeletedAt = converters.stringToInstant(_tmp_2)
                        _result = SessionAcoustique(_tmpId,_tmpSessionId,_tmpPointControleId,_tmpTypeDetecteur,_tmpModeleDetecteur,_tmpHeureDebut,_tmpHeureFin,_tmpConditionsMeteo,_tmpTemperatureC,_tmpVentBeaufort,_tmpNebulositePct,_tmpNotes,_tmpCreatedAt,_tmpUpdatedAt,_tmpSyncStatus,_tmpSyncVersion,_tmpDeletedAt)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _cursor.close()
                    // This query runs exactly once, so the statement is released as soon as the
                    // cursor is closed.
                    _statement.release()
                }
            }
        })
    }

    /**
     * Counts each distinct taxon_label once among live contacts of one acoustic session.
     * COUNT(DISTINCT) skips NULL labels, so labels A, A, B and NULL give 2.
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
                    // An aggregate without GROUP BY always returns exactly one row, so the 0
                    // branch is only a fallback.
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
     * Counts distinct taxa across every acoustic session of one inventory session, so a taxon
     * heard in two acoustic sessions counts once. Only contact rows are checked against
     * deleted_at; a soft-deleted acoustic session still contributes its live contacts.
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
        // Both joined tables are observed, so changing which session an acoustic session belongs
        // to also re-emits.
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
     * SUM over zero rows yields NULL, and COALESCE turns that into 0. NULL nb_contacts values are
     * ignored by SUM, so 3, 5 and NULL give 8.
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
     * This is the same total taken across every acoustic session joined to the inventory session.
     * Only deleted contacts are excluded, not deleted acoustic sessions.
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
     * The levels are tested from highest to lowest, and the first EXISTS that holds wins. For
     * example, live contacts at FAIBLE and FORTE give FORTE. No live contacts, or only other level
     * values, give NULL.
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
        // Each of the four EXISTS subqueries has its own placeholder, so the same id is bound four
        // times. The count passed to acquire must match the number of placeholders.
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
                        // ELSE NULL comes back as SQL NULL in the single result row, so it is
                        // mapped to a Kotlin null rather than read as a string.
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
