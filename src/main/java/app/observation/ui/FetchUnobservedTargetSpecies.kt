package app.observation.ui

import app.data.DatabaseHolder

/**
 * Renvoie les espèces cibles non observées, lues par le DAO des mesures d'espèces dérogées.
 */
class FetchUnobservedTargetSpecies(
    val container: DatabaseHolder,
    val sessionId: String,
    val siteCode: String
) {
    /**
     * The query is filtered by both sessionId and siteCode. Each call issues a fresh DAO request.
     */
    suspend operator fun invoke(scope: A6.C_2) =
        container.database.mesureEspeceDerogeeDao().getEspecesCiblesNonObservees(sessionId, siteCode)
}
