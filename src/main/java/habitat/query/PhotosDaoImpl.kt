/*
 * Reads and writes the photos table through Room. Writes run in a transaction through callables
 * that are given this DAO, so they can reach the converters and the statement holders kept as
 * fields. Reads build a RoomSQLiteQuery, bind parameters from index 1, and return a Flow that Room
 * re-runs whenever one of the listed tables changes. Each read passes PhotoQueryCallable its own
 * number alongside the query. softDelete hands a deleted_at instant to its callable, and every
 * read leaves out rows whose deleted_at is set.
 */
package habitat.query

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.local.DaoCallable
import app.data.local.DaoUpdateCallable
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.PhotosDao
import com.jalvedex.app.data.local.entity.Photo
import java.time.Instant
import kotlinx.coroutines.flow.Flow

class PhotosDaoImpl(@JvmField val database: AppDatabase_Impl) : PhotosDao {
  // The names TransactionCallable reads.
  @JvmField val db: AppDatabase_Impl = database

    /**
     * This converter instance is created once per DAO and reaches the callables through the DAO
     * reference they receive.
     */
    @JvmField val converters: Converters = Converters()

    /**
     * Each holder is built once per DAO and reused across calls. The number passed to each tells
     * otherwise identical holder types apart.
     */
    val insertionAdapter = EntityInsertAdapter(database, this, 9)

    @JvmField val deleteAdapter = IndexedSharedStatement(database, 26)

    val metadataUpdater = IndexedSharedStatement(database, 27)

    @JvmField val storagePathUpdater = IndexedSharedStatement(database, 28)

    val syncStatusUpdater = IndexedSharedStatement(database, 29)

    @JvmField val entityAdapter = androidx.room.E_2.of(database, SessionUpdateStatutStatement(database, 0))

    override suspend fun insert(photo: Photo) {
        // The true flag runs the insert inside a Room transaction.
        CoroutinesRoom.execute(database, true, InsertCallable(this, 0, photo))
    }

    override suspend fun softDelete(id: String, deleted_at: Instant) {
        // The instant is handed to the callable ahead of the id, which is the reverse of this
        // method's parameter order.
        CoroutinesRoom.execute(database, true, DaoUpdateCallable(3, this, deleted_at, id))
    }

    override suspend fun updateMetadata(photoId: String, metadata: String?, syncStatus: String?) {
        // metadata and syncStatus may both be null, and they are passed on as given along with the
        // photo id.
        CoroutinesRoom.execute(database, true, StatementCallable(this, metadata, syncStatus, photoId, 1))
    }

    override suspend fun updateStoragePath(photoId: String, storagePath: String, updatedAt: Instant) {
        CoroutinesRoom.execute(database, true, StatementCallable(this, storagePath, updatedAt, photoId, 2))
    }

    override suspend fun updateSyncStatus(photoId: String, syncStatus: String) {
        CoroutinesRoom.execute(database, true, DaoUpdateCallable(4, this, syncStatus, photoId))
    }

    override suspend fun deleteById(id: String) {
        CoroutinesRoom.execute(database, true, DaoCallable(29, this, id, false))
    }

    override fun getAll(): Flow<List<Photo>> {
        // Newest first by date_prise, with soft-deleted rows left out.
        val _dotsql = "SELECT * FROM photos WHERE deleted_at IS NULL ORDER BY date_prise DESC"
        val _sqrt = RoomSQLiteQuery.acquire(_dotsql, 0)
        return CoroutinesRoom.createFlow(database, false, arrayOf("photos"), PhotoQueryCallable(this, _sqrt, 5)) as Flow<List<Photo>>
    }

    override fun getByEntite(entiteType: String, entiteId: String): Flow<List<Photo>> {
        // Values are bound in placeholder order: index 1 is entiteType and index 2 is entiteId.
        // Results are sorted oldest first, unlike getAll.
        val _dotsql = "SELECT * FROM photos WHERE entite_type = ? AND entite_id = ? AND deleted_at IS NULL ORDER BY date_prise ASC"
        val _sqrt = RoomSQLiteQuery.acquire(_dotsql, 2)
        var _loc = 1
        _sqrt.bindString(_loc, entiteType)
        _loc++
        _sqrt.bindString(_loc, entiteId)
        return CoroutinesRoom.createFlow(database, false, arrayOf("photos"), PhotoQueryCallable(this, _sqrt, 6)) as Flow<List<Photo>>
    }

    override fun getByType(entiteType: String): Flow<List<Photo>> {
        val _dotsql = "SELECT * FROM photos WHERE entite_type = ? AND deleted_at IS NULL ORDER BY date_prise DESC"
        val _sqrt = RoomSQLiteQuery.acquire(_dotsql, 1)
        var _loc = 1
        _sqrt.bindString(_loc, entiteType)
        return CoroutinesRoom.createFlow(database, false, arrayOf("photos"), PhotoQueryCallable(this, _sqrt, 8)) as Flow<List<Photo>>
    }

    override fun countByEntite(entiteType: String, entiteId: String): Flow<Int> {
        val _dotsql = "SELECT COUNT(*) FROM photos WHERE entite_type = ? AND entite_id = ? AND deleted_at IS NULL"
        val _sqrt = RoomSQLiteQuery.acquire(_dotsql, 2)
        var _loc = 1
        _sqrt.bindString(_loc, entiteType)
        _loc++
        _sqrt.bindString(_loc, entiteId)
        // Emits a single count and re-runs on any photos write, even when the count does not
        // change.
        return CoroutinesRoom.createFlow(database, false, arrayOf("photos"), PhotoQueryCallable(this, _sqrt, 1)) as Flow<Int>
    }

    override fun getPendingUpload(): Flow<List<Photo>> {
        // 'LOCAL' is written into the SQL, so only rows with exactly that sync_status are
        // returned. countPendingUpload uses the same filter.
        val _dotsql = "SELECT * FROM photos WHERE sync_status = 'LOCAL' AND deleted_at IS NULL ORDER BY date_prise ASC"
        val _sqrt = RoomSQLiteQuery.acquire(_dotsql, 0)
        return CoroutinesRoom.createFlow(database, false, arrayOf("photos"), PhotoQueryCallable(this, _sqrt, 10)) as Flow<List<Photo>>
    }

    override fun getPendingStorageUpload(): Flow<List<Photo>> {
        // Keeps rows that have a local file but no storage_path. A photo with neither is excluded,
        // as is one that already has a storage_path.
        val _dotsql = "SELECT * FROM photos WHERE storage_path IS NULL AND chemin_local IS NOT NULL AND deleted_at IS NULL ORDER BY date_prise ASC"
        val _sqrt = RoomSQLiteQuery.acquire(_dotsql, 0)
        return CoroutinesRoom.createFlow(database, false, arrayOf("photos"), PhotoQueryCallable(this, _sqrt, 9)) as Flow<List<Photo>>
    }

    override fun getBySite(siteId: String): Flow<List<Photo>> {
        // Gathers a site's photos by following each entity type to its site. SITE photos match
        // directly. Habitats, natural habitats, stations, measures and plaques match through their
        // own site_id. Observations, acoustic sessions, sondages and relevés match through their
        // session. UNION ALL keeps duplicate rows, and the final ORDER BY sorts the combined
        // result. Only the OBSERVATION, HABITAT, HABITAT_NATUREL and MESURE branches also require
        // the parent row's deleted_at to be null.
        val _dotsql = """
        SELECT p.* FROM photos p 
        JOIN observations o ON p.entite_id = o.id AND p.entite_type = 'OBSERVATION'
        JOIN sessions s ON o.session_id = s.id
        WHERE s.site_id = ? AND p.deleted_at IS NULL AND o.deleted_at IS NULL
        UNION ALL
        SELECT p.* FROM photos p 
        WHERE p.entite_type = 'SITE' AND p.entite_id = ? AND p.deleted_at IS NULL
        UNION ALL
        SELECT p.* FROM photos p
        JOIN sessions_acoustiques sa ON p.entite_id = sa.id AND p.entite_type = 'SESSION_ACOUSTIQUE'
        JOIN sessions s ON sa.session_id = s.id
        WHERE s.site_id = ? AND p.deleted_at IS NULL
        UNION ALL
        SELECT p.* FROM photos p
        JOIN habitats_especes h ON p.entite_id = h.id AND p.entite_type = 'HABITAT'
        WHERE h.site_id = ? AND p.deleted_at IS NULL AND h.deleted_at IS NULL
        UNION ALL
        SELECT p.* FROM photos p
        JOIN habitats_naturels hn ON p.entite_id = hn.id AND p.entite_type = 'HABITAT_NATUREL'
        WHERE hn.site_id = ? AND p.deleted_at IS NULL AND hn.deleted_at IS NULL
        UNION ALL
        SELECT p.* FROM photos p
        JOIN stations_amphibien st ON p.entite_id = st.id AND p.entite_type = 'STATION'
        WHERE st.site_id = ? AND p.deleted_at IS NULL
        UNION ALL
        SELECT p.* FROM photos p
        JOIN mesures_compensatoires mc ON p.entite_id = mc.id AND p.entite_type = 'MESURE'
        WHERE mc.site_id = ? AND p.deleted_at IS NULL AND mc.deleted_at IS NULL
        UNION ALL
        SELECT p.* FROM photos p
        JOIN sondages_zh sz ON p.entite_id = sz.id AND p.entite_type = 'SONDAGE_ZH'
        JOIN sessions s2 ON sz.session_id = s2.id
        WHERE s2.site_id = ? AND p.deleted_at IS NULL
        UNION ALL
        SELECT p.* FROM photos p
        JOIN plaques_reptiles pr ON p.entite_id = pr.id AND p.entite_type = 'PLAQUE'
        WHERE pr.site_id = ? AND p.deleted_at IS NULL
        UNION ALL
        SELECT p.* FROM photos p
        JOIN releves_phyto rp ON p.entite_id = rp.id AND p.entite_type = 'RELEVE_PHYTO'
        JOIN sessions s3 ON rp.session_id = s3.id
        WHERE s3.site_id = ? AND p.deleted_at IS NULL
        ORDER BY date_prise DESC
    """
        // There are ten placeholders, one per union branch. Adding or removing a branch means
        // changing this count and the binds below together.
        val _sqrt = RoomSQLiteQuery.acquire(_dotsql, 10)
        // Every placeholder receives the same siteId, at indices 1 through 10.
        var _loc = 1
        _sqrt.bindString(_loc, siteId)
        _loc++
        _sqrt.bindString(_loc, siteId)
        _loc++
        _sqrt.bindString(_loc, siteId)
        _loc++
        _sqrt.bindString(_loc, siteId)
        _loc++
        _sqrt.bindString(_loc, siteId)
        _loc++
        _sqrt.bindString(_loc, siteId)
        _loc++
        _sqrt.bindString(_loc, siteId)
        _loc++
        _sqrt.bindString(_loc, siteId)
        _loc++
        _sqrt.bindString(_loc, siteId)
        _loc++
        _sqrt.bindString(_loc, siteId)
        // All eleven tables the query reads are observed. The Flow therefore re-runs when a linked
        // entity or session changes, not only when photos are written.
        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf(
                "photos", "observations", "sessions", "sessions_acoustiques", "habitats_especes",
                "habitats_naturels", "stations_amphibien", "mesures_compensatoires", "sondages_zh", "plaques_reptiles",
                "releves_phyto"
            ),
            PhotoQueryCallable(this, _sqrt, 7)
        ) as Flow<List<Photo>>
    }

    override fun countPendingUpload(): Flow<Int> {
        // Same filter as getPendingUpload, but counted instead of listed.
        val _dotsql = "SELECT COUNT(*) FROM photos WHERE sync_status = 'LOCAL' AND deleted_at IS NULL"
        val _sqrt = RoomSQLiteQuery.acquire(_dotsql, 0)
        return CoroutinesRoom.createFlow(database, false, arrayOf("photos"), PhotoQueryCallable(this, _sqrt, 3)) as Flow<Int>
    }

    override fun countPendingStorageUpload(): Flow<Int> {
        // Same filter as getPendingStorageUpload, but counted instead of listed.
        val _dotsql = "SELECT COUNT(*) FROM photos WHERE storage_path IS NULL AND chemin_local IS NOT NULL AND deleted_at IS NULL"
        val _sqrt = RoomSQLiteQuery.acquire(_dotsql, 0)
        return CoroutinesRoom.createFlow(database, false, arrayOf("photos"), PhotoQueryCallable(this, _sqrt, 2)) as Flow<Int>
    }

    override fun countAll(): Flow<Int> {
        val _dotsql = "SELECT COUNT(*) FROM photos WHERE deleted_at IS NULL"
        val _sqrt = RoomSQLiteQuery.acquire(_dotsql, 0)
        return CoroutinesRoom.createFlow(database, false, arrayOf("photos"), PhotoQueryCallable(this, _sqrt, 0)) as Flow<Int>
    }

    override fun countTotal(): Flow<Int> {
        // countAll and countTotal run identical SQL and differ only in the number passed to
        // PhotoQueryCallable.
        val _dotsql = "SELECT COUNT(*) FROM photos WHERE deleted_at IS NULL"
        val _sqrt = RoomSQLiteQuery.acquire(_dotsql, 0)
        return CoroutinesRoom.createFlow(database, false, arrayOf("photos"), PhotoQueryCallable(this, _sqrt, 4)) as Flow<Int>
    }

    companion object
}
