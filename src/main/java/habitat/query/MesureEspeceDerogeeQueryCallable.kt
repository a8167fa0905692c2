/*
 * Holds the Callables that the measure-species DAO runs through Room. One reader turns a cursor
 * into a count, an entity list or a list of missing species. Two callables bind and run one of the
 * DAO's shared delete statements. The reader's kind decides how the cursor is read and when c() is
 * called on the query: right after the read, or, for kinds 1 and 2, only in finalize, which leaves
 * the query usable for repeated calls.
 */
package habitat.query

import android.database.Cursor
import androidx.room.A_2
import com.jalvedex.app.data.local.entity.MesureEspeceDerogee
import cursorutil.CursorUtil
import java.util.concurrent.Callable
import m3.u0_2

/**
 * Reads the derogated/target species of a measure. Kind 0 returns a count, 1 to 3 a list of rows,
 * 4 the target species not yet observed (cd_nom, taxon_label by position). Kinds 1 and 2 are
 * observed queries and keep their statement until finalize.
 */
class MesureEspeceDerogeeQueryCallable(
  @JvmField val dao: MesureEspeceDerogeeDaoImpl,
  @JvmField val query: A_2,
  @JvmField val kind: Int,
) : Callable<Any?> {
  override fun call(): Any? {
    // The cursor is closed in finally on every path, including when a column lookup or
    // checkNotNull throws.
    val cursor = u0_2.Z(dao.__db, query, false)
    try {
      return when (kind) {
        // An empty result gives 0 instead of failing.
        0 -> if (cursor.moveToFirst()) cursor.getInt(0) else 0
        4 -> ArrayList<EspeceManquante>(cursor.count).apply {
          // Read by position: the SQL for kind 4 must select cd_nom first and the label second.
          while (cursor.moveToNext()) add(EspeceManquante(cursor.getInt(0), if (cursor.isNull(1)) null else cursor.getString(1)))
        }
        else -> rows(cursor)
      }
    } finally {
      cursor.close()
      // Every kind other than 1 and 2 calls c() here, so such a reader is meant to run once.
      if (kind != 1 && kind != 2) query.c()
    }
  }

  private fun rows(cursor: Cursor): List<MesureEspeceDerogee> {
    val id = CursorUtil.getColumnIndexOrThrow(cursor, "id")
    val mesureId = CursorUtil.getColumnIndexOrThrow(cursor, "mesure_id")
    val cdNom = CursorUtil.getColumnIndexOrThrow(cursor, "cd_nom")
    val taxonLabel = CursorUtil.getColumnIndexOrThrow(cursor, "taxon_label")
    val typeEspece = CursorUtil.getColumnIndexOrThrow(cursor, "type_espece")
    val remarques = CursorUtil.getColumnIndexOrThrow(cursor, "remarques")
    val createdAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at")
    val updatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at")
    val createdBy = CursorUtil.getColumnIndexOrThrow(cursor, "created_by")
    val deviceId = CursorUtil.getColumnIndexOrThrow(cursor, "device_id")
    val syncStatus = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status")
    val syncVersion = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version")
    val deletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at")
    val c = dao.converters
    val result = ArrayList<MesureEspeceDerogee>(cursor.count)
    while (cursor.moveToNext()) {
      // created_at and updated_at must parse, or checkNotNull throws and the whole read fails;
      // deleted_at is parsed only when it is not NULL.
      result.add(MesureEspeceDerogee(
          cursor.getString(id), cursor.getString(mesureId), cursor.getInt(cdNom),
          if (cursor.isNull(taxonLabel)) null else cursor.getString(taxonLabel), cursor.getString(typeEspece),
          if (cursor.isNull(remarques)) null else cursor.getString(remarques),
          checkNotNull(c.stringToInstant(cursor.getString(createdAt))), checkNotNull(c.stringToInstant(cursor.getString(updatedAt))),
          if (cursor.isNull(createdBy)) null else cursor.getString(createdBy), if (cursor.isNull(deviceId)) null else cursor.getString(deviceId),
          cursor.getString(syncStatus), cursor.getInt(syncVersion),
          if (cursor.isNull(deletedAt)) null else c.stringToInstant(cursor.getString(deletedAt))))
    }
    return result
  }

  protected fun finalize() {
    // The garbage collector calls finalize at no set time, so for kinds 1 and 2 c() runs only
    // after nothing references this callable.
    if (kind == 1 || kind == 2) query.c()
  }
}

/** Deletes the row of one species from a measure, in a transaction. */
class MesureEspeceDerogeeDeleteByCdNomCallable(
  private val dao: MesureEspeceDerogeeDaoImpl,
  private val mesureId: String,
  private val cdNom: Int,
) : Callable<Unit> {
  /**
   * mesureId binds to the first ? and cdNom, as a long, to the second, so the DAO's statement must
   * take them in that order.
   */
  override fun call() =
    app.data.local.runShared(dao.__db, dao.__deleteByMesureAndCdNomStatement) { bindString(1, mesureId); bindLong(2, cdNom.toLong()) }
}

/** Deletes, in a transaction, the row of one id (kind 0) or every row of one measure (kind 1). */
class MesureEspeceDerogeeDeleteCallable(
  private val dao: MesureEspeceDerogeeDaoImpl,
  private val value: String,
  private val kind: Int,
) : Callable<Unit> {
  /**
   * Kind 0 picks the by-id statement and any other kind the by-measure one; both take value as
   * their only parameter.
   */
  override fun call() =
    app.data.local.runShared(dao.__db, if (kind == 0) dao.__deleteByIdStatement else dao.__deleteByMesureStatement) { bindString(1, value) }
}
