/*
 * Clears the saved draft through DraftManager each time it is invoked in a coroutine.
 */
package app.observation

import app.draft.DraftManager
import kotlinx.coroutines.CoroutineScope

class RefreshTask(
    val cacheRepository: DraftManager
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        cacheRepository.clearDraft()
    }
}
