/*
 * Pairs a string id with a WorkManager state; both fields can be reassigned.
 */
package app.bridge

import androidx.work.WorkInfo

data class IdAndState(
    var id: String,
    var state: WorkInfo.State
)
