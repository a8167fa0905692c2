/*
 * Wraps the DAO query that lists a measure's target species not yet observed in a given session;
 * CloseSession runs it on the IO dispatcher.
 */
package app.observation.ui

import app.data.DatabaseHolder

class FetchUnobservedSpecies(
    private val database: DatabaseHolder,
    private val mesureId: String,
    private val sessionId: String,
) {
    suspend operator fun invoke() = database.db.mesureEspeceDerogeeDao()
        .getEspecesCiblesNonObservees(mesureId, sessionId)
}
