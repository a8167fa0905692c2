/*
 * Answers ObservationDraftDao calls with Room queries on observation_drafts. Reads acquire a
 * statement, pair it with a CancellationSignal and run it through AppIcons.executeQuery with an
 * ObservationDraftQueryCallable. Writes go through CoroutinesRoom.execute with its transaction
 * flag set and a DaoCallable. All methods share the one db handle.
 */
package habitat.query

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import app.data.local.DaoCallable
import app.data.local.QueryArgBinder
import app.util.AppIcons
import app.ui.QueryFactory
import com.jalvedex.app.data.local.converter.Converters
import com.jalvedex.app.data.local.db.AppDatabase_Impl
import com.jalvedex.app.data.local.db.dao.ObservationDraftDao
import com.jalvedex.app.data.local.entity.ObservationDraft
import java.time.Instant

/**
 * DAO Impl : ObservationDraftDao
 */
class ObservationDraftDaoImpl(
    @JvmField val db: AppDatabase_Impl
) : ObservationDraftDao {

    @JvmField val converters = Converters()

    @JvmField val upsertAdapter = CoroutinesRoomExecutor(db, this, 6)
    @JvmField val deleteAdapter = androidx.room.E_2.of(db, IndexedStatement(db, 19))
    @JvmField val updateAdapter = androidx.room.E_2.of(db, IndexedStatement(db, 20))

    override suspend fun count(): Int {
        // The first acquire argument equals the placeholder count: 0 here, 1 in getByScreenKey.
        val statement = QueryFactory.acquire(0, "SELECT COUNT(*) FROM observation_drafts")
        val signal = CancellationSignal()
        // count, getAll and getByScreenKey pass this callable 0, 1 and 2 respectively.
        return AppIcons.executeQuery(db, signal, ObservationDraftQueryCallable(this, statement.real, 0))
    }

    override suspend fun deleteByScreenKey(screenKey: String) {
        // The true flag runs the delete inside a transaction.
        CoroutinesRoom.execute(db, true, DaoCallable(25, this, screenKey, false))
    }

    override suspend fun deleteOlderThan(olderThan: Instant) {
        CoroutinesRoom.execute(db, true, DaoCallable(26, this, olderThan, false))
    }

    override suspend fun getAll(): List<ObservationDraft> {
        // Rows come back newest first by updated_at.
        val statement = QueryFactory.acquire(0, "SELECT * FROM observation_drafts ORDER BY updated_at DESC")
        val signal = CancellationSignal()
        return AppIcons.executeQuery(db, signal, ObservationDraftQueryCallable(this, statement.real, 1))
    }

    override suspend fun getByScreenKey(screenKey: String): ObservationDraft? {
        // LIMIT 1 yields at most one draft, and null when no row has this screen key.
        val statement = QueryFactory.acquire(1, "SELECT * FROM observation_drafts WHERE screen_key = ? LIMIT 1")
        // Lie la clé d'écran au paramètre 1 et fournit le signal d'annulation
        val signal = QueryArgBinder.bindWithSignal(statement, 1, screenKey)
        return AppIcons.executeQuery(db, signal, ObservationDraftQueryCallable(this, statement.real, 2))
    }

    override suspend fun upsert(draft: ObservationDraft) {
        // This uses the same DaoCallable type as the two deletes, with 27 as its number.
        CoroutinesRoom.execute(db, true, DaoCallable(27, this, draft, false))
    }

    companion object
}
