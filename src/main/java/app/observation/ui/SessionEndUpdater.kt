/*
 * Closes a session by saving it back with an end time, the given note as remarques and a fresh
 * updatedAt. An end time already set is kept, a null note clears remarques, and a missing session
 * makes run do nothing.
 */
package app.observation.ui

import app.data.DatabaseHolder
import java.time.Instant
import java.time.LocalDateTime

internal class SessionEndUpdater(
    private val dbHolder: DatabaseHolder,
    private val sessionId: String,
    private val note: String?
) {
    suspend fun run() {
        val database = dbHolder.database
        val session = database.sessionsDao().getById(sessionId) ?: return
        database.sessionsDao().update(
            session.copy(
                dateFin = session.dateFin ?: LocalDateTime.now(),
                remarques = note,
                updatedAt = Instant.now()
            )
        )
    }
}
