/*
 * Resolves the code of the session's point protocole from the local database into a Compose state,
 * writing null when the session has no such id or no row matches.
 */
package app.observation.ui

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import com.jalvedex.app.data.local.entity.Session

class PointProtocoleCodeLoader(
    private val session: Session,
    private val databaseHolder: DatabaseHolder,
    private val codeResult: MutableState<String?>,
) {
    suspend fun run() {
        val ppId = session.pointProtocoleId
        if (ppId == null) {
            codeResult.value = null
            return
        }
        val pp = databaseHolder.database.pointProtocoleDao().getById(ppId)
        codeResult.value = pp?.code
    }
}
