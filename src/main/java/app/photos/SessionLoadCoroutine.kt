/*
 * Looks up a session by id through the sessions DAO and returns it, possibly null.
 */
package app.photos

import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.Session

suspend fun SessionLoadCoroutine(database: DatabaseHolder, sessionId: String): Session? {
    val sessionsDao = database.db.sessionsDao()
    return sessionsDao.getById(sessionId)
}
