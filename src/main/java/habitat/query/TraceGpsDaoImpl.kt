/*
 * Reads and writes traces_gps rows. The two suspend reads and the flow all run their SQL through
 * TraceGpsQuery, each with its own index, while each write wraps its arguments in a callable and
 * then chooses where to run it. When the database is open and already inside a transaction, the
 * callable runs at once on the calling thread. Otherwise it is handed on with a context taken from
 * the coroutine context, or from getTransactionDispatcher(db) when that is absent.
 */
package habitat.query

import android.os.CancellationSignal
import app.data.local.QueryArgBinder
import app.species.ui.SpeciesStatusBase
import app.ui.QueryFactory
import app.util.AppIcons
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.TraceGpsDao
import com.jalvedex.app.data.local.entity.TraceGps
import kotlinx.coroutines.flow.Flow
import java.time.Instant
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass

/**
 * Implémentation Room du [TraceGpsDao].
 */
class TraceGpsDaoImpl(
    @JvmField val db: AppDatabase_Impl,
    ) : TraceGpsDao {
        
        @JvmField val converters: Converters = Converters()
        
        @JvmField val insertionAdapter = SyncStatement(db, 28)
        
        @JvmField val deletionAdapter = SyncStatement(db, 29)
        
        /**
         * Combines an EntityInsertAdapter and an EntityUpdater over the same database into the
         * adapter kept for upserts.
         */
        val upsertionAdapter = androidx.room.k_2(EntityInsertAdapter(db, this, 23), 0, EntityUpdater(db, this, 16))
        
        /**
         * Returns a trace whose statut is EN_COURS, or null if there is none. Because of LIMIT 1
         * with no ORDER BY, only one row comes back if several are EN_COURS, in no stated order.
         */
        override suspend fun getActiveTrace(): TraceGps? {
            val _query = QueryFactory.create(0, "SELECT * FROM traces_gps WHERE statut = 'EN_COURS' LIMIT 1")
            return AppIcons.runQuery(
                db = db,
                maybeCoroutine = CancellationSignal(),
                callable = TraceGpsQuery(this, _query, 0),
            )
        }
        
        /**
         * Returns the latest trace of a session: ORDER BY heure_debut DESC keeps the one started
         * last.
         */
        override suspend fun getBySession(sessionId: String): TraceGps? {
            val _query = QueryFactory.create(1, "SELECT * FROM traces_gps WHERE session_id = ? ORDER BY heure_debut DESC LIMIT 1")
            val cancellationSignal = QueryArgBinder.bindStringArg(statement = _query, index = 1, arg = sessionId)
            return AppIcons.runQuery(
                db = db,
                maybeCoroutine = cancellationSignal,
                callable = TraceGpsQuery(this, _query, 1),
            )
        }
        
        /**
         * Binds the session id straight onto the query, with no cancellation value, and passes the
         * query together with the table name traces_gps to the flow builder.
         */
        override fun observeBySession(sessionId: String): Flow<TraceGps?> {
            val _query = QueryFactory.create(1, "SELECT * FROM traces_gps WHERE session_id = ? ORDER BY heure_debut DESC LIMIT 1")
            _query.bindString(1, sessionId)
            return D6.k_2(
                androidx.room.f_2(false, db, arrayOf("traces_gps"), TraceGpsQuery(this, _query, 2), null),
            )
        }
        
        override suspend fun updateStatut(
            id: String,
            statut: String,
            heureFin: Instant?,
            modifiedAt: Instant,
        ) {
            // The constructor takes statut, heureFin, modifiedAt and then id, which is not this
            // method's parameter order; id comes last.
            val _result = SiteBufferUpdate(this, statut, heureFin, modifiedAt, id)
            // Déjà en transaction : exécution directe, sinon sur le dispatcher de transaction
            if (db.isOpenInternal && db.inTransaction()) {
                _result.call()
            } else {
                // Looks up the element keyed by androidx.room.F_2.p in the current coroutine
                // context. When it is absent, getTransactionDispatcher(db) supplies the context
                // instead.
                val _connection = coroutineContext[androidx.room.F_2.p]
                A6.F_2.J(_connection?.m ?: SpeciesStatusBase.getTransactionDispatcher(db), androidx.room.g_2(_result, null))
            }
        }
        
        override suspend fun updateTrace(
            id: String,
            geometryGeoJson: String?,
            label: String?,
            pointCount: Int,
            distanceKm: Double,
            durationMinutes: Int,
            averageSpeed: Double,
            modifiedAt: Instant,
        ) {
            // Arguments follow the method's order except id, which moves to the end after
            // modifiedAt.
            val _result = UpdateRecordTask(this, geometryGeoJson, label, pointCount, distanceKm, durationMinutes, averageSpeed, modifiedAt, id)
            // Déjà en transaction : exécution directe, sinon sur le dispatcher de transaction
            if (db.isOpenInternal && db.inTransaction()) {
                _result.call()
            } else {
                val _connection = coroutineContext[androidx.room.F_2.p]
                A6.F_2.J(_connection?.m ?: SpeciesStatusBase.getTransactionDispatcher(db), androidx.room.g_2(_result, null))
            }
        }
        
        override suspend fun upsert(entity: TraceGps) {
            val _result = TransactionCallable(this, 20, entity)
            // Déjà en transaction : exécution directe, sinon sur le dispatcher de transaction
            if (db.isOpenInternal && db.inTransaction()) {
                _result.call()
            } else {
                val _connection = coroutineContext[androidx.room.F_2.p]
                A6.F_2.J(_connection?.m ?: SpeciesStatusBase.getTransactionDispatcher(db), androidx.room.g_2(_result, null))
            }
        }
        
        companion object {
            fun getRequiredConverters(): List<KClass<*>> = emptyList()
        }
    }
