package app.bridge

import R1.K_2
import R1.a_2
import R1.f_2
import R1.k_2

/**
 * Read-only snapshot of work fields, but the tags and progress ArrayLists stay mutable after
 * construction.
 */
data class WorkInfoPojo(
    val id: String,
    val state: K_2,
    val output: k_2,
    val initialDelay: Long,
    val intervalDuration: Long,
    val flexDuration: Long,
    val constraints: f_2,
    val runAttemptCount: Int,
    val backoffPolicy: a_2,
    val backoffDelayDuration: Long,
    val lastEnqueueTime: Long,
    val periodCount: Int,
    val generation: Int,
    val nextScheduleTimeOverride: Long,
    val stopReason: Int,
    val tags: ArrayList<String>,
    val progress: ArrayList<Any?>
)
