/*
 * Loads one session into state, copying its protocol and site ids and marking the nocmig protocol.
 */
package app.species.ui2

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder

suspend fun sessionLoader(
    database: DatabaseHolder,
    sessionId: String,
    loadingState: MutableState<Boolean>,
    protocolIdState: MutableState<String?>,
    siteIdState: MutableState<String?>,
    nocmigState: MutableState<String>,
) {
    // Once loadingState is set at the end, later calls return without querying. A missing session
    // sets both ids to null.
    if (loadingState.value) return
    val s = database.db.sessionsDao().getById(sessionId)
    protocolIdState.value = s?.protocoleId
    siteIdState.value = s?.siteId
    if (s?.protocoleId == "proto-nocmig") nocmigState.value = "NOCMIG"
    loadingState.value = true
}
