package habitat.query

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.ReleveIBMRDao
import com.jalvedex.app.data.local.entity.ReleveIBMR
import com.jalvedex.app.data.local.entity.ReleveIBMRTaxon
import java.time.Instant
import java.util.concurrent.Callable
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room-backed DAO for releves_ibmr and the child table releves_ibmr_taxons. Writes run in their
 * own transaction. Reads either observe one table as a Flow or return a one-shot snapshot.
 */
class ReleveIbmrDaoImpl(
  __db: AppDatabase_Impl,
) : ReleveIBMRDao {
  // The names TransactionCallable reads.
  val db: AppDatabase_Impl get() = __db
  val releveInsertionAdapter: ReleveIbmrInsertAdapter = ReleveIbmrInsertAdapter(__db, this, 0)
  val taxonInsertionAdapter: ReleveIbmrInsertAdapter = ReleveIbmrInsertAdapter(__db, this, 1)

  private val __db: AppDatabase_Impl

  /**
   * Instants are stored as the converter's text. Both the sort by created_at and the deleted_at
   * checks work on that text.
   */
  private val __converters: Converters = Converters()
  @JvmField val converters: Converters = __converters

  private val __insertAdapterOfReleveIBMR: EntityInsertionAdapter<ReleveIBMR>

  private val __insertAdapterOfReleveIBMRTaxon: EntityInsertionAdapter<ReleveIBMRTaxon>

  private val __preparedStmtOfHardDelete: SharedSQLiteStatement

  private val __preparedStmtOfHardDeleteTaxon: SharedSQLiteStatement

  private val __preparedStmtOfSoftDelete: SharedSQLiteStatement

  private val __preparedStmtOfSoftDeleteTaxon: SharedSQLiteStatement

  init {
    this.__db = __db
    // Upsert for releves: a clashing row is removed and replaced in full. The replacement carries
    // whatever sync_status the caller set, so the caller decides whether it becomes LOCAL,
    // MODIFIED or something else.
    this.__insertAdapterOfReleveIBMR = object : EntityInsertionAdapter<ReleveIBMR>(__db) {
      // 17 columns and 17 placeholders. The bind indices below follow this order exactly.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `releves_ibmr` (`id`,`session_id`,`points_ids`,`cotes`,`observateur`,`profondeur_min`,`profondeur_max`,`substrat`,`autres`,`delai_observations`,`transparence_eau`,`meteo`,`marnage`,`created_at`,`updated_at`,`sync_status`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: ReleveIBMR) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.sessionId)
        // points_ids is one string column. Any list inside it is encoded by the caller, and it is
        // stored as given.
        statement.bindString(3, entity.pointsIds)
        val _tmpCotes: String? = entity.cotes
        if (_tmpCotes == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpCotes)
        }
        val _tmpObservateur: String? = entity.observateur
        if (_tmpObservateur == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpObservateur)
        }
        val _tmpProfondeurMin: Double? = entity.profondeurMin
        if (_tmpProfondeurMin == null) {
          statement.bindNull(6)
        } else {
          // Depths are stored as REAL, and null is kept distinct from 0.0.
          statement.bindDouble(6, _tmpProfondeurMin)
        }
        val _tmpProfondeurMax: Double? = entity.profondeurMax
        if (_tmpProfondeurMax == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, _tmpProfondeurMax)
        }
        statement.bindString(8, entity.substrat)
        val _tmpAutres: String? = entity.autres
        if (_tmpAutres == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpAutres)
        }
        val _tmpDelaiObservations: Int? = entity.delaiObservations
        if (_tmpDelaiObservations == null) {
          statement.bindNull(10)
        } else {
          // Int is widened to INTEGER. The reads narrow it back with toInt().
          statement.bindLong(10, _tmpDelaiObservations.toLong())
        }
        val _tmpTransparenceEau: String? = entity.transparenceEau
        if (_tmpTransparenceEau == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpTransparenceEau)
        }
        val _tmpMeteo: String? = entity.meteo
        if (_tmpMeteo == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpMeteo)
        }
        val _tmpMarnage: String? = entity.marnage
        if (_tmpMarnage == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmpMarnage)
        }
        val _tmp: String? = __converters.instantToString(entity.createdAt)
        if (_tmp == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmp)
        }
        val _tmp_1: String? = __converters.instantToString(entity.updatedAt)
        if (_tmp_1 == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, _tmp_1)
        }
        // Written exactly as the entity holds it. The pending-sync queries only pick up 'LOCAL'
        // and 'MODIFIED'.
        statement.bindString(16, entity.syncStatus)
        val _tmp_2: String? = __converters.instantToString(entity.deletedAt)
        if (_tmp_2 == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, _tmp_2)
        }
      }
    }
    // Upsert for taxon rows with the same replace semantics. The column order below must match the
    // bind indices.
    this.__insertAdapterOfReleveIBMRTaxon = object : EntityInsertionAdapter<ReleveIBMRTaxon>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `releves_ibmr_taxons` (`id`,`releve_id`,`cd_nom`,`nom_taxon`,`strate`,`abondance`,`created_at`,`updated_at`,`sync_status`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: ReleveIBMRTaxon) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.releveId)
        // cd_nom is optional here, unlike in especes_favorites, so a taxon can be stored with only
        // its name.
        val _tmpCdNom: Int? = entity.cdNom
        if (_tmpCdNom == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpCdNom.toLong())
        }
        statement.bindString(4, entity.nomTaxon)
        statement.bindString(5, entity.strate)
        val _tmpAbondance: String? = entity.abondance
        if (_tmpAbondance == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpAbondance)
        }
        val _tmp: String? = __converters.instantToString(entity.createdAt)
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp)
        }
        val _tmp_1: String? = __converters.instantToString(entity.updatedAt)
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp_1)
        }
        statement.bindString(9, entity.syncStatus)
        val _tmp_2: String? = __converters.instantToString(entity.deletedAt)
        if (_tmp_2 == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmp_2)
        }
      }
    }
    // Physically removes the releve row. This statement touches releves_ibmr only, and the taxons
    // referencing it are not deleted by it.
    this.__preparedStmtOfHardDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM releves_ibmr WHERE id = ?"
        return _query
      }
    }
    // Physically removes one taxon row by id.
    this.__preparedStmtOfHardDeleteTaxon = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM releves_ibmr_taxons WHERE id = ?"
        return _query
      }
    }
    this.__preparedStmtOfSoftDelete = object : SharedSQLiteStatement(__db) {
      // The first ? is deleted_at, the second updated_at and the third id. softDelete binds now
      // into both timestamps, so they end up equal. Only this releve row changes, and its taxons
      // keep their state.
      public override fun createQuery(): String = """
            |
            |        UPDATE releves_ibmr 
            |        SET deleted_at = ?, sync_status = 'PENDING_DELETE', updated_at = ?
            |        WHERE id = ?
            |    
            """.trimMargin()
    }
    // Same three-argument layout as the releve soft delete, applied to a single taxon row.
    this.__preparedStmtOfSoftDeleteTaxon = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = """
            |
            |        UPDATE releves_ibmr_taxons 
            |        SET deleted_at = ?, sync_status = 'PENDING_DELETE', updated_at = ?
            |        WHERE id = ?
            |    
            """.trimMargin()
    }
  }

  /**
   * Single-row upsert inside a write transaction. A failure rolls back and propagates to the
   * caller.
   */
  public override suspend fun upsert(ibmr: ReleveIBMR): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertAdapterOfReleveIBMR.insert(ibmr)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun upsertTaxon(taxon: ReleveIBMRTaxon): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertAdapterOfReleveIBMRTaxon.insert(taxon)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The whole list commits or none of it does. An empty list changes nothing, and later duplicates
   * replace earlier ones.
   */
  public override suspend fun insertAllTaxons(taxons: List<ReleveIBMRTaxon>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertAdapterOfReleveIBMRTaxon.insert(taxons)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Looks up by id whatever the row's deleted_at or sync_status, so soft-deleted releves are still
   * returned. Returns null when no row matches.
   */
  public override suspend fun getById(id: String): ReleveIBMR? {
    val _sql: String = "SELECT * FROM releves_ibmr WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // A one-shot read without a transaction that can be cancelled with the calling coroutine.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<ReleveIBMR?> {
      public override fun call(): ReleveIBMR? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_cursor, "session_id")
          val _columnIndexOfPointsIds: Int = getColumnIndexOrThrow(_cursor, "points_ids")
          val _columnIndexOfCotes: Int = getColumnIndexOrThrow(_cursor, "cotes")
          val _columnIndexOfObservateur: Int = getColumnIndexOrThrow(_cursor, "observateur")
          val _columnIndexOfProfondeurMin: Int = getColumnIndexOrThrow(_cursor, "profondeur_min")
          val _columnIndexOfProfondeurMax: Int = getColumnIndexOrThrow(_cursor, "profondeur_max")
          val _columnIndexOfSubstrat: Int = getColumnIndexOrThrow(_cursor, "substrat")
          val _columnIndexOfAutres: Int = getColumnIndexOrThrow(_cursor, "autres")
          val _columnIndexOfDelaiObservations: Int = getColumnIndexOrThrow(_cursor,
              "delai_observations")
          val _columnIndexOfTransparenceEau: Int = getColumnIndexOrThrow(_cursor, "transparence_eau")
          val _columnIndexOfMeteo: Int = getColumnIndexOrThrow(_cursor, "meteo")
          val _columnIndexOfMarnage: Int = getColumnIndexOrThrow(_cursor, "marnage")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
          val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updated_at")
          val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_cursor, "sync_status")
          val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deleted_at")
          val _result: ReleveIBMR?
          if (_cursor.moveToFirst()) {
            // A NULL or unconvertible created_at or updated_at makes error() throw
            // IllegalStateException out of the suspend call.
            _result =
                ReleveIBMR(_cursor.getString(_columnIndexOfId),
                    _cursor.getString(_columnIndexOfSessionId),
                    _cursor.getString(_columnIndexOfPointsIds),
                    if (_cursor.isNull(_columnIndexOfCotes)) null else _cursor.getString(_columnIndexOfCotes),
                    if (_cursor.isNull(_columnIndexOfObservateur)) null else _cursor.getString(_columnIndexOfObservateur),
                    if (_cursor.isNull(_columnIndexOfProfondeurMin)) null else _cursor.getDouble(_columnIndexOfProfondeurMin),
                    if (_cursor.isNull(_columnIndexOfProfondeurMax)) null else _cursor.getDouble(_columnIndexOfProfondeurMax),
                    _cursor.getString(_columnIndexOfSubstrat),
                    if (_cursor.isNull(_columnIndexOfAutres)) null else _cursor.getString(_columnIndexOfAutres),
                    if (_cursor.isNull(_columnIndexOfDelaiObservations)) null else _cursor.getLong(_columnIndexOfDelaiObservations).toInt(),
                    if (_cursor.isNull(_columnIndexOfTransparenceEau)) null else _cursor.getString(_columnIndexOfTransparenceEau),
                    if (_cursor.isNull(_columnIndexOfMeteo)) null else _cursor.getString(_columnIndexOfMeteo),
                    if (_cursor.isNull(_columnIndexOfMarnage)) null else _cursor.getString(_columnIndexOfMarnage),
                    __converters.stringToInstant(if (_cursor.isNull(_columnIndexOfCreatedAt)) null else _cursor.getString(_columnIndexOfCreatedAt))
                        ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."),
                    __converters.stringToInstant(if (_cursor.isNull(_columnIndexOfUpdatedAt)) null else _cursor.getString(_columnIndexOfUpdatedAt))
                        ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."),
                    _cursor.getString(_columnIndexOfSyncStatus),
                    __converters.stringToInstant(if (_cursor.isNull(_columnIndexOfDeletedAt)) null else _cursor.getString(_columnIndexOfDeletedAt)))
          } else  {
            // No matching row gives null rather than an exception.
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Live releves of one session, newest first. The Flow re-emits on any write to releves_ibmr, but
   * not on taxon changes.
   */
  public override fun getBySession(sessionId: String): Flow<List<ReleveIBMR>> {
    // created_at DESC compares the stored text, so the order is chronological only as far as the
    // converter's string form sorts that way.
    val _sql: String =
        "SELECT * FROM releves_ibmr WHERE session_id = ? AND deleted_at IS NULL ORDER BY created_at DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, sessionId)
    // The sessionId bound above is fixed for the life of this Flow.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("releves_ibmr"), object :
        Callable<List<ReleveIBMR>> {
      public override fun call(): List<ReleveIBMR> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_cursor, "session_id")
          val _columnIndexOfPointsIds: Int = getColumnIndexOrThrow(_cursor, "points_ids")
          val _columnIndexOfCotes: Int = getColumnIndexOrThrow(_cursor, "cotes")
          val _columnIndexOfObservateur: Int = getColumnIndexOrThrow(_cursor, "observateur")
          val _columnIndexOfProfondeurMin: Int = getColumnIndexOrThrow(_cursor, "profondeur_min")
          val _columnIndexOfProfondeurMax: Int = getColumnIndexOrThrow(_cursor, "profondeur_max")
          val _columnIndexOfSubstrat: Int = getColumnIndexOrThrow(_cursor, "substrat")
          val _columnIndexOfAutres: Int = getColumnIndexOrThrow(_cursor, "autres")
          val _columnIndexOfDelaiObservations: Int = getColumnIndexOrThrow(_cursor,
              "delai_observations")
          val _columnIndexOfTransparenceEau: Int = getColumnIndexOrThrow(_cursor, "transparence_eau")
          val _columnIndexOfMeteo: Int = getColumnIndexOrThrow(_cursor, "meteo")
          val _columnIndexOfMarnage: Int = getColumnIndexOrThrow(_cursor, "marnage")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
          val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updated_at")
          val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_cursor, "sync_status")
          val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deleted_at")
          val _result: MutableList<ReleveIBMR> = mutableListOf()
          while (_cursor.moveToNext()) {
            val _item: ReleveIBMR
            _item =
                ReleveIBMR(_cursor.getString(_columnIndexOfId),
                    _cursor.getString(_columnIndexOfSessionId),
                    _cursor.getString(_columnIndexOfPointsIds),
                    if (_cursor.isNull(_columnIndexOfCotes)) null else _cursor.getString(_columnIndexOfCotes),
                    if (_cursor.isNull(_columnIndexOfObservateur)) null else _cursor.getString(_columnIndexOfObservateur),
                    if (_cursor.isNull(_columnIndexOfProfondeurMin)) null else _cursor.getDouble(_columnIndexOfProfondeurMin),
                    if (_cursor.isNull(_columnIndexOfProfondeurMax)) null else _cursor.getDouble(_columnIndexOfProfondeurMax),
                    _cursor.getString(_columnIndexOfSubstrat),
                    if (_cursor.isNull(_columnIndexOfAutres)) null else _cursor.getString(_columnIndexOfAutres),
                    if (_cursor.isNull(_columnIndexOfDelaiObservations)) null else _cursor.getLong(_columnIndexOfDelaiObservations).toInt(),
                    if (_cursor.isNull(_columnIndexOfTransparenceEau)) null else _cursor.getString(_columnIndexOfTransparenceEau),
                    if (_cursor.isNull(_columnIndexOfMeteo)) null else _cursor.getString(_columnIndexOfMeteo),
                    if (_cursor.isNull(_columnIndexOfMarnage)) null else _cursor.getString(_columnIndexOfMarnage),
                    __converters.stringToInstant(if (_cursor.isNull(_columnIndexOfCreatedAt)) null else _cursor.getString(_columnIndexOfCreatedAt))
                        ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."),
                    __converters.stringToInstant(if (_cursor.isNull(_columnIndexOfUpdatedAt)) null else _cursor.getString(_columnIndexOfUpdatedAt))
                        ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."),
                    _cursor.getString(_columnIndexOfSyncStatus),
                    __converters.stringToInstant(if (_cursor.isNull(_columnIndexOfDeletedAt)) null else _cursor.getString(_columnIndexOfDeletedAt)))
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The statement is reused by every re-run of the Flow, so it is freed only when this
      // callable is collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Live taxons of one releve, sorted by nom_taxon with SQLite's case-sensitive binary collation.
   * The Flow observes releves_ibmr_taxons only.
   */
  public override fun getTaxonsByReleve(releveId: String): Flow<List<ReleveIBMRTaxon>> {
    val _sql: String =
        "SELECT * FROM releves_ibmr_taxons WHERE releve_id = ? AND deleted_at IS NULL ORDER BY nom_taxon"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, releveId)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("releves_ibmr_taxons"), object :
        Callable<List<ReleveIBMRTaxon>> {
      public override fun call(): List<ReleveIBMRTaxon> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfReleveId: Int = getColumnIndexOrThrow(_cursor, "releve_id")
          val _columnIndexOfCdNom: Int = getColumnIndexOrThrow(_cursor, "cd_nom")
          val _columnIndexOfNomTaxon: Int = getColumnIndexOrThrow(_cursor, "nom_taxon")
          val _columnIndexOfStrate: Int = getColumnIndexOrThrow(_cursor, "strate")
          val _columnIndexOfAbondance: Int = getColumnIndexOrThrow(_cursor, "abondance")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
          val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updated_at")
          val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_cursor, "sync_status")
          val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deleted_at")
          val _result: MutableList<ReleveIBMRTaxon> = mutableListOf()
          while (_cursor.moveToNext()) {
            val _item: ReleveIBMRTaxon
            _item =
                ReleveIBMRTaxon(_cursor.getString(_columnIndexOfId),
                    _cursor.getString(_columnIndexOfReleveId),
                    if (_cursor.isNull(_columnIndexOfCdNom)) null else _cursor.getLong(_columnIndexOfCdNom).toInt(),
                    _cursor.getString(_columnIndexOfNomTaxon),
                    _cursor.getString(_columnIndexOfStrate),
                    if (_cursor.isNull(_columnIndexOfAbondance)) null else _cursor.getString(_columnIndexOfAbondance),
                    __converters.stringToInstant(if (_cursor.isNull(_columnIndexOfCreatedAt)) null else _cursor.getString(_columnIndexOfCreatedAt))
                        ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."),
                    __converters.stringToInstant(if (_cursor.isNull(_columnIndexOfUpdatedAt)) null else _cursor.getString(_columnIndexOfUpdatedAt))
                        ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."),
                    _cursor.getString(_columnIndexOfSyncStatus),
                    __converters.stringToInstant(if (_cursor.isNull(_columnIndexOfDeletedAt)) null else _cursor.getString(_columnIndexOfDeletedAt)))
            _result.add(_item)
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
   * Counts only taxons without deleted_at. Soft-deleted taxons drop out of the count at once.
   */
  public override fun countTaxons(releveId: String): Flow<Int> {
    val _sql: String =
        "SELECT COUNT(*) FROM releves_ibmr_taxons WHERE releve_id = ? AND deleted_at IS NULL"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, releveId)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("releves_ibmr_taxons"), object :
        Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getLong(0).toInt()
            _result = _tmp
          } else  {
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
   * Releves waiting for upload. 'PENDING_DELETE' rows and any other status are left out, and
   * deleted_at is not checked.
   */
  public override suspend fun getPendingSync(): List<ReleveIBMR> {
    // The status values are literals in the SQL. A new status that also needs syncing must be
    // added to this IN list.
    val _sql: String =
        "SELECT * FROM releves_ibmr WHERE sync_status IN ('LOCAL', 'MODIFIED')"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<ReleveIBMR>> {
      public override fun call(): List<ReleveIBMR> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_cursor, "session_id")
          val _columnIndexOfPointsIds: Int = getColumnIndexOrThrow(_cursor, "points_ids")
          val _columnIndexOfCotes: Int = getColumnIndexOrThrow(_cursor, "cotes")
          val _columnIndexOfObservateur: Int = getColumnIndexOrThrow(_cursor, "observateur")
          val _columnIndexOfProfondeurMin: Int = getColumnIndexOrThrow(_cursor, "profondeur_min")
          val _columnIndexOfProfondeurMax: Int = getColumnIndexOrThrow(_cursor, "profondeur_max")
          val _columnIndexOfSubstrat: Int = getColumnIndexOrThrow(_cursor, "substrat")
          val _columnIndexOfAutres: Int = getColumnIndexOrThrow(_cursor, "autres")
          val _columnIndexOfDelaiObservations: Int = getColumnIndexOrThrow(_cursor,
              "delai_observations")
          val _columnIndexOfTransparenceEau: Int = getColumnIndexOrThrow(_cursor, "transparence_eau")
          val _columnIndexOfMeteo: Int = getColumnIndexOrThrow(_cursor, "meteo")
          val _columnIndexOfMarnage: Int = getColumnIndexOrThrow(_cursor, "marnage")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
          val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updated_at")
          val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_cursor, "sync_status")
          val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deleted_at")
          val _result: MutableList<ReleveIBMR> = mutableListOf()
          while (_cursor.moveToNext()) {
            val _item: ReleveIBMR
            _item =
                ReleveIBMR(_cursor.getString(_columnIndexOfId),
                    _cursor.getString(_columnIndexOfSessionId),
                    _cursor.getString(_columnIndexOfPointsIds),
                    if (_cursor.isNull(_columnIndexOfCotes)) null else _cursor.getString(_columnIndexOfCotes),
                    if (_cursor.isNull(_columnIndexOfObservateur)) null else _cursor.getString(_columnIndexOfObservateur),
                    if (_cursor.isNull(_columnIndexOfProfondeurMin)) null else _cursor.getDouble(_columnIndexOfProfondeurMin),
                    if (_cursor.isNull(_columnIndexOfProfondeurMax)) null else _cursor.getDouble(_columnIndexOfProfondeurMax),
                    _cursor.getString(_columnIndexOfSubstrat),
                    if (_cursor.isNull(_columnIndexOfAutres)) null else _cursor.getString(_columnIndexOfAutres),
                    if (_cursor.isNull(_columnIndexOfDelaiObservations)) null else _cursor.getLong(_columnIndexOfDelaiObservations).toInt(),
                    if (_cursor.isNull(_columnIndexOfTransparenceEau)) null else _cursor.getString(_columnIndexOfTransparenceEau),
                    if (_cursor.isNull(_columnIndexOfMeteo)) null else _cursor.getString(_columnIndexOfMeteo),
                    if (_cursor.isNull(_columnIndexOfMarnage)) null else _cursor.getString(_columnIndexOfMarnage),
                    __converters.stringToInstant(if (_cursor.isNull(_columnIndexOfCreatedAt)) null else _cursor.getString(_columnIndexOfCreatedAt))
                        ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."),
                    __converters.stringToInstant(if (_cursor.isNull(_columnIndexOfUpdatedAt)) null else _cursor.getString(_columnIndexOfUpdatedAt))
                        ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."),
                    _cursor.getString(_columnIndexOfSyncStatus),
                    __converters.stringToInstant(if (_cursor.isNull(_columnIndexOfDeletedAt)) null else _cursor.getString(_columnIndexOfDeletedAt)))
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Taxon counterpart of getPendingSync, with the same two status values.
   */
  public override suspend fun getTaxonsPendingSync(): List<ReleveIBMRTaxon> {
    val _sql: String =
        "SELECT * FROM releves_ibmr_taxons WHERE sync_status IN ('LOCAL', 'MODIFIED')"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<ReleveIBMRTaxon>> {
      public override fun call(): List<ReleveIBMRTaxon> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfReleveId: Int = getColumnIndexOrThrow(_cursor, "releve_id")
          val _columnIndexOfCdNom: Int = getColumnIndexOrThrow(_cursor, "cd_nom")
          val _columnIndexOfNomTaxon: Int = getColumnIndexOrThrow(_cursor, "nom_taxon")
          val _columnIndexOfStrate: Int = getColumnIndexOrThrow(_cursor, "strate")
          val _columnIndexOfAbondance: Int = getColumnIndexOrThrow(_cursor, "abondance")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
          val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updated_at")
          val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_cursor, "sync_status")
          val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deleted_at")
          val _result: MutableList<ReleveIBMRTaxon> = mutableListOf()
          while (_cursor.moveToNext()) {
            val _item: ReleveIBMRTaxon
            _item =
                ReleveIBMRTaxon(_cursor.getString(_columnIndexOfId),
                    _cursor.getString(_columnIndexOfReleveId),
                    if (_cursor.isNull(_columnIndexOfCdNom)) null else _cursor.getLong(_columnIndexOfCdNom).toInt(),
                    _cursor.getString(_columnIndexOfNomTaxon),
                    _cursor.getString(_columnIndexOfStrate),
                    if (_cursor.isNull(_columnIndexOfAbondance)) null else _cursor.getString(_columnIndexOfAbondance),
                    __converters.stringToInstant(if (_cursor.isNull(_columnIndexOfCreatedAt)) null else _cursor.getString(_columnIndexOfCreatedAt))
                        ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."),
                    __converters.stringToInstant(if (_cursor.isNull(_columnIndexOfUpdatedAt)) null else _cursor.getString(_columnIndexOfUpdatedAt))
                        ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."),
                    _cursor.getString(_columnIndexOfSyncStatus),
                    __converters.stringToInstant(if (_cursor.isNull(_columnIndexOfDeletedAt)) null else _cursor.getString(_columnIndexOfDeletedAt)))
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Releves soft-deleted by softDelete. They no longer show in the deleted_at IS NULL reads but
   * stay here until hardDelete removes them.
   */
  public override suspend fun getPendingDelete(): List<ReleveIBMR> {
    // An exact match on the literal set by the soft-delete statement. The two strings must stay
    // identical.
    val _sql: String = "SELECT * FROM releves_ibmr WHERE sync_status = 'PENDING_DELETE'"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<ReleveIBMR>> {
      public override fun call(): List<ReleveIBMR> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_cursor, "session_id")
          val _columnIndexOfPointsIds: Int = getColumnIndexOrThrow(_cursor, "points_ids")
          val _columnIndexOfCotes: Int = getColumnIndexOrThrow(_cursor, "cotes")
          val _columnIndexOfObservateur: Int = getColumnIndexOrThrow(_cursor, "observateur")
          val _columnIndexOfProfondeurMin: Int = getColumnIndexOrThrow(_cursor, "profondeur_min")
          val _columnIndexOfProfondeurMax: Int = getColumnIndexOrThrow(_cursor, "profondeur_max")
          val _columnIndexOfSubstrat: Int = getColumnIndexOrThrow(_cursor, "substrat")
          val _columnIndexOfAutres: Int = getColumnIndexOrThrow(_cursor, "autres")
          val _columnIndexOfDelaiObservations: Int = getColumnIndexOrThrow(_cursor,
              "delai_observations")
          val _columnIndexOfTransparenceEau: Int = getColumnIndexOrThrow(_cursor, "transparence_eau")
          val _columnIndexOfMeteo: Int = getColumnIndexOrThrow(_cursor, "meteo")
          val _columnIndexOfMarnage: Int = getColumnIndexOrThrow(_cursor, "marnage")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
          val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updated_at")
          val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_cursor, "sync_status")
          val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deleted_at")
          val _result: MutableList<ReleveIBMR> = mutableListOf()
          while (_cursor.moveToNext()) {
            val _item: ReleveIBMR
            _item =
                ReleveIBMR(_cursor.getString(_columnIndexOfId),
                    _cursor.getString(_columnIndexOfSessionId),
                    _cursor.getString(_columnIndexOfPointsIds),
                    if (_cursor.isNull(_columnIndexOfCotes)) null else _cursor.getString(_columnIndexOfCotes),
                    if (_cursor.isNull(_columnIndexOfObservateur)) null else _cursor.getString(_columnIndexOfObservateur),
                    if (_cursor.isNull(_columnIndexOfProfondeurMin)) null else _cursor.getDouble(_columnIndexOfProfondeurMin),
                    if (_cursor.isNull(_columnIndexOfProfondeurMax)) null else _cursor.getDouble(_columnIndexOfProfondeurMax),
                    _cursor.getString(_columnIndexOfSubstrat),
                    if (_cursor.isNull(_columnIndexOfAutres)) null else _cursor.getString(_columnIndexOfAutres),
                    if (_cursor.isNull(_columnIndexOfDelaiObservations)) null else _cursor.getLong(_columnIndexOfDelaiObservations).toInt(),
                    if (_cursor.isNull(_columnIndexOfTransparenceEau)) null else _cursor.getString(_columnIndexOfTransparenceEau),
                    if (_cursor.isNull(_columnIndexOfMeteo)) null else _cursor.getString(_columnIndexOfMeteo),
                    if (_cursor.isNull(_columnIndexOfMarnage)) null else _cursor.getString(_columnIndexOfMarnage),
                    __converters.stringToInstant(if (_cursor.isNull(_columnIndexOfCreatedAt)) null else _cursor.getString(_columnIndexOfCreatedAt))
                        ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."),
                    __converters.stringToInstant(if (_cursor.isNull(_columnIndexOfUpdatedAt)) null else _cursor.getString(_columnIndexOfUpdatedAt))
                        ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."),
                    _cursor.getString(_columnIndexOfSyncStatus),
                    __converters.stringToInstant(if (_cursor.isNull(_columnIndexOfDeletedAt)) null else _cursor.getString(_columnIndexOfDeletedAt)))
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Taxons waiting for their deletion to be synced, selected by the same literal the taxon soft
   * delete writes.
   */
  public override suspend fun getTaxonsPendingDelete(): List<ReleveIBMRTaxon> {
    val _sql: String =
        "SELECT * FROM releves_ibmr_taxons WHERE sync_status = 'PENDING_DELETE'"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<ReleveIBMRTaxon>> {
      public override fun call(): List<ReleveIBMRTaxon> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfReleveId: Int = getColumnIndexOrThrow(_cursor, "releve_id")
          val _columnIndexOfCdNom: Int = getColumnIndexOrThrow(_cursor, "cd_nom")
          val _columnIndexOfNomTaxon: Int = getColumnIndexOrThrow(_cursor, "nom_taxon")
          val _columnIndexOfStrate: Int = getColumnIndexOrThrow(_cursor, "strate")
          val _columnIndexOfAbondance: Int = getColumnIndexOrThrow(_cursor, "abondance")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
          val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updated_at")
          val _columnIndexOfSyncStatus: Int = getColumnIndexOrThrow(_cursor, "sync_status")
          val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_cursor, "deleted_at")
          val _result: MutableList<ReleveIBMRTaxon> = mutableListOf()
          while (_cursor.moveToNext()) {
            val _item: ReleveIBMRTaxon
            _item =
                ReleveIBMRTaxon(_cursor.getString(_columnIndexOfId),
                    _cursor.getString(_columnIndexOfReleveId),
                    if (_cursor.isNull(_columnIndexOfCdNom)) null else _cursor.getLong(_columnIndexOfCdNom).toInt(),
                    _cursor.getString(_columnIndexOfNomTaxon),
                    _cursor.getString(_columnIndexOfStrate),
                    if (_cursor.isNull(_columnIndexOfAbondance)) null else _cursor.getString(_columnIndexOfAbondance),
                    __converters.stringToInstant(if (_cursor.isNull(_columnIndexOfCreatedAt)) null else _cursor.getString(_columnIndexOfCreatedAt))
                        ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."),
                    __converters.stringToInstant(if (_cursor.isNull(_columnIndexOfUpdatedAt)) null else _cursor.getString(_columnIndexOfUpdatedAt))
                        ?: error("Expected NON-NULL 'java.time.Instant', but it was NULL."),
                    _cursor.getString(_columnIndexOfSyncStatus),
                    __converters.stringToInstant(if (_cursor.isNull(_columnIndexOfDeletedAt)) null else _cursor.getString(_columnIndexOfDeletedAt)))
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * A hard delete by id that ignores sync_status. Calling it on a row still listed by a pending
   * query removes it from that list too.
   */
  public override suspend fun hardDelete(id: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfHardDelete.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, id)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Always returns the shared statement, even when the delete or the commit throws.
        __preparedStmtOfHardDelete.release(_stmt)
      }
    }
  })

  /**
   * The taxon counterpart of hardDelete, removing one row by id.
   */
  public override suspend fun hardDeleteTaxon(id: String): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfHardDeleteTaxon.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, id)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfHardDeleteTaxon.release(_stmt)
      }
    }
  })

  /**
   * A soft delete: it marks the row instead of removing it, and sets deleted_at and updated_at to
   * the same now.
   */
  public override suspend fun softDelete(id: String, now: Instant): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfSoftDelete.acquire()
      var _argIndex: Int = 1
      // If the converter yields null for now, deleted_at stays NULL. The row then keeps appearing
      // in the deleted_at IS NULL reads while its status reads 'PENDING_DELETE'.
      val _tmp: String? = __converters.instantToString(now)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmp)
      }
      _argIndex = 2
      // Converted a second time for the updated_at slot, so both columns get the same text.
      val _tmp_1: String? = __converters.instantToString(now)
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmp_1)
      }
      _argIndex = 3
      // An id that matches no row updates nothing and raises no error.
      _stmt.bindString(_argIndex, id)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfSoftDelete.release(_stmt)
      }
    }
  })

  /**
   * The same soft-delete steps for a single taxon row. The parent releve is not touched.
   */
  public override suspend fun softDeleteTaxon(id: String, now: Instant): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfSoftDeleteTaxon.acquire()
      var _argIndex: Int = 1
      val _tmp: String? = __converters.instantToString(now)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmp)
      }
      _argIndex = 2
      val _tmp_1: String? = __converters.instantToString(now)
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmp_1)
      }
      _argIndex = 3
      _stmt.bindString(_argIndex, id)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfSoftDeleteTaxon.release(_stmt)
      }
    }
  })

  /**
   * Returns an empty list because Converters is created inside this class rather than supplied
   * from outside.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
