package app.data.local

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import com.jalvedex.app.data.local.converter.Converters
import habitat.query.EspeceStatutDaoImpl
import habitat.query.MaterielDaoImpl
import habitat.query.ProjetsDaoImpl
import habitat.query.RelevesZenvizaPhotoDaoImpl
import habitat.query.SitesDaoImpl
import habitat.query.StationZenvizaPhotoDaoImpl
import java.time.Instant
import java.util.concurrent.Callable

/** Runs one shared UPDATE/DELETE in a transaction, binding [bind] first; the statement is always released. */
internal fun runShared(db: RoomDatabase, shared: SharedSQLiteStatement, bind: androidx.sqlite.db.SupportSQLiteStatement.() -> Unit) {
  val _stmt = shared.acquire()
  try {
    _stmt.bind()
    db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  } finally {
    shared.release(_stmt)
  }
}

/**
 * Soft delete of one row by id: deleted_at and updated_at take [instant], sync_status becomes
 * MODIFIED (PENDING_DELETE for releves_herpeto) ([instant] an Instant or its ISO text). [kind] selects the DAO:
 * 0 contacts_acoustiques, 1 points_protocole, 6 projets, 7 releves_herpeto, 8 releves_zenviza_photo, 9 sections_branedor, 11 sites, any other stations_zenviza_photo.
 */
class SoftDeleteCallable(
  private val kind: Int,
  private val dao: Any,
  private val instant: Any,
  private val id: String,
) : Callable<Unit> {
  override fun call() {
    val db: RoomDatabase
    val shared: SharedSQLiteStatement
    val converters: Converters
    when (kind) {
      0 -> (dao as habitat.query.ContactAcoustiqueDaoImpl).let { db = it.db; shared = it.softDeleteStatement; converters = it.converters }
      1 -> (dao as habitat.query.PointProtocoleDaoImpl).let { db = it.database; shared = it.softDeleteStatement; converters = it.converters }
      6 -> (dao as ProjetsDaoImpl).let { db = it.__db; shared = it.__insertAdapterOfProjet; converters = it.converters }
      7 -> (dao as habitat.query.ReleveHerpetoDaoImpl).let { db = it.db; shared = habitat.query.SyncStatement(it.db, 7); converters = it.converters }
      8 -> (dao as RelevesZenvizaPhotoDaoImpl).let { db = it.db; shared = it.sessionUpdateStatement; converters = it.converters }
      9 -> (dao as habitat.query.SectionsBranedorDaoImpl).let { db = it.__db; shared = it.softDeleteStatement; converters = it.converters }
      11 -> (dao as SitesDaoImpl).let { db = it.__db; shared = it.__insertAdapterOfSite; converters = it.converters }
      else -> (dao as StationZenvizaPhotoDaoImpl).let { db = it.database; shared = it.deleteAdapter; converters = it.converters }
    }
    val now = if (instant is Instant) converters.instantToString(instant) else instant as String?
    runShared(db, shared) {
      if (now == null) bindNull(1) else bindString(1, now)
      if (now == null) bindNull(2) else bindString(2, now)
      bindString(3, id)
    }
  }
}

/**
 * Empties a reference table. [kind] selects the DAO: 3 bdc_statuts_especes, 5 referentiel_habitats,
 * 8 vigiechiro_referentiel, any other materiels.
 */
class DeleteAllCallable(
  private val kind: Int,
  private val dao: Any,
) : Callable<Unit> {
  override fun call() {
    when (kind) {
      3 -> (dao as EspeceStatutDaoImpl).let { runShared(it.database, it.countAdapter) {} }
      5 -> (dao as habitat.query.HabitatRefDaoImpl).let { runShared(it.__db, it.deleteAllStatement) {} }
      8 -> (dao as habitat.query.VigiechiroReferentielDao_Impl).let { runShared(it.__db, it.__statementOfVigiechiroReferentiel) {} }
      else -> (dao as MaterielDaoImpl).let { runShared(it.__db, it.__deleteAdapterOfMateriel) {} }
    }
  }
}

/** Inserts a batch of rows in one transaction (kind 21: materiels): DaoCallable's kind 21. */
typealias DeleteWithLinksCallable = DaoCallable

/**
 * One-column updates of photos by id. [kind] 3: soft delete (deleted_at and updated_at take the
 * instant); any other kind: sync_status takes the string.
 */
class DaoUpdateCallable(
  private val kind: Int,
  private val dao: Any,
  private val value: Any,
  private val id: String,
) : Callable<Unit> {
  override fun call() {
    val d = dao as habitat.query.PhotosDaoImpl
    if (kind == 3) {
      val now = d.converters.instantToString(value as Instant)
      runShared(d.database, d.syncStatusUpdater) {
        if (now == null) bindNull(1) else bindString(1, now)
        if (now == null) bindNull(2) else bindString(2, now)
        bindString(3, id)
      }
    } else {
      runShared(d.database, d.metadataUpdater) { bindString(1, value as String); bindString(2, id) }
    }
  }
}
