/*
 * Implements MaterielDao on Room's coroutine helpers. Reads go through CoroutinesRoom.createFlow
 * or execute with the transaction flag off and a MaterielLoader. Writes go through execute with
 * the flag on. Row mapping and write work live in helper classes built here, which receive this
 * DAO and a numeric kind argument.
 */
package habitat.query

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.local.DeleteAllCallable
import app.data.local.DeleteWithLinksCallable
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.MaterielDao
import com.jalvedex.app.data.local.entity.Materiel
import kotlinx.coroutines.flow.Flow

@Suppress(
  "UNCHECKED_CAST",
  "DEPRECATION",
)
public class MaterielDaoImpl(
  @JvmField val __db: AppDatabase_Impl,
) : MaterielDao {
  /**
   * One insert adapter built with false and 6; insertAdapter below exposes the same instance under
   * a second name.
   */
  @JvmField val __insertAdapterOfMateriel: SharedInsertAdapter = `SharedInsertAdapter`(__db,
      false, 6)

  @JvmField val insertAdapter = __insertAdapterOfMateriel
  @JvmField val __deleteAdapterOfMateriel: MutationStatement = `MutationStatement`(__db, 12)

  public override suspend fun deleteAll() {
    CoroutinesRoom.execute(__db, true, `DeleteAllCallable`(6, this))
  }

  /**
   * The Flow re-runs whenever the materiels table is invalidated and emits active rows sorted by
   * nom; loader kind 0 goes with the list cast, while getById passes 1 with a single-row cast.
   */
  public override fun getAllActifs(): Flow<List<Materiel>> {
    val _sql: String = "SELECT * FROM materiels WHERE actif = 1 ORDER BY nom ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(__db, false, arrayOf("materiels"), `MaterielLoader`(this, _statement, 0)) as Flow<List<Materiel>>
  }

  /**
   * The id fills the only placeholder, and the cancellation signal lets Room stop the query if the
   * calling coroutine is cancelled; the nullable cast allows for no matching row.
   */
  public override suspend fun getById(id: String): Materiel? {
    val _sql: String = "SELECT * FROM materiels WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(
      __db,
      false,
      _cancellationSignal,
      MaterielLoader(this, _statement, 1)
    ) as Materiel?
  }

  /**
   * Runs with the transaction flag on and passes kind 21, the item list and false to
   * DeleteWithLinksCallable, which does the row work.
   */
  public override suspend fun insertAll(items: List<Materiel>) {
    CoroutinesRoom.execute(
      __db,
      true,
      `DeleteWithLinksCallable`(21, this, items, false)
    )
  }
  public companion object

  // The names the Java readers and callables read.
  @JvmField val db: AppDatabase_Impl = __db
}
