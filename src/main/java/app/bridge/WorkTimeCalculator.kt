/*
 * Computes the next run time of a work item from its scheduling fields, in the same units as
 * lastEnqueueTime. Cases are checked in a fixed order, and the first that applies returns: a
 * schedule override on periodic work, then backoff, then periodic timing, then one-time work.
 */
package app.bridge

import androidx.work.BackoffPolicy

object WorkTimeCalculator {

    fun calculateNextRunTime(
        isBackoff: Boolean,
        runAttemptCount: Int,
        backoffPolicy: BackoffPolicy,
        backoffDelayDuration: Long,
        lastEnqueueTime: Long,
        periodCount: Int,
        isPeriodic: Boolean,
        initialDelay: Long,
        flexDuration: Long,
        intervalDuration: Long,
        nextScheduleTimeOverride: Long
    ): Long {
        val maxAllowedDelay: Long
        val nextTimeRaw: Long
        val periodicOffset: Long

        // Long.MAX_VALUE means no override, and the override only counts for periodic work; a
        // one-time item with an override falls through to the later cases.
        if (nextScheduleTimeOverride != Long.MAX_VALUE && isPeriodic) {
            if (periodCount == 0) {
                return nextScheduleTimeOverride
            }
            // Never earlier than 15 minutes after the last enqueue
            maxAllowedDelay = nextScheduleTimeOverride.coerceAtLeast(lastEnqueueTime + 900000L)
            return maxAllowedDelay
        }

        if (isBackoff) {
            nextTimeRaw = if (backoffPolicy == BackoffPolicy.LINEAR) {
                // Linear: 3 attempts with a 10000 delay gives 30000.
                runAttemptCount * backoffDelayDuration
            } else {
                // Any other policy doubles per attempt: a 10000 delay with 3 attempts gives 10000
                // × 2² = 40000.
                Math.scalb(backoffDelayDuration.toFloat(), runAttemptCount - 1).toLong()
            }
            // Backoff delay is capped at 5 hours
            maxAllowedDelay = nextTimeRaw.coerceAtMost(18000000L)
            return lastEnqueueTime + maxAllowedDelay
        }

        if (isPeriodic) {
            periodicOffset = if (periodCount == 0) {
                lastEnqueueTime + initialDelay
            } else {
                lastEnqueueTime + intervalDuration
            }
            // In the first period with a flex shorter than the interval, the run moves to the
            // start of the flex window: enqueue 0, no initial delay, interval 3600000 and flex
            // 900000 give 2700000.
            if (flexDuration != intervalDuration && periodCount == 0) {
                return periodicOffset + (intervalDuration - flexDuration)
            }
            return periodicOffset
        }

        // -1 marks work that was never enqueued, which yields Long.MAX_VALUE.
        if (lastEnqueueTime != -1L) {
            return lastEnqueueTime + initialDelay
        }

        return Long.MAX_VALUE
    }
}
