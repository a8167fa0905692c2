package app.ui.screens

import app.data.DatabaseHolder
import java.time.Instant
import java.time.LocalDateTime

/** Gives the session [statut] (e.g. "TERMINE"), ending it now unless it already has an end. */
suspend fun fetchFromDatabase(database: DatabaseHolder, sessionId: String, statut: String) {
    val dao = database.database.sessionsDao()
    val session = dao.getById(sessionId) ?: return
    dao.updateStatut(sessionId, statut, session.dateFin ?: LocalDateTime.now(), Instant.now())
}
