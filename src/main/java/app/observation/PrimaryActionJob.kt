/*
 * Invoking it suspends while the given DraftManager clears its draft.
 */
package app.observation

import app.draft.DraftManager

class PrimaryActionJob(private val draftManager: DraftManager) {

    suspend operator fun invoke() {
        draftManager.clearDraft()
    }
}
