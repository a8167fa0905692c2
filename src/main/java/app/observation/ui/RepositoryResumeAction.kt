/*
 * Discards the stored draft through the draft manager's clearDraft when run.
 */
package app.observation.ui

import app.draft.DraftManager

class RepositoryResumeAction(
    private val repository: DraftManager,
) {
    suspend fun run() {
        repository.clearDraft()
    }
}
