/*
 * Stores and reads wetland survey data: sondages, their soil horizons and their species rows.
 * Reads come either as Flows built from a ZoneHumideQueryTask and a table name, or as one-shot
 * suspend calls that bind an argument with a cancellation signal and pass the task to
 * AppIcons.execute. Writes wrap TransactionCallable or MesureDeleteCallable, tagged by an integer,
 * and run them in the open transaction or on a transaction dispatcher. The upsert adapters pair an
 * insertion adapter with an update adapter, and several alias properties expose the same objects
 * under the names other classes read.
 */
package habitat.query

import app.data.local.QueryArgBinder
import app.util.AppIcons
import app.species.ui.SpeciesStatusBase
import app.ui.QueryFactory
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.ZoneHumideDao
import com.jalvedex.app.data.local.entity.EspeceZoneHumide
import com.jalvedex.app.data.local.entity.HorizonPedologique
import com.jalvedex.app.data.local.entity.SondageZoneHumide
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

/**
 * UNCHECKED_CAST covers the as List<...> casts of execute's result.
 */
@Suppress("UNCHECKED_CAST", "RemoveRedundantQualifierName")
class ZoneHumideDaoImpl(@JvmField val db: AppDatabase_Impl) : ZoneHumideDao {

  // The names TransactionCallable and WetlandEntityInsertionAdapter read.
  val __converters get() = converters
  /**
   * These are getters with no backing field. They read the adapters declared further down at call
   * time instead of copying them during construction, when those adapters are not yet assigned.
   */
  val especeUpsertionAdapter get() = especeUpsertAdapter
  val horizonUpsertionAdapter get() = horizonUpsertAdapter
  val sondageUpsertionAdapter get() = sondageUpsertAdapter

    /**
     * Shared by the adapters and tasks built with this, which reach it through __converters.
     */
    @JvmField val converters = Converters()

    companion object {}

    /**
     * Each write passes its own TransactionCallable tag: 22 here, 23 upsertEspeceZh, 24
     * upsertHorizon, 25 upsertSondage.
     */
    override suspend fun insertAllHorizons(humide: List<HorizonPedologique>) {
        val callable = TransactionCallable(this, 22, humide)
        // Inside an open transaction the work runs directly, else on the transaction dispatcher
        if (db.isOpenInternal && db.inTransaction()) {
            callable.call()
        } else {
            val transactionElement = coroutineContext[androidx.room.F_2.p] as androidx.room.F_2?
            withContext(transactionElement?.m ?: SpeciesStatusBase.getTransactionDispatcher(db)) {
                callable.call()
            }
        }
    }

    /**
     * Horizons come out shallowest first, ordered by their start depth in centimetres.
     */
    override fun getHorizons(sondageId: String): Flow<List<HorizonPedologique>> = D6.k_2(androidx.room.f_2(
        false, db, arrayOf("horizons_pedologiques"), ZoneHumideQueryTask(this, QueryFactory.acquire(1, "SELECT * FROM horizons_pedologiques WHERE sondage_id = ? ORDER BY profondeur_debut_cm ASC").real.apply {
            bindString(1, sondageId)
        }, 4), null
    ))

    /**
     * Same SQL as getHorizons, but it runs once and returns a list, using task tag 5 instead of 4.
     */
    override suspend fun getHorizonsBySondageSync(sondageId: String): List<HorizonPedologique> {
        val query = QueryFactory.acquire(1, "SELECT * FROM horizons_pedologiques WHERE sondage_id = ? ORDER BY profondeur_debut_cm ASC")
        val signal = QueryArgBinder.bindWithSignal(query, 1, sondageId)
        return AppIcons.execute(db, signal, ZoneHumideQueryTask(this, query.real, 5)) as List<HorizonPedologique>
    }

    /**
     * Sorted by species name, unlike getEspecesZhList below, which uses the same filter.
     */
    override fun getEspecesZh(sondageId: String): Flow<List<EspeceZoneHumide>> = D6.k_2(androidx.room.f_2(
        false, db, arrayOf("especes_zh"), ZoneHumideQueryTask(this, QueryFactory.acquire(1, "SELECT * FROM especes_zh WHERE sondage_id = ? ORDER BY nom_espece ASC").real.apply {
            bindString(1, sondageId)
        }, 2), null
    ))

    /**
     * There is no ORDER BY here, so the row order is whatever SQLite returns.
     */
    override suspend fun getEspecesZhList(sondageId: String): List<EspeceZoneHumide> {
        val query = QueryFactory.acquire(1, "SELECT * FROM especes_zh WHERE sondage_id = ?")
        val signal = QueryArgBinder.bindWithSignal(query, 1, sondageId)
        return AppIcons.execute(db, signal, ZoneHumideQueryTask(this, query.real, 3)) as List<EspeceZoneHumide>
    }

    /**
     * Only rows with deleted_at NULL are counted, so soft-deleted sondages drop out of the total.
     */
    override fun countBySession(sessionId: String): Flow<Int> = D6.k_2(androidx.room.f_2(
        false, db, arrayOf("sondages_zh"), ZoneHumideQueryTask(this, QueryFactory.acquire(1, "SELECT COUNT(*) FROM sondages_zh WHERE session_id = ? AND deleted_at IS NULL").real.apply {
            bindString(1, sessionId)
        }, 0), null
    ))

    override suspend fun deleteAllHorizonsBySondage(sondageId: String) {
        // MesureDeleteCallable is shared with deleteEspeceZh: tag 0 here receives a sondage id,
        // and tag 1 there receives an espece id.
        val callable = MesureDeleteCallable(this, sondageId, 0)
        // Inside an open transaction the work runs directly, else on the transaction dispatcher
        if (db.isOpenInternal && db.inTransaction()) {
            callable.call()
        } else {
            val transactionElement = coroutineContext[androidx.room.F_2.p] as androidx.room.F_2?
            withContext(transactionElement?.m ?: SpeciesStatusBase.getTransactionDispatcher(db)) {
                callable.call()
            }
        }
    }

    /**
     * Unlike getBySession and countBySession, there is no deleted_at filter, so a soft-deleted
     * sondage is still returned by id.
     */
    override suspend fun getSondageById(id: String): SondageZoneHumide? {
        val query = QueryFactory.acquire(1, "SELECT * FROM sondages_zh WHERE id = ?")
        val signal = QueryArgBinder.bindWithSignal(query, 1, id)
        return AppIcons.execute(db, signal, ZoneHumideQueryTask(this, query.real, 6)) as SondageZoneHumide?
    }

    /**
     * Kind 0. The upsert adapters below build their own insertion adapters with kinds 1 to 3
     * instead of reusing this one.
     */
    val insertionAdapter = WetlandEntityInsertionAdapter(db, this, 0)

    /**
     * The two ZoneHumideStatement instances differ only by their tags, 1 and 2.
     */
    @JvmField val sondageUpdateAdapter = ZoneHumideStatement(db, 1)

    @JvmField val especeUpdateAdapter = ZoneHumideStatement(db, 2)

    /**
     * The tags do not line up between the two adapter classes: species pair insertion kind 3 with
     * update kind 2, horizons pair 2 with 1, and sondages pair 1 with 0.
     */
    val especeUpsertAdapter = androidx.room.k_2(WetlandEntityInsertionAdapter(db, this, 3), 0,
        ZoneHumideUpdateAdapter(db, this, 2))

    val horizonUpsertAdapter = androidx.room.k_2(WetlandEntityInsertionAdapter(db, this, 2), 0,
        ZoneHumideUpdateAdapter(db, this, 1))

    val sondageUpsertAdapter = androidx.room.k_2(WetlandEntityInsertionAdapter(db, this, 1), 0,
        ZoneHumideUpdateAdapter(db, this, 0))

    override suspend fun deleteEspeceZh(id: String) {
        val callable = MesureDeleteCallable(this, id, 1)
        // Inside an open transaction the work runs directly, else on the transaction dispatcher
        if (db.isOpenInternal && db.inTransaction()) {
            callable.call()
        } else {
            val transactionElement = coroutineContext[androidx.room.F_2.p] as androidx.room.F_2?
            withContext(transactionElement?.m ?: SpeciesStatusBase.getTransactionDispatcher(db)) {
                callable.call()
            }
        }
    }

    override suspend fun upsertSondage(request: SondageZoneHumide) {
        val callable = TransactionCallable(this, 25, request)
        // Inside an open transaction the work runs directly, else on the transaction dispatcher
        if (db.isOpenInternal && db.inTransaction()) {
            callable.call()
        } else {
            val transactionElement = coroutineContext[androidx.room.F_2.p] as androidx.room.F_2?
            withContext(transactionElement?.m ?: SpeciesStatusBase.getTransactionDispatcher(db)) {
                callable.call()
            }
        }
    }

    /**
     * Live sondages of the session, in ascending numero_sondage order.
     */
    override fun getBySession(sessionId: String): Flow<List<SondageZoneHumide>> = D6.k_2(androidx.room.f_2(
        false, db, arrayOf("sondages_zh"), ZoneHumideQueryTask(this, QueryFactory.acquire(1, "SELECT * FROM sondages_zh WHERE session_id = ? AND deleted_at IS NULL ORDER BY numero_sondage ASC").real.apply {
            bindString(1, sessionId)
        }, 1), null
    ))

    override suspend fun upsertEspeceZh(request: EspeceZoneHumide) {
        val callable = TransactionCallable(this, 23, request)
        // Inside an open transaction the work runs directly, else on the transaction dispatcher
        if (db.isOpenInternal && db.inTransaction()) {
            callable.call()
        } else {
            val transactionElement = coroutineContext[androidx.room.F_2.p] as androidx.room.F_2?
            withContext(transactionElement?.m ?: SpeciesStatusBase.getTransactionDispatcher(db)) {
                callable.call()
            }
        }
    }

    override suspend fun upsertHorizon(request: HorizonPedologique) {
        val callable = TransactionCallable(this, 24, request)
        // Inside an open transaction the work runs directly, else on the transaction dispatcher
        if (db.isOpenInternal && db.inTransaction()) {
            callable.call()
        } else {
            val transactionElement = coroutineContext[androidx.room.F_2.p] as androidx.room.F_2?
            withContext(transactionElement?.m ?: SpeciesStatusBase.getTransactionDispatcher(db)) {
                callable.call()
            }
        }
    }

  // The names the Java readers and callables read.
  @JvmField val __db: AppDatabase_Impl = db
  /**
   * __db and database hold the same instance as db, under the names other classes read.
   */
  @JvmField val database: AppDatabase_Impl = db
}
