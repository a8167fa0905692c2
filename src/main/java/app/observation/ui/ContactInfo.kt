package app.observation.ui

import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import habitat.query.EspeceManquante
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * closeSession's IO block: the target species of [missing] whose ids are in [selected] are stored as
 * confirmed absences of the session.
 */
@Suppress("UNCHECKED_CAST")
class ContactInfo(
    private val missing: MutableState<Any?>,
    private val selected: MutableState<Set<Any?>>,
    private val continuation: Continuation<*>?,
    private val database: DatabaseHolder,
    private val sessionId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = insertAbsenceObservations(
        missing as MutableState<List<EspeceManquante>>, selected as MutableState<Set<Int>>, sessionId, database)
}
