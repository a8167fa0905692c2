/*
 * Maps cursors over especes_favorites and especes_ref to entity lists. Each reader resolves every
 * column index by name once, before the loop, so the SELECT may return its columns in any order. A
 * missing column throws before any row is read. The cursor is walked from its current position
 * with moveToNext and is not closed here, so the caller keeps ownership of it.
 */
package habitat.query

import android.database.Cursor
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.entity.EspeceFavorite
import com.jalvedex.app.data.local.entity.EspeceRef
import cursorutil.CursorUtil

/** Maps especes_favorites rows (SELECT *) to EspeceFavorite, columns looked up by name. */
internal fun readFavorites(cursor: Cursor, converters: Converters): List<EspeceFavorite> {
  val cdNom = CursorUtil.getColumnIndexOrThrow(cursor, "cd_nom")
  val siteId = CursorUtil.getColumnIndexOrThrow(cursor, "site_id")
  val siteIdResolved = CursorUtil.getColumnIndexOrThrow(cursor, "site_id_resolved")
  val groupeJalvedex = CursorUtil.getColumnIndexOrThrow(cursor, "groupe_jalvedex")
  val displayName = CursorUtil.getColumnIndexOrThrow(cursor, "display_name")
  val createdAt = CursorUtil.getColumnIndexOrThrow(cursor, "created_at")
  val updatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at")
  val createdBy = CursorUtil.getColumnIndexOrThrow(cursor, "created_by")
  val deviceId = CursorUtil.getColumnIndexOrThrow(cursor, "device_id")
  val syncStatus = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status")
  val syncVersion = CursorUtil.getColumnIndexOrThrow(cursor, "sync_version")
  val deletedAt = CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at")
  // str returns null for SQL NULL; only the columns read through it are treated as nullable.
  fun str(i: Int) = if (cursor.isNull(i)) null else cursor.getString(i)
  // cursor.count only presizes the list; an empty cursor gives an empty list.
  val result = ArrayList<EspeceFavorite>(cursor.count)
  while (cursor.moveToNext()) {
    // created_at and updated_at must parse: if stringToInstant gives null, checkNotNull throws
    // IllegalStateException and the whole read fails. deleted_at stays null when its column is
    // NULL.
    result.add(EspeceFavorite(
        cursor.getInt(cdNom), str(siteId), cursor.getString(siteIdResolved), cursor.getString(groupeJalvedex),
        cursor.getString(displayName), checkNotNull(converters.stringToInstant(cursor.getString(createdAt))),
        checkNotNull(converters.stringToInstant(cursor.getString(updatedAt))), str(createdBy), str(deviceId),
        cursor.getString(syncStatus), cursor.getInt(syncVersion), converters.stringToInstant(str(deletedAt))))
  }
  return result
}

/** Maps especes_ref rows (r.*) to EspeceRef, columns looked up by name. */
internal fun readEspeceRefs(cursor: Cursor): List<EspeceRef> {
  // Indexes are kept in constructor order, so c[0] is cd_nom and c[14] is protection_nat; a new
  // column must go in at its matching position.
  val c = listOf("cd_nom", "cd_ref", "rang", "lb_nom", "nom_vern", "nom_vern_complet", "nom_recherche", "group2_inpn",
      "groupe_jalvedex", "famille", "fr_status", "is_invasif", "in_bdc", "liste_rouge_nat", "protection_nat")
      .map { CursorUtil.getColumnIndexOrThrow(cursor, it) }
  val result = ArrayList<EspeceRef>(cursor.count)
  while (cursor.moveToNext()) {
    // is_invasif and in_bdc become true for any non-zero value; only liste_rouge_nat and
    // protection_nat are checked for NULL.
    result.add(EspeceRef(
        cursor.getInt(c[0]), cursor.getInt(c[1]), cursor.getString(c[2]), cursor.getString(c[3]), cursor.getString(c[4]),
        cursor.getString(c[5]), cursor.getString(c[6]), cursor.getString(c[7]), cursor.getString(c[8]), cursor.getString(c[9]),
        cursor.getString(c[10]), cursor.getInt(c[11]) != 0, cursor.getInt(c[12]) != 0,
        if (cursor.isNull(c[13])) null else cursor.getString(c[13]), if (cursor.isNull(c[14])) null else cursor.getString(c[14])))
  }
  return result
}
