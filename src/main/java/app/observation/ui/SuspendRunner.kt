/*
 * Gives DraftManager a suspend entry point that only clears the draft.
 */
package app.observation.ui

import app.draft.DraftManager

internal suspend fun DraftManager.runSuspend() {
    clearDraft()
}
