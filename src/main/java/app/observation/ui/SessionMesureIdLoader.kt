package app.observation.ui

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder

/** Stocke l'id de la mesure associée à la session (null si aucune ou si la session est introuvable). */
public suspend fun sessionMesureIdLoader(holder: DatabaseHolder, sessionId: String, mesureIdState: MutableState<String?>) {
    val session = holder.database.sessionsDao().getById(sessionId)
    // A missing session writes null here instead of keeping the old value.
    mesureIdState.value = session?.mesureId
}
