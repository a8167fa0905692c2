/*
 * Implements RelevesPhytoDao over releves_phyto and releves_phyto_especes. List and count reads
 * return Room flows that re-run when their watched table changes, and the id is bound into the
 * statement as the flow is built. getById is a one-shot read through AppIcons.executeQuery, and
 * writes run in a transaction through CoroutinesRoom.execute. Adapters and the session statement
 * are built once per instance and also exposed under alias names.
 */
package habitat.query

import androidx.room.CoroutinesRoom
import app.data.local.QueryArgBinder
import app.util.AppIcons
import app.ui.QueryFactory
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.RelevesPhytoDao
import com.jalvedex.app.data.local.entity.RelevePhyto
import com.jalvedex.app.data.local.entity.RelevePhytoEspece
import kotlinx.coroutines.flow.Flow

/**
 * DAO Impl : RelevesPhytoDao
 */
class RelevesPhytoDaoImpl(
    @JvmField val db: AppDatabase_Impl
) : RelevesPhytoDao {

  // The names TransactionCallable reads.
  val deleteStatement get() = sessionUpdateStatement
  /**
   * As getters, these aliases read the fields below at each access instead of copying them here.
   */
  val especeUpsertionAdapter get() = phytoAdapterSecond

    @JvmField val converters = Converters()

    val sessionUpdateStatement = SessionUpdateStatutStatement(db, 13)
    /**
     * The two adapters differ only in the 0 or 1 passed to their inner adapters; the first is also
     * exposed as __upsertAdapterOfRelevePhyto.
     */
    val phytoAdapterFirst = androidx.room.k_2(PhytoInsertionAdapter(db, this, 0), 0, ReleveUpdateAdapter(db, this, 0))
    val phytoAdapterSecond = androidx.room.k_2(PhytoInsertionAdapter(db, this, 1), 0, ReleveUpdateAdapter(db, this, 1))
    @JvmField val __upsertAdapterOfRelevePhyto = phytoAdapterFirst

    /**
     * releveId is bound when the flow is built, so each returned flow stays fixed to that id.
     */
    override fun countEspeces(releveId: String): Flow<Int> =
        CoroutinesRoom.createFlow(
            db,

            false,

            arrayOf("releves_phyto_especes"),

            ReleveQueryCallable(
                this,

                QueryFactory.acquire(1, "SELECT COUNT(*) FROM releves_phyto_especes WHERE releve_id = ?").real.also { stmt ->
                    stmt.bindString(1, releveId)
                },

                0,
            ),
        ) as Flow<Int>

    override suspend fun deleteEspeceById(id: String) {
        CoroutinesRoom.execute(db, true, TransactionCallable(this, 9, id))
    }

    /**
     * Unlike getBySession, this lookup does not filter on deleted_at, so a soft-deleted row is
     * still returned by id.
     */
    override suspend fun getById(id: String): RelevePhyto? {
        val statement = QueryFactory.acquire(1, "SELECT * FROM releves_phyto WHERE id = ?")
        val signal = QueryArgBinder.bindWithSignal(statement, 1, id)
        return AppIcons.executeQuery(db, signal, ReleveQueryCallable(this, statement.real, 1))
    }

    /**
     * Only rows with a null deleted_at are emitted, in ascending numero_releve order.
     */
    override fun getBySession(sessionId: String): Flow<List<RelevePhyto>> =
        CoroutinesRoom.createFlow(
            db,

            false,

            arrayOf("releves_phyto"),

            ReleveQueryCallable(
                this,

                QueryFactory.acquire(1, "SELECT * FROM releves_phyto WHERE session_id = ? AND deleted_at IS NULL ORDER BY numero_releve ASC").real.also { stmt ->
                    stmt.bindString(1, sessionId)
                },

                2,
            ),
        ) as Flow<List<RelevePhyto>>

    override fun getEspeces(releveId: String): Flow<List<RelevePhytoEspece>> =
        CoroutinesRoom.createFlow(
            db,

            false,

            arrayOf("releves_phyto_especes"),

            ReleveQueryCallable(
                this,

                QueryFactory.acquire(1, "SELECT * FROM releves_phyto_especes WHERE releve_id = ? ORDER BY nom_espece ASC").real.also { stmt ->
                    stmt.bindString(1, releveId)
                },

                3,
            ),
        ) as Flow<List<RelevePhytoEspece>>

    /**
     * This has the same SQL and watched table as getEspeces; only the index passed to
     * ReleveQueryCallable differs, 4 instead of 3.
     */
    override fun getEspecesByReleve(releveId: String): Flow<List<RelevePhytoEspece>> =
        CoroutinesRoom.createFlow(
            db,

            false,

            arrayOf("releves_phyto_especes"),

            ReleveQueryCallable(
                this,

                QueryFactory.acquire(1, "SELECT * FROM releves_phyto_especes WHERE releve_id = ? ORDER BY nom_espece ASC").real.also { stmt ->
                    stmt.bindString(1, releveId)
                },

                4,
            ),
        ) as Flow<List<RelevePhytoEspece>>

    /**
     * upsert and upsertReleve both use RelevePhytoInsertCallable, with 0 and 1 respectively.
     */
    override suspend fun upsert(releve: RelevePhyto) {
        CoroutinesRoom.execute(db, true, RelevePhytoInsertCallable(this, releve, 0))
    }

    /**
     * Espece writes and deleteEspeceById both go through TransactionCallable, with 10 and 9
     * respectively.
     */
    override suspend fun upsertEspece(espece: RelevePhytoEspece) {
        CoroutinesRoom.execute(db, true, TransactionCallable(this, 10, espece))
    }

    override suspend fun upsertReleve(releve: RelevePhyto) {
        CoroutinesRoom.execute(db, true, RelevePhytoInsertCallable(this, releve, 1))
    }

    companion object

  // The names the Java readers and callables read.
  @JvmField val __db: AppDatabase_Impl = db
}
