/*
 * Discards the stored draft through the draft manager when run.
 */
package app.observation.ui

import app.draft.DraftManager

class RepositoryFlushAction(
    private val repository: DraftManager,
) {
    suspend fun run() {
        repository.clearDraft()
    }
}
