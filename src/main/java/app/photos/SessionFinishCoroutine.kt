/*
 * Writes a session's new status, the current local time and its end time. A null endTime throws
 * before the update is called.
 */
package app.photos

import app.data.DatabaseHolder
import java.time.Instant
import java.time.LocalDateTime

suspend fun SessionFinishCoroutine(
    database: DatabaseHolder,
    sessionId: String,
    status: String,
    endTime: Instant?
) {
    database.db.sessionsDao().updateStatut(sessionId, status, LocalDateTime.now(), endTime!!)
}
