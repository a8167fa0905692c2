/*
 * Holds a flat snapshot of one WorkManager work item: its id, state, output, constraints, timing
 * and backoff settings, run and period counters, tags and progress.
 */
package app.bridge

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.WorkInfo

data class WorkInfoPojo(
    val id: String,
    val state: WorkInfo.State,
    val output: Data,
    val initialDelay: Long,
    val intervalDuration: Long,
    val flexDuration: Long,
    val constraints: Constraints,
    val runAttemptCount: Int,
    val backoffPolicy: BackoffPolicy,
    val backoffDelayDuration: Long,
    val lastEnqueueTime: Long,
    val periodCount: Int,
    val generation: Int,
    val nextScheduleTimeOverride: Long,
    val stopReason: Int,
    val tags: ArrayList<String>,
    val progress: ArrayList<Any?>
)
