package habitat.query

import K1.g_2
import androidx.room.RoomDatabase
import androidx.room.j_2

/**
 * Update adapter shared by the DAOs (the delete adapter for [tableId] 3): [tableId] selects the
 * table, and each row is updated by its id over the columns EntityInsertAdapter writes for it.
 * [converterHolder] is the DAO whose converters format the date columns.
 */
class EntityUpdater(
  db: RoomDatabase,
  converterHolder: Any,
  @JvmField val tableId: Int,
) : j_2<Any?>(db, 0) {
  private val row: RowUpdateAdapter = RowUpdateAdapter(
      db,
      EntityInsertAdapter(db as com.jalvedex.app.data.local.db.AppDatabase_Impl, converterHolder, when (tableId) {
        1 -> 2      // habitats_naturels
        2 -> 5      // mesures_compensatoires
        3, 4 -> 7   // observations_herpeto
        7 -> 12     // projets
        8 -> 13     // releves_herpeto
        9 -> 14     // releves_zenviza_photo
        10 -> 15    // sections_branedor
        11 -> 16    // sessions_acoustiques
        14 -> 20    // sites
        15 -> 22    // stations_zenviza_photo
        else -> 23  // traces_gps
      }),
      { it!!.javaClass.getMethod("getId").invoke(it) as String },
      delete = tableId == 3,
  )

  override fun b(): String = row.b()

  override fun e(statement: g_2, entity: Any?) = row.e(statement, entity)
}
