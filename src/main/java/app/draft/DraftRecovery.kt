/*
 * Carries a stored draft back to the screen after loading.
 */
package app.draft

import java.time.Instant

/**
 * formState keeps saved order; stored nulls stay null, nested JSON stays text.
 */
data class DraftRecovery(
    val formState: LinkedHashMap<String, String?>,
    val especeLabel: String?,
    val savedCount: Int,
    val updatedAt: Instant
)
