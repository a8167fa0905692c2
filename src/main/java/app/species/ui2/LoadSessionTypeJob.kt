/*
 * Reads an acoustic session by id and copies its type and the month of its start time into two
 * caller-owned Compose states.
 */
package app.species.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Load session type from the acoustic session.
 */
private suspend fun loadSessionTypeJob(
    component: ComponentContainer,
    sessionId: String,
    typeSession: MutableState<String?>,
    selectedMonth: MutableIntState,
) {
    val sessionDao = component.database.sessionsAcoustiquesDao()
    val session = sessionDao.getById(sessionId)

    // For an unknown session id, both states keep their previous values.
    if (session != null) {
        typeSession.value = session.typeSession
        selectedMonth.intValue = session.heureDebut.monthValue
    }
}
