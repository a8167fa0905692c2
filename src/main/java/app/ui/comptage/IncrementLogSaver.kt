/*
 * Records one count change as an IncrementLog row. save() builds the entry from the session, the
 * line's cdNom and the delta, then inserts it through the DAO.
 */
package app.ui.comptage

import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.IncrementLog

class IncrementLogSaver(
    private val database: DatabaseHolder,
    private val sessionId: String,
    private val source: LigneComptage,
    private val amount: Int
) {

    suspend fun save() {
        val dao = database.db.incrementLogDao()
        // Each call makes a new random UUID, so two calls never build entries with the same id.
        val entry = IncrementLog(
            id = java.util.UUID.randomUUID().toString(),
            sessionId = sessionId,
            cdNom = source.cdNom,
            delta = amount
        )
        dao.insert(entry)
    }
}
