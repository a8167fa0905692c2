/*
 * Behaves like PrimaryActionJob: invoking it clears the DraftManager's draft.
 */
package app.observation

import app.draft.DraftManager

class SecondaryActionJob(private val draftManager: DraftManager) {

    suspend operator fun invoke() {
        draftManager.clearDraft()
    }
}
