/*
 * When deleteOld is false, clean publishes any stored draft with a non-null especeLabel or a
 * positive savedCount to entryState, sets flagState to true, and then deletes old drafts whether
 * or not one was found.
 */
package app.observation.ui

import androidx.compose.runtime.MutableState
import app.draft.DraftManager
import app.draft.DraftRecovery
import java.time.Instant

class ObservationCleaner(
    private val deleteOld: Boolean,
    private val repository: DraftManager,
    private val entryState: MutableState<DraftRecovery?>,
    private val flagState: MutableState<Boolean>
) {
    suspend fun clean() {
        // A true deleteOld skips both the recovery check and the deletion.
        if (deleteOld) return
        val entry = repository.loadDraft()
        if (entry != null && (entry.especeLabel != null || entry.savedCount > 0)) {
            entryState.value = entry
            flagState.value = true
        }
        // drop drafts older than seven days
        val cutoff = Instant.now().minusSeconds(604800L)
        repository.dao.deleteOlderThan(cutoff)
    }
}
