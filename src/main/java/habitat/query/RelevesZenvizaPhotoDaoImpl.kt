/*
 * Implements RelevesZenvizaPhotoDao over the single table releves_zenviza_photo. Station queries
 * skip rows whose deleted_at is set, while getById ignores that column. Flows come from
 * CoroutinesRoom.createFlow watching the table, one-shot reads come from AppIcons.executeQuery,
 * and writes run in a transaction through CoroutinesRoom.execute.
 */
package habitat.query

import androidx.room.CoroutinesRoom
import app.data.local.QueryArgBinder
import app.data.local.SoftDeleteCallable
import app.util.AppIcons
import app.ui.QueryFactory
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.RelevesZenvizaPhotoDao
import com.jalvedex.app.data.local.entity.ReleveZenvizaPhoto
import kotlinx.coroutines.flow.Flow

/**
 * DAO Impl : RelevesZenvizaPhotoDao
 */
class RelevesZenvizaPhotoDaoImpl(
    @JvmField val db: AppDatabase_Impl
) : RelevesZenvizaPhotoDao {

  // The names TransactionCallable reads.
  val upsertionAdapter get() = photoSource

    @JvmField val converters = Converters()

    val sessionUpdateStatement = SessionUpdateStatutStatement(db, 14)
    /**
     * upsertionAdapter returns this field, so TransactionCallable reaches it through that name at
     * access time.
     */
    val photoSource = androidx.room.k_2(CoroutinesRoomExecutor(db, this, 14), 0, ComposableSingletons(db, this, 9))

    /**
     * Rows with deleted_at set are excluded, so soft-deleted visits do not count. The flow re-runs
     * when releves_zenviza_photo changes.
     */
    override fun countByStation(stationId: String): Flow<Int> =
        CoroutinesRoom.createFlow(
            db,

            false,

            arrayOf("releves_zenviza_photo"),

            ReleveZenvizaPhotoQuery(
                this,

                QueryFactory.acquire(1, "\n        SELECT COUNT(*) FROM releves_zenviza_photo \n        WHERE station_id = ? AND deleted_at IS NULL\n    ").real.also { stmt ->
                    stmt.bindString(1, stationId)
                },

                0,
            ),
        ) as Flow<Int>

    /**
     * There is no deleted_at filter here, so a soft-deleted visit can still be fetched by id.
     */
    override suspend fun getById(id: String): ReleveZenvizaPhoto? {
        val statement = QueryFactory.acquire(1, "SELECT * FROM releves_zenviza_photo WHERE id = ?")
        val signal = QueryArgBinder.bindWithSignal(statement, 1, id)
        return AppIcons.executeQuery(db, signal, ReleveZenvizaPhotoQuery(this, statement.real, 1))
    }

    /**
     * The newest visit comes first, by date_visite.
     */
    override fun getByStation(stationId: String): Flow<List<ReleveZenvizaPhoto>> =
        CoroutinesRoom.createFlow(
            db,

            false,

            arrayOf("releves_zenviza_photo"),

            ReleveZenvizaPhotoQuery(
                this,

                QueryFactory.acquire(1, "\n        SELECT * FROM releves_zenviza_photo \n        WHERE station_id = ? AND deleted_at IS NULL \n        ORDER BY date_visite DESC\n    ").real.also { stmt ->
                    stmt.bindString(1, stationId)
                },

                2,
            ),
        ) as Flow<List<ReleveZenvizaPhoto>>

    /**
     * This takes the first row of getByStation's order. If the most recent visit has deleted_at
     * set, the next most recent live one is returned, and null is returned when the station has
     * none.
     */
    override suspend fun getDernierReleve(stationId: String): ReleveZenvizaPhoto? {
        val statement = QueryFactory.acquire(1, "\n        SELECT * FROM releves_zenviza_photo \n        WHERE station_id = ? AND deleted_at IS NULL \n        ORDER BY date_visite DESC LIMIT 1\n    ")
        val signal = QueryArgBinder.bindWithSignal(statement, 1, stationId)
        return AppIcons.executeQuery(db, signal, ReleveZenvizaPhotoQuery(this, statement.real, 3))
    }

    /**
     * now is passed to SoftDeleteCallable before id, the reverse of this method's parameter order.
     */
    override suspend fun softDelete(id: String, now: String) {
        CoroutinesRoom.execute(db, true, SoftDeleteCallable(8, this, now, id))
    }

    /**
     * This runs TransactionCallable with 11 in a transaction, the same callable type that
     * RelevesPhytoDaoImpl uses for its espece writes.
     */
    override suspend fun upsert(photo: ReleveZenvizaPhoto) {
        CoroutinesRoom.execute(db, true, TransactionCallable(this, 11, photo))
    }

    companion object
}
