/*
 * Behaves like RefreshTask: each invocation clears the saved draft through DraftManager.
 */
package app.observation

import app.draft.DraftManager
import kotlinx.coroutines.CoroutineScope

class ReloadTask(
    val cacheRepository: DraftManager
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        cacheRepository.clearDraft()
    }
}
