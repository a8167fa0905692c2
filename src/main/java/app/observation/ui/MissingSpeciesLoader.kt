package app.observation.ui

import app.data.DatabaseHolder

/**
 * Charge les espèces manquantes des passages via PointProtocoleDao.getEspecesManquantesPassages.
 */
suspend fun loadMissingSpecies(
    database: DatabaseHolder,
    protocolId: String,
    periodId: String
): List<habitat.query.EspeceManquante> = database.db.pointProtocoleDao().getEspecesManquantesPassages(protocolId, periodId)
