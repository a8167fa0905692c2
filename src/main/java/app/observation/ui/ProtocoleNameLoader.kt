/*
 * Reads the name of the session's protocole from the local database into a Compose state, writing
 * null when the session carries no protocole id or the lookup finds no row.
 */
package app.observation.ui

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.Session

class ProtocoleNameLoader(
    private val session: Session,
    private val databaseHolder: DatabaseHolder,
    private val nameResult: MutableState<String?>,
) {
    suspend fun run() {
        val prId = session.protocoleId
        if (prId == null) {
            nameResult.value = null
            return
        }
        val protocole = databaseHolder.database.protocolesDao().getById(prId)
        nameResult.value = protocole?.nom
    }
}
