/*
 * Writes a modified session back through the database holder's sessions DAO.
 */
package app.observation.ui

import com.jalvedex.app.data.local.entity.Session
import app.data.DatabaseHolder

internal suspend fun updateSession(db: DatabaseHolder, session: Session) {
    db.database.sessionsDao().update(session)
}
