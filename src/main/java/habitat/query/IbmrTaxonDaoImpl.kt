/*
 * Reads and writes the ibmr_taxons table through Room. The bulk insert goes through a DaoCallable,
 * while each read builds a RoomSQLiteQuery, binds its parameters from index 1, and hands it to
 * TaxonQuery with a number that differs per method. getAll returns a Flow that Room re-runs
 * whenever ibmr_taxons is invalidated. The other reads are one-shot suspend calls with a
 * CancellationSignal, so cancelling the coroutine can stop the query.
 */
package habitat.query

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.local.DaoCallable
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.IbmrTaxonDao
import com.jalvedex.app.data.local.entity.IbmrTaxon
import kotlinx.coroutines.flow.Flow

class IbmrTaxonDaoImpl(@JvmField val database: AppDatabase_Impl) : IbmrTaxonDao {
    @JvmField val insertionAdapter = IndexedInsertAdapter(database, false, 5)

    override suspend fun insertAll(taxons: List<IbmrTaxon>) {
        // The true flag makes Room run the whole list inside one transaction rather than one per
        // row.
        CoroutinesRoom.execute(database, true, DaoCallable(17, this, taxons, false))
    }

    override fun getAll(): Flow<List<IbmrTaxon>> {
        val _dotsql = "SELECT * FROM ibmr_taxons ORDER BY nom_taxon"
        val _sqrt = RoomSQLiteQuery.acquire(_dotsql, 0)
        // Observing ibmr_taxons makes the Flow emit a freshly sorted list after each write to that
        // table, including insertAll.
        return CoroutinesRoom.createFlow(database, false, arrayOf("ibmr_taxons"), TaxonQuery(this, _sqrt, 1)) as Flow<List<IbmrTaxon>>
    }

    override suspend fun getByCdNom(cdNom: Int): IbmrTaxon? {
        val _dotsql = "SELECT * FROM ibmr_taxons WHERE cd_nom = ?"
        val _sqrt = RoomSQLiteQuery.acquire(_dotsql, 1)
        var _loc = 1
        _sqrt.bindLong(_loc, cdNom.toLong())
        val _signal = CancellationSignal()

        return CoroutinesRoom.execute(database, false, _signal, TaxonQuery(this, _sqrt, 2)) as IbmrTaxon?
    }

    override suspend fun search(query: String): List<IbmrTaxon> {
        // This is a substring match: a query of "chara" matches any nom_taxon containing it. The %
        // and _ characters in query still act as LIKE wildcards. An empty query matches every row,
        // so at most the first 20 by name come back.
        val _dotsql = "SELECT * FROM ibmr_taxons WHERE nom_taxon LIKE '%' || ? || '%' ORDER BY nom_taxon LIMIT 20"
        val _sqrt = RoomSQLiteQuery.acquire(_dotsql, 1)
        var _loc = 1
        _sqrt.bindString(_loc, query)
        val _signal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _signal, TaxonQuery(this, _sqrt, 4)) as List<IbmrTaxon>
    }

    override suspend fun getById(id: Int): IbmrTaxon? {
        val _dotsql = "SELECT * FROM ibmr_taxons WHERE id = ?"
        val _sqrt = RoomSQLiteQuery.acquire(_dotsql, 1)
        var _loc = 1
        _sqrt.bindLong(_loc, id.toLong())
        val _signal = CancellationSignal()
        return CoroutinesRoom.execute(database, false, _signal, TaxonQuery(this, _sqrt, 3)) as IbmrTaxon?
    }

    override suspend fun count(): Int {
        val _dotsql = "SELECT COUNT(*) FROM ibmr_taxons"
        val _sqrt = RoomSQLiteQuery.acquire(_dotsql, 0)
        val _signal = CancellationSignal()
        // COUNT(*) returns exactly one row, which is 0 for an empty table.
        return CoroutinesRoom.execute(database, false, _signal, TaxonQuery(this, _sqrt, 0)) as Int
    }

    companion object

  // The names the Java readers and callables read.
  @JvmField val __db: AppDatabase_Impl = database
}
