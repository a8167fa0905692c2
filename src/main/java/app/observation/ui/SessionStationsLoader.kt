/*
 * Fills stationsState with the active stations of the site linked to the given session.
 */
package app.observation.ui

import androidx.compose.runtime.MutableState
import com.jalvedex.app.data.local.entity.StationAmphibien
import app.data.DatabaseHolder

/**
 * Charge la session puis les stations actives de son site.
 */
public suspend fun sessionStationsLoader(hasSession: Boolean, holder: DatabaseHolder, sessionId: String, stationsState: MutableState<List<StationAmphibien>>) {
    // With no session, or when the session or its site id is missing, stationsState keeps its
    // current value.
    if (!hasSession) return
    val session = holder.database.sessionsDao().getById(sessionId) ?: return
    val siteId = session.siteId ?: return
    stationsState.value = holder.database.stationsAmphibienDao().getActivesBySiteOnce(siteId)
}
