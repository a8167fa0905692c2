/*
 * Carries out one database operation per instance, picked in call() by the integer kind. Kinds 0
 * to 25 cast owner to a specific DAO implementation and feed argument (an entity, a list or an id
 * string) to one of that DAO's adapters or shared statements inside a begin, mark-successful, end
 * transaction. Every other kind runs a cursor query against the work database instead. The query
 * form keeps its RoomSQLiteQuery as owner and releases it only in finalize. The kind and the
 * runtime types of owner and argument must agree, since each branch casts them and a mismatch
 * throws ClassCastException.
 */
package habitat.query

import android.database.Cursor
import android.database.sqlite.SQLiteConstraintException

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.work.impl.WorkDatabase_Impl

import com.jalvedex.app.data.local.entity.EspeceZoneHumide
import com.jalvedex.app.data.local.entity.HorizonPedologique
import com.jalvedex.app.data.local.entity.Photo
import com.jalvedex.app.data.local.entity.PlaqueReptile
import com.jalvedex.app.data.local.entity.Projet
import com.jalvedex.app.data.local.entity.ReleveIBMR
import com.jalvedex.app.data.local.entity.ReleveIBMRTaxon
import com.jalvedex.app.data.local.entity.RelevePhytoEspece
import com.jalvedex.app.data.local.entity.ReleveZenvizaPhoto
import com.jalvedex.app.data.local.entity.SectionBranedor
import com.jalvedex.app.data.local.entity.SessionAcoustique
import com.jalvedex.app.data.local.entity.Site
import com.jalvedex.app.data.local.entity.SiteComptagePassage
import com.jalvedex.app.data.local.entity.SondageZoneHumide
import com.jalvedex.app.data.local.entity.StationAmphibien
import com.jalvedex.app.data.local.entity.StationZenvizaPhoto
import com.jalvedex.app.data.local.entity.TraceGps

import database.CursorQueries

import java.util.concurrent.Callable

/**
 * Runs one DAO write inside a transaction, chosen by [kind]; kind 26 reads a single
 * long value from the work database instead.
 */
class TransactionCallable : Callable<Any?> {

    /**
     * Selects the branch in call(). Only 0 to 25 have their own branch; any other value, including
     * the 26 set by the query constructor, reaches the cursor read in else.
     */
    @JvmField
    val kind: Int

    /**
     * What the chosen branch writes or reads: an entity, a List, an id string bound into a delete
     * statement, or, for the cursor read, the M1_2 holder whose o_3 field supplies the database.
     */
    @JvmField
    val argument: Any

    /**
     * The DAO implementation whose db and adapters a write branch uses, or, for the cursor read,
     * the RoomSQLiteQuery to run and later release.
     */
    @JvmField
    val owner: Any

    /**
     * Parameters come in the order owner, kind, argument; callers must pass a kind whose branch
     * casts owner and argument to the types they actually are.
     */
    constructor(owner: Any, kind: Int, argument: Any) {
        this.kind = kind
        this.owner = owner
        this.argument = argument
    }

    /**
     * Fixes kind at 26 so call() takes the else branch; the query is stored as owner, which is
     * what finalize casts and releases.
     */
    constructor(argument: com.google.android.gms.internal.measurement.M1_2, query: RoomSQLiteQuery) {
        kind = 26
        this.argument = argument
        owner = query
    }

    /**
     * Write branches return Unit and the cursor branch a Long or null, so callers receive Any? and
     * must cast the result themselves. Exceptions from the adapters propagate after the
     * transaction has been ended.
     */
    override fun call(): Any? {
        return when (kind) {
            0 -> {
                val dao = owner as PhotoDaoImpl
                val database: RoomDatabase = dao.db
                // Every write branch follows this shape. setTransactionSuccessful is reached only
                // when the write returns normally, and endTransaction in finally then commits. If
                // the write throws, the transaction ends without the success mark and its changes
                // are rolled back.
                database.beginTransaction()
                try {
                    dao.insertionAdapter.h(argument as Photo)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }
            1 -> {
                val dao = owner as PlaqueReptileDaoImpl
                val database: RoomDatabase = dao.db
                database.beginTransaction()
                try {
                    dao.upsertionAdapter.t(argument as PlaqueReptile)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }
            2 -> {
                val dao = owner as ProjetDaoImpl
                val database: RoomDatabase = dao.db
                database.beginTransaction()
                try {
                    dao.upsertionAdapter.t(argument as Projet)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }
            3 -> {
                // Kinds 3, 4, 15 and 21 share this body and differ only in the DAO class cast from
                // owner. Each passes the whole List to that DAO's insertionAdapter in one
                // transaction, so an exception part way through the list rolls back the elements
                // already written.
                val dao = owner as BulkInsertDaoImpl
                val database: RoomDatabase = dao.db
                database.beginTransaction()
                try {
                    dao.insertionAdapter.g(argument as List<*>)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }
            4 -> {
                val dao = owner as BulkSaveDaoImpl
                val database: RoomDatabase = dao.db
                database.beginTransaction()
                try {
                    dao.insertionAdapter.g(argument as List<*>)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }
            5 -> {
                val dao = owner as DeleteByIdDaoImpl
                val statement: SharedSQLiteStatement = dao.deleteStatement
                val database: RoomDatabase = dao.db
                // The compiled statement is acquired and bound before the transaction and released
                // in the outer finally, after endTransaction, so it is returned even when the
                // delete throws. The affected-row count is ignored: an id with no row deletes
                // nothing and still yields Unit.
                val compiled = statement.acquire()
                compiled.bindString(1, argument as String)
                try {
                    database.beginTransaction()
                    try {
                        compiled.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    statement.release(compiled)
                }
                Unit
            }
            6 -> {
                val dao = owner as ReleveIBMRDaoImpl
                val database: RoomDatabase = dao.db
                database.beginTransaction()
                try {
                    // Kinds 6 and 8 both use taxonInsertionAdapter, 6 with a List through g and 8
                    // with a single ReleveIBMRTaxon through h; kind 7 uses the separate
                    // releveInsertionAdapter.
                    dao.taxonInsertionAdapter.g(argument as List<*>)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }
            7 -> {
                val dao = owner as ReleveIBMRDaoImpl
                val database: RoomDatabase = dao.db
                database.beginTransaction()
                try {
                    dao.releveInsertionAdapter.h(argument as ReleveIBMR)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }
            8 -> {
                val dao = owner as ReleveIBMRDaoImpl
                val database: RoomDatabase = dao.db
                database.beginTransaction()
                try {
                    dao.taxonInsertionAdapter.h(argument as ReleveIBMRTaxon)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }
            9 -> {
                val dao = owner as RelevePhytoDaoImpl
                val statement: SharedSQLiteStatement = dao.deleteStatement
                val database: RoomDatabase = dao.db
                val compiled = statement.acquire()
                // Follows the same acquire, bind, transaction and release order as kind 5, here on
                // RelevePhytoDaoImpl's deleteStatement.
                compiled.bindString(1, argument as String)
                try {
                    database.beginTransaction()
                    try {
                        compiled.executeUpdateDelete()
                        database.setTransactionSuccessful()
                    } finally {
                        database.endTransaction()
                    }
                } finally {
                    statement.release(compiled)
                }
                Unit
            }
            10 -> {
                val dao = owner as RelevePhytoDaoImpl
                val database: RoomDatabase = dao.db
                database.beginTransaction()
                try {
                    dao.especeUpsertionAdapter.t(argument as RelevePhytoEspece)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }
            11 -> {
                val dao = owner as ReleveZenvizaPhotoDaoImpl
                val database: RoomDatabase = dao.db
                database.beginTransaction()
                try {
                    dao.upsertionAdapter.t(argument as ReleveZenvizaPhoto)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }
            12 -> {
                val dao = owner as SectionBranedorDaoImpl
                val database: RoomDatabase = dao.db
                database.beginTransaction()
                try {
                    dao.upsertionAdapter.t(argument as SectionBranedor)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }
            13 -> {
                val dao = owner as SectionBranedorDaoImpl
                val database: RoomDatabase = dao.db
                database.beginTransaction()
                try {
                    val adapter = dao.upsertionAdapter
                    val entities = argument as List<*>
                    // Insert each entity, falling back to an update when it already exists
                    for (entity in entities) {
                        // Each entity is attempted on its own, with the adapter's o side getting
                        // it first. Only a SQLiteConstraintException sends it on to k_2.i and
                        // then, if that call returns, to the p side. If only the second of two
                        // entities raises that exception, only the second takes the p path while
                        // the first stays written. Any other exception leaves the loop and skips
                        // the success mark.
                        try {
                            (adapter.o as androidx.room.j_2<Any?>).h(entity)
                        } catch (e: SQLiteConstraintException) {
                            androidx.room.k_2.i(e)
                            (adapter.p as androidx.room.j_2<Any?>).f(entity)
                        }
                    }
                    // Reached only after every entity has gone through one of the two paths, so
                    // the whole list commits together.
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }
            14 -> {
                val dao = owner as SessionAcoustiqueDaoImpl
                val database: RoomDatabase = dao.db
                database.beginTransaction()
                try {
                    dao.upsertionAdapter.t(argument as SessionAcoustique)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }
            15 -> {
                val dao = owner as BulkStoreDaoImpl
                val database: RoomDatabase = dao.db
                database.beginTransaction()
                try {
                    dao.insertionAdapter.g(argument as List<*>)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }
            16 -> {
                val dao = owner as SiteComptagePassageDaoImpl
                val database: RoomDatabase = dao.db
                database.beginTransaction()
                try {
                    dao.insertionAdapter.h(argument as SiteComptagePassage)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }
            17 -> {
                val dao = owner as SiteDaoImpl
                val database: RoomDatabase = dao.db
                database.beginTransaction()
                try {
                    dao.upsertionAdapter.t(argument as Site)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }
            18 -> {
                val dao = owner as StationAmphibienDaoImpl
                val database: RoomDatabase = dao.db
                database.beginTransaction()
                try {
                    dao.insertionAdapter.h(argument as StationAmphibien)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }
            19 -> {
                val dao = owner as StationZenvizaPhotoDaoImpl
                val database: RoomDatabase = dao.db
                database.beginTransaction()
                try {
                    dao.upsertionAdapter.t(argument as StationZenvizaPhoto)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }
            20 -> {
                val dao = owner as TraceGpsDaoImpl
                val database: RoomDatabase = dao.db
                database.beginTransaction()
                try {
                    dao.upsertionAdapter.t(argument as TraceGps)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }
            21 -> {
                val dao = owner as BulkWriteDaoImpl
                val database: RoomDatabase = dao.db
                database.beginTransaction()
                try {
                    dao.insertionAdapter.g(argument as List<*>)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }
            22 -> {
                val dao = owner as ZoneHumideDaoImpl
                val database: RoomDatabase = dao.db
                database.beginTransaction()
                try {
                    // Unlike the other list kinds, this calls insert with the List cast to
                    // Iterable<Any>; because of type erasure, that cast does not check the element
                    // type.
                    dao.insertionAdapter.insert(argument as Iterable<Any>)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }
            23 -> {
                val dao = owner as ZoneHumideDaoImpl
                val database: RoomDatabase = dao.db
                database.beginTransaction()
                try {
                    dao.especeUpsertionAdapter.t(argument as EspeceZoneHumide)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }
            24 -> {
                val dao = owner as ZoneHumideDaoImpl
                val database: RoomDatabase = dao.db
                database.beginTransaction()
                try {
                    dao.horizonUpsertionAdapter.t(argument as HorizonPedologique)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }
            25 -> {
                val dao = owner as ZoneHumideDaoImpl
                val database: RoomDatabase = dao.db
                database.beginTransaction()
                try {
                    dao.sondageUpsertionAdapter.t(argument as SondageZoneHumide)
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                Unit
            }
            else -> {
                // The query runs on the WorkDatabase_Impl held in the argument's o_3 field, with
                // false passed to CursorQueries.query. The cursor is closed in finally even if
                // reading it throws, but the RoomSQLiteQuery itself is left for finalize.
                val cursor: Cursor = CursorQueries.query(
                    (argument as com.google.android.gms.internal.measurement.M1_2).o_3 as WorkDatabase_Impl,
                    owner as RoomSQLiteQuery, false)
                try {
                    // Only the first column of the first row is read: no rows gives null, a NULL
                    // first value gives null, and a row holding 42 gives 42L. Further rows and
                    // columns are ignored.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
                } finally {
                    cursor.close()
                }
            }
        }
    }

    /**
     * Releases the RoomSQLiteQuery only for kind 26, the form built by the query constructor, and
     * only if and when this object is finalized. call() never releases it, and other kinds need
     * nothing here.
     */
    fun finalize() {
        when (kind) {
            26 -> (owner as RoomSQLiteQuery).release()
            else -> {}
        }
    }
}
