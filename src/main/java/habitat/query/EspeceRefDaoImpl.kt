/*
 * Implements EspeceRefDao over especes_ref and its full-text table especes_ref_fts. Each read
 * binds its arguments in order to a RoomSQLiteQuery and runs it through CoroutinesRoom.execute. An
 * EspeceRefQuery with a kind then reads the cursor. The helpers list, like and fts build the SQL
 * with one ? per list element, so the bound arguments line up with the placeholders.
 */
package habitat.query

import androidx.room.CoroutinesRoom
import app.data.local.DaoCallable
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.EspeceRefDao
import com.jalvedex.app.data.local.entity.EspeceRef

/**
 * Room DAO for the species reference. Reads go through EspeceRefQuery (0 count, 5 one row, 6 and
 * any other kind a list read once); searches on especes_ref_fts join it back to especes_ref by
 * rowid (cd_nom). Lists of codes are bound one placeholder each.
 */
@Suppress("UNCHECKED_CAST")
class EspeceRefDaoImpl(@JvmField val __db: AppDatabase_Impl) : EspeceRefDao {
  @JvmField val db: RoomDatabase = __db

  @JvmField val insertAdapter: EspeceInsertionAdapter = EspeceInsertionAdapter(__db, false, 0)

  private val deleteAllStatement = MutationStatement(__db, 2)

  /**
   * placeholders(3) is "?,?,?". placeholders(0) is empty, so getByCdNoms with an empty list sends
   * IN (), which SQLite accepts and which matches no row.
   */
  private fun placeholders(n: Int): String = List(n) { "?" }.joinToString(",")

  /**
   * Int arguments are bound with bindLong and all others as their toString(), in list order, so
   * args must follow the order of the ? marks in sql.
   */
  private suspend fun list(sql: String, args: List<Any>, kind: Int = 10): List<EspeceRef> {
    val _statement = RoomSQLiteQuery.acquire(sql, args.size)
    args.forEachIndexed { i, a -> if (a is Int) _statement.bindLong(i + 1, a.toLong()) else _statement.bindString(i + 1, a.toString()) }
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), EspeceRefQuery(this, _statement, kind)) as List<EspeceRef>
  }

  override suspend fun countAll(): Int {
    val _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM especes_ref", 0)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), EspeceRefQuery(this, _statement, 0)) as Int
  }

  override suspend fun deleteAll() {
    // Runs deleteAllStatement with an empty binding block, inside the transaction that execute
    // opens.
    CoroutinesRoom.execute(__db, true) { app.data.local.runShared(__db, deleteAllStatement) {} }
  }

  override suspend fun insertAll(especes: List<EspeceRef>) {
    CoroutinesRoom.execute(__db, true, DaoCallable(especes, 6, this))
  }

  override suspend fun getByCdNom(cdNom: Int): EspeceRef? {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM especes_ref WHERE cd_nom = ?", 1)
    _statement.bindLong(1, cdNom.toLong())
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), EspeceRefQuery(this, _statement, 5)) as EspeceRef?
  }

  override suspend fun getByCdNoms(cdNoms: List<Int>): List<EspeceRef> =
    list("SELECT * FROM especes_ref WHERE cd_nom IN (${placeholders(cdNoms.size)})", cdNoms, 6)

  override suspend fun getNonFavorites(userId: String?): List<EspeceRef> {
    // IS ? rather than = ? lets a null userId match favourites whose created_by is NULL; = NULL
    // would match none.
    val _statement = RoomSQLiteQuery.acquire(
        "SELECT * FROM especes_ref WHERE cd_nom NOT IN (SELECT cd_nom FROM especes_favorites WHERE created_by IS ?) ORDER BY groupe_jalvedex, nom_vern, lb_nom", 1)
    if (userId == null) _statement.bindNull(1) else _statement.bindString(1, userId)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), EspeceRefQuery(this, _statement, 6)) as List<EspeceRef>
  }

  private suspend fun like(query: String, column: String?, codes: List<String>): List<EspeceRef> {
    // An empty codes list drops the filter, so the search covers all species instead of none.
    val filter = if (column == null || codes.isEmpty()) "" else " AND $column IN (${placeholders(codes.size)})"
    // Example: "  Lézard " becomes "%lézard%", which is bound three times, once per LIKE column.
    val pattern = "%" + query.trim().lowercase() + "%"
    return list(
        "SELECT * FROM especes_ref WHERE (nom_recherche LIKE ? OR lb_nom LIKE ? OR nom_vern LIKE ?)$filter ORDER BY nom_vern = '', length(lb_nom), lb_nom LIMIT 50",
        listOf(pattern, pattern, pattern) + (if (filter.isEmpty()) emptyList() else codes))
  }

  override suspend fun search(query: String, groupes: List<String>): List<EspeceRef> = like(query, "groupe_jalvedex", groupes)

  override suspend fun searchByFamilles(query: String, familles: List<String>): List<EspeceRef> = like(query, "famille", familles)

  override suspend fun searchByGroupes(query: String, groupes: List<String>): List<EspeceRef> = like(query, "groupe_jalvedex", groupes)

  private suspend fun fts(query: String, column: String?, codes: List<String>, limit: Int, priority: Boolean = false): List<EspeceRef> {
    // In priority mode codes never filter; they only rank rows, through the ORDER BY term built
    // next.
    val filter = if (column == null || codes.isEmpty() || priority) "" else " AND e.$column IN (${placeholders(codes.size)})"
    // Example: priority with groupes [A, B] gives ORDER BY e.groupe_jalvedex IN (?,?) DESC, so
    // rows of A or B come first; A and B are bound after the MATCH argument.
    val order = if (priority && codes.isNotEmpty()) "e.groupe_jalvedex IN (${placeholders(codes.size)}) DESC, " else ""
    return list(
        "SELECT e.* FROM especes_ref e INNER JOIN especes_ref_fts f ON f.rowid = e.rowid WHERE especes_ref_fts MATCH ?$filter" +
            " ORDER BY ${order}e.nom_vern = '', length(e.nom_recherche), e.lb_nom LIMIT $limit",
        listOf(query) + (if (filter.isEmpty() && order.isEmpty()) emptyList() else codes))
  }

  override suspend fun searchFts(query: String, limit: Int): List<EspeceRef> = fts(query, null, emptyList(), limit)

  override suspend fun searchFtsByFamilles(query: String, familles: List<String>, limit: Int): List<EspeceRef> =
    fts(query, "famille", familles, limit)

  override suspend fun searchFtsByGroupes(query: String, groupes: List<String>, limit: Int): List<EspeceRef> =
    fts(query, "groupe_jalvedex", groupes, limit)

  override suspend fun searchFtsWithPriority(query: String, groupes: List<String>, limit: Int): List<EspeceRef> =
    fts(query, "groupe_jalvedex", groupes, limit, priority = true)
}
