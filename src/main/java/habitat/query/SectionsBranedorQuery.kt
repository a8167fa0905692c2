/*
 * Runs the DAO's query on its database and reads the cursor in one of two ways. Kinds 0 and 3 take
 * a single integer. The others resolve each column index by name once and then build
 * SectionBranedor objects row by row. The cursor is closed on every path out of call(). Kind 1
 * releases the query when call() ends, while the other kinds release it only in finalize(), so the
 * bound statement is still there for later call() runs.
 */
package habitat.query

import androidx.room.RoomSQLiteQuery
import com.jalvedex.app.data.local.entity.SectionBranedor
import cursorutil.CursorUtil
import java.util.concurrent.Callable
import m3.u0_2

/**
 * Reads Branedor sections. Kind 0 returns a count and 3 a total length (first column of the first
 * row), 1 one section or null, 2 a list. Kinds 0, 2 and 3 are observed queries and keep their
 * statement until finalize.
 */
class SectionsBranedorQuery(
  @JvmField val dao: SectionsBranedorDaoImpl,
  @JvmField val query: RoomSQLiteQuery,
  @JvmField val kind: Int,
) : Callable<Any?> {
  override fun call(): Any? {
    val cursor = u0_2.Z(dao.__db, query, false)
    try {
      // With no first row the result is 0, not null.
      if (kind == 0 || kind == 3) return if (cursor.moveToFirst()) cursor.getInt(0) else 0
      // Indices are resolved once before the loop, so each row costs only positional reads.
      val id = CursorUtil.getColumnIndexOrThrow(cursor, "id")
      val siteId = CursorUtil.getColumnIndexOrThrow(cursor, "site_id")
      val numero = CursorUtil.getColumnIndexOrThrow(cursor, "numero")
      val longueurM = CursorUtil.getColumnIndexOrThrow(cursor, "longueur_m")
      val habitatDescription = CursorUtil.getColumnIndexOrThrow(cursor, "habitat_description")
      val codeHabitat = CursorUtil.getColumnIndexOrThrow(cursor, "code_habitat")
      val latitudeDebut = CursorUtil.getColumnIndexOrThrow(cursor, "latitude_debut")
      val longitudeDebut = CursorUtil.getColumnIndexOrThrow(cursor, "longitude_debut")
      val latitudeFin = CursorUtil.getColumnIndexOrThrow(cursor, "latitude_fin")
      val longitudeFin = CursorUtil.getColumnIndexOrThrow(cursor, "longitude_fin")
      val exposition = CursorUtil.getColumnIndexOrThrow(cursor, "exposition")
      val ombragePct = CursorUtil.getColumnIndexOrThrow(cursor, "ombrage_pct")
      val remarques = CursorUtil.getColumnIndexOrThrow(cursor, "remarques")
      val createdAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at")
      val updatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at")
      val createdBy = CursorUtil.getColumnIndexOrThrow(cursor, "created_by")
      val deviceId = CursorUtil.getColumnIndexOrThrow(cursor, "device_id")
      val syncStatus = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status")
      val syncVersion = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version")
      val deletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at")
      val c = dao.converters
      // str and dbl keep SQL NULL as null; a plain getDouble would turn a missing latitude_fin
      // into 0.0.
      fun str(i: Int) = if (cursor.isNull(i)) null else cursor.getString(i)
      fun dbl(i: Int) = if (cursor.isNull(i)) null else cursor.getDouble(i)
      val result = ArrayList<SectionBranedor>(cursor.count)
      while (cursor.moveToNext()) {
        // created_at and updated_at must convert to an Instant, or checkNotNull throws
        // IllegalStateException; deleted_at may stay null, and ombrage_pct is null-checked like
        // the helpers.
        result.add(SectionBranedor(
            cursor.getString(id), cursor.getString(siteId), cursor.getInt(numero), cursor.getInt(longueurM),
            str(habitatDescription), str(codeHabitat), dbl(latitudeDebut), dbl(longitudeDebut), dbl(latitudeFin), dbl(longitudeFin),
            str(exposition), if (cursor.isNull(ombragePct)) null else cursor.getInt(ombragePct), str(remarques),
            checkNotNull(c.stringToInstant(cursor.getString(createdAt))), checkNotNull(c.stringToInstant(cursor.getString(updatedAt))),
            str(createdBy), str(deviceId), cursor.getString(syncStatus), cursor.getInt(syncVersion), c.stringToInstant(str(deletedAt))))
        // Kind 1 stops after the first row, so a lookup that matched several rows still yields one
        // section.
        if (kind == 1) break
      }
      // Kind 1 gives null on an empty cursor, and kind 2 gives an empty list.
      return if (kind == 1) result.firstOrNull() else result
    } finally {
      cursor.close()
      if (kind == 1) query.release()
    }
  }

  /**
   * Kind 1 is skipped here because call() has already released its query.
   */
  protected fun finalize() {
    if (kind != 1) query.release()
  }
}
