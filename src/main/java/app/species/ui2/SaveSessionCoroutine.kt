/*
 * Upserts the acoustic session through the sessions DAO, then passes sessionId to onSaved; a
 * throwing upsert skips the callback.
 */
package app.species.ui2

import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.SessionAcoustique

internal suspend fun saveSessionCoroutine(database: DatabaseHolder, session: SessionAcoustique, onSaved: ((String) -> Unit), sessionId: String,) {
    val dao = database.db.sessionsAcoustiquesDao()
    dao.upsert(session)
    onSaved(sessionId)
}
