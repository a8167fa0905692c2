/*
 * Fills four Compose states for one session in a fixed order: the session, its protocol, a site
 * id, then the department of that site's project. Each lookup depends on the value the previous
 * one produced, so load must run in a coroutine, and a missing link stops the chain with the
 * states set so far.
 */
package app.observation.ui

import com.jalvedex.app.data.local.entity.Protocole
import com.jalvedex.app.data.local.entity.Session
import app.data.DatabaseHolder
import androidx.compose.runtime.MutableState

private class SessionDetailsLoader(
    private val dbHolder: DatabaseHolder,
    private val sessionId: String,
    private val sessionState: MutableState<Session?>,
    private val protocolState: MutableState<Protocole?>,
    private val siteIdState: MutableState<String?>,
    private val departmentState: MutableState<String?>
) {
    suspend fun load() {
        val database = dbHolder.database
        sessionState.value = database.sessionsDao().getById(sessionId)
        val protocoleId = sessionState.value?.protocoleId
        // protocolState is left as it was when the session is missing or has no protocoleId.
        if (protocoleId != null) {
            protocolState.value = database.protocolesDao().getById(protocoleId)
        }
        // The session's own siteId wins; only when it is null is the siteId read from the mesure
        // record referenced by mesureId. For example, siteId null and mesureId set gives that
        // record's siteId, and both null gives null.
        val siteId = sessionState.value?.siteId ?: run {
            val mesureId = sessionState.value?.mesureId
            if (mesureId != null) {
                database.mesuresCompensatoiresDao().getById(mesureId)?.siteId
            } else {
                null
            }
        }
        siteIdState.value = siteId
        // The department is looked up from the resolved siteId. Any early return below
        // leaves departmentState unchanged.
        val finalSiteId = siteId ?: return
        val site = database.sitesDao().getById(finalSiteId) ?: return
        val projetId = site.projetId ?: return
        val projet = database.projetsDao().getById(projetId)
        departmentState.value = projet?.departement
    }
}
