/*
 * Restores a saved draft into Compose state, then deletes stored drafts older than seven days.
 */
package app.observation

import androidx.compose.runtime.MutableState
import app.draft.DraftManager
import app.draft.DraftRecovery
import java.time.Instant
import kotlinx.coroutines.CoroutineScope

class CachePurgeTask(
    val cacheRepository: DraftManager,
    val purgeResultState: MutableState<DraftRecovery?>,
    val hasDataState: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val cached = cacheRepository.loadDraft()
        // A draft is restored only if it has a species label or a positive saved count; otherwise
        // both states keep their values.
        if (cached != null && (cached.especeLabel != null || cached.savedCount > 0)) {
            purgeResultState.value = cached
            hasDataState.value = true
        }
        // Drop cached entries older than one week
        val cutoff = Instant.now().minusSeconds(7L * 24 * 3600)
        // Pruning runs on every invocation, whether or not a draft was restored.
        cacheRepository.dao.deleteOlderThan(cutoff)
    }
}
