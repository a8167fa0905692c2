package habitat.query

import K1.g_2
import androidx.room.RoomDatabase
import androidx.room.j_2

/**
 * Update (or delete) adapter by primary key `id` for a table the insert adapter writes: the UPDATE
 * sets the insert's columns in the insert's order, so the insert's binder fills 1..n and the id
 * goes last. With [delete] it is the plain DELETE by id.
 */
class RowUpdateAdapter(
  db: RoomDatabase,
  private val insert: EntityInsertAdapter,
  private val idOf: (Any?) -> String,
  private val delete: Boolean = false,
) : j_2<Any?>(db, 0) {
  private val table: String = Regex("INTO `([a-z_]+)`").find(insert.b())!!.groupValues[1]
  private val columns: List<String> =
    insert.b().substringAfter("(").substringBefore(")").split(",").map { it.trim().trim('`') }

  override fun b(): String =
    if (delete) "DELETE FROM `$table` WHERE `id` = ?"
    else "UPDATE OR ABORT `$table` SET " + columns.joinToString(",") { "`$it` = ?" } + " WHERE `id` = ?"

  override fun e(statement: g_2, entity: Any?) {
    if (delete) {
      statement.bindString(1, idOf(entity))
    } else {
      insert.e(statement, entity)
      statement.bindString(columns.size + 1, idOf(entity))
    }
  }
}
