package app.draft

import app.tracking.TraceTracker

/**
 * The session screen's track in memory: the TraceTracker its location listener fills, under the
 * names the start and save code use (length in metres, duration in seconds from the first fix).
 */
class TraceState : TraceTracker() {
    var distanceMetres: Double
        get() = distance
        set(value) { distance = value }

    /** Setting 0 starts the clock again at the next fix. */
    var dureeSecondes: Long
        get() = elapsedSeconds().toLong()
        set(value) { if (value == 0L) startTime = 0L }
}
