package app.observation.ui

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder

/**
 * Lookups run one after another. Duplicate ids give one entry, and the state is set once after all
 * of them.
 */
internal suspend fun loadProtocolNames(
    protocolIds: List<String>,
    db: DatabaseHolder,
    protocolNames: MutableState<Map<String, String>>,
) {
    // Nom de chaque protocole, ou son identifiant s'il est introuvable
    protocolNames.value = protocolIds.associateWith { protocolId ->
        db.database.protocolesDao().getById(protocolId)?.nom ?: protocolId
    }
}
