/*
 * Implements EspeceStatutDetailDao over bdc_statuts_detail. The run helper binds arguments in
 * order, Int as long and anything else as string. It then executes an EspeceStatutQuery2 whose
 * kind picks count, list or single-row reading. Both red-list reads sort by the CASE in lrOrder.
 */
package habitat.query

import androidx.room.A_2
import androidx.room.CoroutinesRoom
import app.data.local.DaoCallable
import androidx.room.util.createCancellationSignal
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.EspeceStatutDetailDao
import com.jalvedex.app.data.local.entity.EspeceStatutDetail

/**
 * Room DAO for the BDC statuses by place. Reads go through EspeceStatutQuery2 (0 count, 1 a list,
 * 3 and 6 one row). Red lists rank regional (LRR) before national (LRN), European (LRE) and world
 * (LRM), as EspeceStatutDetail.LR_PRIORITY does.
 */
@Suppress("UNCHECKED_CAST")
class EspeceStatutDetailDaoImpl(@JvmField val db: AppDatabase_Impl) : EspeceStatutDetailDao {
  @JvmField val insertionAdapter: EspeceInsertionAdapter = EspeceInsertionAdapter(db, false, 2)

  /**
   * Every type other than LRR, LRN and LRE ranks 3, so LRM comes last; rows of equal rank come in
   * no set order.
   */
  private val lrOrder = "CASE cd_type_statut WHEN 'LRR' THEN 0 WHEN 'LRN' THEN 1 WHEN 'LRE' THEN 2 ELSE 3 END"

  private suspend fun run(sql: String, args: List<Any>, kind: Int): Any? {
    val _statement = A_2.acquire(sql, args.size)
    args.forEachIndexed { i, a -> if (a is Int) _statement.bindLong(i + 1, a.toLong()) else _statement.bindString(i + 1, a.toString()) }
    return CoroutinesRoom.execute(db, false, createCancellationSignal(), EspeceStatutQuery2(this, _statement, kind))
  }

  override suspend fun count(): Int = run("SELECT COUNT(*) FROM bdc_statuts_detail", emptyList(), 0) as Int

  override suspend fun insertAll(details: List<EspeceStatutDetail>) {
    CoroutinesRoom.execute(db, true, DaoCallable(details, 8, this))
  }

  /**
   * Example: cdNom 1234 with keys [k1, k2] binds 1234, k1 and k2 to cd_nom = ? and IN (?,?); LIMIT
   * 1 then keeps the best-ranked list over all the keys. An empty inseeKeys gives IN (), which
   * matches nothing, so the result is null.
   */
  override suspend fun getBestLrAtLocation(cdNom: Int, inseeKeys: List<String>): EspeceStatutDetail? =
    run("SELECT * FROM bdc_statuts_detail WHERE cd_nom = ? AND cd_type_statut IN ('LRR','LRN','LRE','LRM') AND cd_sig IN (" +
        inseeKeys.joinToString(",") { "?" } + ") ORDER BY $lrOrder LIMIT 1", listOf<Any>(cdNom) + inseeKeys, 3) as EspeceStatutDetail?

  override suspend fun getListesRougesAtLocation(cdRef: Int, inseeKeys: List<String>): List<EspeceStatutDetail> =
    run("SELECT * FROM bdc_statuts_detail WHERE cd_ref = ? AND cd_type_statut IN ('LRR','LRN','LRE','LRM') AND cd_sig IN (" +
        inseeKeys.joinToString(",") { "?" } + ") ORDER BY $lrOrder", listOf<Any>(cdRef) + inseeKeys, 1) as List<EspeceStatutDetail>

  /**
   * No ranking here: if several ZDET rows match, LIMIT 1 returns any one of them.
   */
  override suspend fun getZdetForDept(cdNom: Int, cdSig: String): EspeceStatutDetail? =
    run("SELECT * FROM bdc_statuts_detail WHERE cd_nom = ? AND cd_type_statut = 'ZDET' AND cd_sig = ? LIMIT 1",
        listOf(cdNom, cdSig), 6) as EspeceStatutDetail?
}
