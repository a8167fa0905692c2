/*
 * Walks the cursor forward from its current position and builds one SessionAcoustique for each
 * remaining row; a fresh cursor yields every row, and an empty one yields an empty list.
 */
package habitat.query

import android.database.Cursor
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.entity.SessionAcoustique
import cursorutil.CursorUtil

/** Maps sessions_acoustiques rows (SELECT *) to SessionAcoustique, columns looked up by name. */
internal fun readSessionsAcoustiques(cursor: Cursor, converters: Converters): List<SessionAcoustique> {
  // The order here is the constructor's argument order, and str(i) and int(i) take a position in
  // this list: str(9) reads geometrie and int(16) reads numero_passage.
  val names = listOf("id", "session_id", "point_protocole_id", "type_session", "heure_debut", "heure_fin", "type_detecteur",
      "micro_hauteur_m", "micro_orientation", "geometrie", "habitat_dominant", "distance_lisiere_m", "distance_eau_m",
      "eclairage_artificiel", "code_maille", "numero_point", "numero_passage", "remarques", "created_at", "updated_at",
      "created_by", "device_id", "sync_status", "sync_version", "deleted_at")
  // Resolved once, so c[i] is the cursor column of names[i].
  val c = names.map { CursorUtil.getColumnIndexOrThrow(cursor, it) }
  fun str(i: Int) = if (cursor.isNull(c[i])) null else cursor.getString(c[i])
  fun int(i: Int) = if (cursor.isNull(c[i])) null else cursor.getInt(c[i])
  val result = ArrayList<SessionAcoustique>(cursor.count)
  while (cursor.moveToNext()) {
    // heure_debut, created_at and updated_at must convert to non-null, or checkNotNull throws;
    // eclairage_artificiel is true for any non-zero integer.
    result.add(SessionAcoustique(
        cursor.getString(c[0]), cursor.getString(c[1]), str(2), cursor.getString(c[3]),
        checkNotNull(converters.stringToLocalDateTime(str(4))), converters.stringToLocalDateTime(str(5)), str(6),
        if (cursor.isNull(c[7])) null else cursor.getDouble(c[7]), str(8), str(9), str(10), int(11), int(12),
        cursor.getInt(c[13]) != 0, str(14), str(15), int(16), str(17),
        checkNotNull(converters.stringToInstant(str(18))), checkNotNull(converters.stringToInstant(str(19))), str(20), str(21),
        cursor.getString(c[22]), cursor.getInt(c[23]), converters.stringToInstant(str(24))))
  }
  return result
}
