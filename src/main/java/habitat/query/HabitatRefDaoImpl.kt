/*
 * Reads and writes the habitat reference cache in SQLite through Room. Each read builds a
 * RoomSQLiteQuery, binds its arguments by 1-based position, and passes it with a distinct integer
 * to HabitatRefQuery. That query runs either once through CoroutinesRoom.execute or as a Flow
 * through createFlow. The Flow methods list only referentiel_habitats, so they rerun whenever that
 * table changes. One-shot reads get a CancellationSignal so Room can abort the query if the
 * calling coroutine is cancelled. Full-text searches join the FTS table back to the main table on
 * rowid, so the two tables' rowids must line up.
 */
package habitat.query

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction
import calls.DaoCall
import calls.DaoListCall
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.HabitatRefDao
import com.jalvedex.app.data.local.db.dao.TypologieCount
import com.jalvedex.app.data.local.entity.HabitatRef as ReferentielHabitat
import kotlinx.coroutines.flow.Flow

/**
 * Implémentation Room de [HabitatRefDao] pour le référentiel des habitats.
 *
 * Table SQLite : `referentiel_habitats`
 * Table FTS : `referentiel_habitats_fts`, jointe sur `rowid`.
 *
 * Les flows observent la table `referentiel_habitats` et sont réémis à chaque modification.
 */
@Suppress("UNCHECKED_CAST")
class HabitatRefDaoImpl(@JvmField val __db: AppDatabase_Impl) : HabitatRefDao {

    /**
     * Built once per DAO instance against __db, so every call reuses it instead of building a new
     * one.
     */
    @JvmField val insertAdapter = DbInsertAdapter(__db, false, 4)

    val deleteAllStatement = DbStatement(__db, 7)

    // ── Requêtes non-FTS ────────────────────────────────────────────────────

    /** Toutes les typologies présentes en cache (1 ligne par typologie). */
    override suspend fun countByTypologie(): List<TypologieCount> {
        // No bind arguments, hence the 0. Each distinct cd_typo gives one row, largest group
        // first. Rows whose cd_typo is NULL form one group of their own, and an empty table gives
        // an empty list.
        val query = RoomSQLiteQuery.acquire("""
        SELECT cd_typo AS typology, COUNT(*) AS count 
        FROM referentiel_habitats 
        GROUP BY cd_typo 
        ORDER BY count DESC
    """, 0)
        val signal = CancellationSignal()
        // The false flag runs the read without a transaction. The unchecked cast means a mismatch
        // with what HabitatRefQuery returns would only show up at runtime.
        return CoroutinesRoom.execute(__db, false, signal, HabitatRefQuery(this, androidx.room.A_2(query), 1)) as List<TypologieCount>
    }

    /** Tous les habitats N2000 (`is_n2000 = 1`), triés par code N2000. */
    override fun getAllN2000(): Flow<List<ReferentielHabitat>> {
        // Rows sharing the same code_n2000 are then ordered by lb_code. Ascending order in SQLite
        // puts NULL code_n2000 values first.
        val query = RoomSQLiteQuery.acquire("""
        SELECT * FROM referentiel_habitats 
        WHERE is_n2000 = 1 
        ORDER BY code_n2000, lb_code
    """, 0)
        // createFlow reruns the query and emits again after each write to referentiel_habitats;
        // changes to no other table trigger it.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("referentiel_habitats"), HabitatRefQuery(this, androidx.room.A_2(query), 5)) as Flow<List<ReferentielHabitat>>
    }

    /** Tous les habitats prioritaires N2000 (`is_prioritaire = 1`). */
    override fun getAllPrioritaires(): Flow<List<ReferentielHabitat>> {
        val query = RoomSQLiteQuery.acquire("""
        SELECT * FROM referentiel_habitats 
        WHERE is_prioritaire = 1 
        ORDER BY code_n2000, lb_code
    """, 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("referentiel_habitats"), HabitatRefQuery(this, androidx.room.A_2(query), 6)) as Flow<List<ReferentielHabitat>>
    }

    /** Tous les habitats Zones Humides (`is_zh = 1`). */
    override fun getAllZh(): Flow<List<ReferentielHabitat>> {
        // Unlike the N2000 and priority lists, this one is ordered by lb_code alone.
        val query = RoomSQLiteQuery.acquire("""
        SELECT * FROM referentiel_habitats 
        WHERE is_zh = 1 
        ORDER BY lb_code
    """, 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("referentiel_habitats"), HabitatRefQuery(this, androidx.room.A_2(query), 7)) as Flow<List<ReferentielHabitat>>
    }

    /** Fiche détail d'un habitat par `cd_hab` local. Retourne null si non en cache. */
    override suspend fun getByCdHab(cdHab: Int): ReferentielHabitat? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM referentiel_habitats WHERE cd_hab = ?", 1)
        // The Int is widened to Long because Room binds every integer argument as a 64-bit value.
        query.bindLong(1, cdHab.toLong())
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, signal, HabitatRefQuery(this, androidx.room.A_2(query), 8)) as ReferentielHabitat?
    }

    /** Récupère une liste d'habitats locaux par `cd_hab`. */
    override suspend fun getByCdHabs(cdHabs: List<Int>): List<ReferentielHabitat> {
        // The IN list is built at runtime, one placeholder per element. For example, [10, 42, 7]
        // gives "IN (?,?,?)", and 10, 42 and 7 are bound at positions 1, 2 and 3.
        val builder = StringBuilder("SELECT * FROM referentiel_habitats WHERE cd_hab IN (")
        val size = cdHabs.size
        androidx.room.util.appendPlaceholders(builder, size)
        val sql = builder.append(")").toString()
        // The argument count passed to acquire must equal the number of placeholders appended
        // above.
        val query = RoomSQLiteQuery.acquire(sql, size)
        var index = 1
        // Positions start at 1 and follow list order, so each value lands on its own placeholder.
        for (cdHab in cdHabs) {
            query.bindLong(index, cdHab.toLong())
            index++
        }
        val signal = CancellationSignal()
        // There is no ORDER BY, so rows do not follow the input order. A duplicated code still
        // matches its row only once, and codes that are not cached are simply absent.
        return CoroutinesRoom.execute(__db, false, signal, HabitatRefQuery(this, androidx.room.A_2(query), 9)) as List<ReferentielHabitat>
    }

    /** Fiche détail d'un habitat par CODE + TYPOLOGIE. */
    override suspend fun getByCode(lbCode: String, cdTypo: String): ReferentielHabitat? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM referentiel_habitats WHERE lb_code = ? AND cd_typo = ?", 2)
        // Binding follows the order of the ? marks: lbCode first, cdTypo second.
        query.bindString(1, lbCode)
        query.bindString(2, cdTypo)
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, signal, HabitatRefQuery(this, androidx.room.A_2(query), 10)) as ReferentielHabitat?
    }

    /** Habitats d'une typologie donnée (toute profondeur). */
    override fun getByTypologie(cdTypo: String): Flow<List<ReferentielHabitat>> {
        // Only cd_typo is filtered, with no niveau condition, so every level of the typology comes
        // back in one list.
        val query = RoomSQLiteQuery.acquire("""
        SELECT * FROM referentiel_habitats 
        WHERE cd_typo = ? 
        ORDER BY lb_code
    """, 1)
        query.bindString(1, cdTypo)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("referentiel_habitats"), HabitatRefQuery(this, androidx.room.A_2(query), 11)) as Flow<List<ReferentielHabitat>>
    }

    /** Enfants directs d'un habitat (arborescence). */
    override suspend fun getChildren(parentId: Int): List<ReferentielHabitat> {
        // Matches rows whose cd_hab_sup equals parentId in any typology. A leaf gives an empty
        // list, and grandchildren are never included.
        val query = RoomSQLiteQuery.acquire("""
        SELECT * FROM referentiel_habitats 
        WHERE cd_hab_sup = ? 
        ORDER BY lb_code
    """, 1)
        query.bindLong(1, parentId.toLong())
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, signal, HabitatRefQuery(this, androidx.room.A_2(query), 12)) as List<ReferentielHabitat>
    }

    /** Habitats racine d'une typologie (niveau 1). */
    override suspend fun getRoots(cdTypo: String): List<ReferentielHabitat> {
        // Only level 1 rows are kept; an unknown cdTypo yields an empty list.
        val query = RoomSQLiteQuery.acquire("""
        SELECT * FROM referentiel_habitats 
        WHERE cd_typo = ? AND niveau = 1 
        ORDER BY lb_code
    """, 1)
        query.bindString(1, cdTypo)
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, signal, HabitatRefQuery(this, androidx.room.A_2(query), 13)) as List<ReferentielHabitat>
    }

    // ── Compteurs ───────────────────────────────────────────────────────────

    /** Nombre total de références en cache. */
    override suspend fun countAll(): Int {
        // COUNT(*) always returns exactly one row, so an empty table gives 0 rather than null.
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM referentiel_habitats", 0)
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, signal, HabitatRefQuery(this, androidx.room.A_2(query), 0)) as Int
    }

    /** Nombre d'habitats N2000 en cache. */
    override suspend fun countN2000(): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM referentiel_habitats WHERE is_n2000 = 1", 0)
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, signal, HabitatRefQuery(this, androidx.room.A_2(query), 2)) as Int
    }

    /** Nombre d'habitats prioritaires N2000 en cache. */
    override suspend fun countPrioritaires(): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM referentiel_habitats WHERE is_prioritaire = 1", 0)
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, signal, HabitatRefQuery(this, androidx.room.A_2(query), 3)) as Int
    }

    /** Nombre d'habitats Zones Humides en cache. */
    override suspend fun countZh(): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM referentiel_habitats WHERE is_zh = 1", 0)
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, signal, HabitatRefQuery(this, androidx.room.A_2(query), 4)) as Int
    }

    // ── Mutations ───────────────────────────────────────────────────────────

    override suspend fun deleteAll() {
        // The true flag makes Room run this write inside a transaction. Flows watching
        // referentiel_habitats emit again once it commits.
        CoroutinesRoom.execute(__db, true, DaoCall(5, this))
    }

    override suspend fun insertAll(items: List<ReferentielHabitat>) {
        // Runs inside a transaction, so an exception part way through rolls back everything
        // written by this call.
        CoroutinesRoom.execute(__db, true, DaoListCall(13, this, items, false))
    }

    /** Remplacement de la table exécuté dans une transaction. */
    override suspend fun replaceAll(snapshots: List<ReferentielHabitat>) {
        // super.replaceAll is the interface's default body. Wrapping it in withTransaction makes
        // its steps commit together, or roll back together if any step throws, so readers never
        // see a half-replaced table.
        __db.withTransaction { super.replaceAll(snapshots) }
    }

    // ── Recherche FTS5 ──────────────────────────────────────────────────────

    /**
     * Recherche FTS5 dans le référentiel, triée par niveau puis par code.
     *
     * @param query expression passée à `MATCH`.
     * @param limit nombre max de résultats.
     */
    override suspend fun searchFts(query: String, limit: Int): List<ReferentielHabitat> {
        // The MATCH operand uses FTS5 query syntax, and a malformed expression makes SQLite throw.
        // Results come lowest niveau first, then by lb_code within each level.
        val statement = RoomSQLiteQuery.acquire("""
        SELECT referentiel_habitats.* FROM referentiel_habitats 
        JOIN referentiel_habitats_fts ON referentiel_habitats.rowid = referentiel_habitats_fts.rowid 
        WHERE referentiel_habitats_fts MATCH ? 
        ORDER BY referentiel_habitats.niveau, referentiel_habitats.lb_code 
        LIMIT ?
    """, 2)
        // The query parameter is bound to the MATCH placeholder, which is why the local variable
        // is named statement.
        statement.bindString(1, query)
        // LIMIT caps the row count: limit 20 returns at most 20 rows. A negative limit removes the
        // cap in SQLite.
        statement.bindLong(2, limit.toLong())
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, signal, HabitatRefQuery(this, androidx.room.A_2(statement), 14)) as List<ReferentielHabitat>
    }

    /** Recherche FTS5 restreinte à une typologie. */
    override suspend fun searchFtsByTypologie(query: String, cdTypo: String, limit: Int): List<ReferentielHabitat> {
        // Same as searchFts plus a cd_typo filter, with three bind positions: match expression,
        // typology, then limit.
        val statement = RoomSQLiteQuery.acquire("""
        SELECT referentiel_habitats.* FROM referentiel_habitats 
        JOIN referentiel_habitats_fts ON referentiel_habitats.rowid = referentiel_habitats_fts.rowid 
        WHERE referentiel_habitats_fts MATCH ? 
          AND referentiel_habitats.cd_typo = ?
        ORDER BY referentiel_habitats.niveau, referentiel_habitats.lb_code 
        LIMIT ?
    """, 3)
        statement.bindString(1, query)
        statement.bindString(2, cdTypo)
        statement.bindLong(3, limit.toLong())
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, signal, HabitatRefQuery(this, androidx.room.A_2(statement), 15)) as List<ReferentielHabitat>
    }

    /** Recherche FTS5 restreinte aux habitats N2000 uniquement (`is_n2000 = 1`). */
    override suspend fun searchFtsN2000(query: String, limit: Int): List<ReferentielHabitat> {
        // Ordered by lb_code only, so levels are mixed in the result, unlike searchFts.
        val statement = RoomSQLiteQuery.acquire("""
        SELECT referentiel_habitats.* FROM referentiel_habitats 
        JOIN referentiel_habitats_fts ON referentiel_habitats.rowid = referentiel_habitats_fts.rowid 
        WHERE referentiel_habitats_fts MATCH ? 
          AND referentiel_habitats.is_n2000 = 1
        ORDER BY referentiel_habitats.lb_code 
        LIMIT ?
    """, 2)
        statement.bindString(1, query)
        statement.bindLong(2, limit.toLong())
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, signal, HabitatRefQuery(this, androidx.room.A_2(statement), 18)) as List<ReferentielHabitat>
    }

    /** Recherche FTS5 restreinte aux Zones Humides (`is_zh = 1`). */
    override suspend fun searchFtsZh(query: String, limit: Int): List<ReferentielHabitat> {
        // Same shape as searchFtsN2000, filtered on is_zh instead of is_n2000.
        val statement = RoomSQLiteQuery.acquire("""
        SELECT referentiel_habitats.* FROM referentiel_habitats 
        JOIN referentiel_habitats_fts ON referentiel_habitats.rowid = referentiel_habitats_fts.rowid 
        WHERE referentiel_habitats_fts MATCH ? 
          AND referentiel_habitats.is_zh = 1
        ORDER BY referentiel_habitats.lb_code 
        LIMIT ?
    """, 2)
        statement.bindString(1, query)
        statement.bindLong(2, limit.toLong())
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, signal, HabitatRefQuery(this, androidx.room.A_2(statement), 19)) as List<ReferentielHabitat>
    }

    /** Recherche FTS5 avec filtre sur niveau minimum. */
    override suspend fun searchFtsMinNiveau(query: String, minLevel: Int, limit: Int): List<ReferentielHabitat> {
        // niveau >= minLevel keeps that level and all deeper ones; for example, minLevel 3 drops
        // levels 1 and 2.
        val statement = RoomSQLiteQuery.acquire("""
        SELECT referentiel_habitats.* FROM referentiel_habitats 
        JOIN referentiel_habitats_fts ON referentiel_habitats.rowid = referentiel_habitats_fts.rowid 
        WHERE referentiel_habitats_fts MATCH ? 
          AND referentiel_habitats.niveau >= ?
        ORDER BY referentiel_habitats.niveau, referentiel_habitats.lb_code 
        LIMIT ?
    """, 3)
        statement.bindString(1, query)
        statement.bindLong(2, minLevel.toLong())
        statement.bindLong(3, limit.toLong())
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, signal, HabitatRefQuery(this, androidx.room.A_2(statement), 17)) as List<ReferentielHabitat>
    }

    /**
     * Applies both the typology and minimum-level filters. The four values bind in order: match
     * expression, cdTypo, minLevel, limit.
     */
    override suspend fun searchFtsByTypologieMinNiveau(query: String, cdTypo: String, minLevel: Int, limit: Int): List<ReferentielHabitat> {
        val statement = RoomSQLiteQuery.acquire("""
        SELECT referentiel_habitats.* FROM referentiel_habitats 
        JOIN referentiel_habitats_fts ON referentiel_habitats.rowid = referentiel_habitats_fts.rowid 
        WHERE referentiel_habitats_fts MATCH ? 
          AND referentiel_habitats.cd_typo = ?
          AND referentiel_habitats.niveau >= ?
        ORDER BY referentiel_habitats.niveau, referentiel_habitats.lb_code 
        LIMIT ?
    """, 4)
        statement.bindString(1, query)
        statement.bindString(2, cdTypo)
        statement.bindLong(3, minLevel.toLong())
        statement.bindLong(4, limit.toLong())
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(__db, false, signal, HabitatRefQuery(this, androidx.room.A_2(statement), 16)) as List<ReferentielHabitat>
    }

    companion object

  // The names the Java readers and callables read.
  @JvmField val db: AppDatabase_Impl = __db
}
