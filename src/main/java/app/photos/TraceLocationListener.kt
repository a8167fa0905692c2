/*
 * Appends each GPS fix to the tracker unless it lies under 3 m from the last kept point or implies
 * more than 15 km/h, then updates the distance, point count and status text.
 */
package app.photos

import android.location.Location
import android.location.LocationListener
import androidx.compose.runtime.MutableIntState
import app.draft.LocationPoint
import app.tracking.TraceTracker

/**
 * LocationListener alimentant le TraceTracker avec les points GPS valides.
 */
class TraceLocationListener(
    private val tracker: TraceTracker,
    private val pointCountListener: MutableIntState,
    private val statusLiveData: androidx.compose.runtime.MutableState<String>
) : LocationListener {

    override fun onLocationChanged(location: Location) {
        val point = LocationPoint(
            time = System.currentTimeMillis(),
            latitude = location.latitude,
            longitude = location.longitude,
            accuracy = location.accuracy
        )

        if (tracker.startTime == 0L) {
            tracker.startTime = point.time
        }

        if (tracker.points.isNotEmpty()) {
            val last = tracker.points.last()
            val delta = TraceTracker.distanceMeters(last.latitude, last.longitude, point.latitude, point.longitude)
            // The distance is measured from the last kept point, so small moves add up until one
            // of them passes 3 m.
            if (delta < 3) return

            val dt = (point.time - last.time) / 1000.0
            // A zero or negative time gap skips the speed test.
            if (dt > 0) {
                // The speed is in km per hour: 50 m over 10 s gives 0.05 / (10 / 3600) = 18 km/h,
                // so that fix is dropped.
                val speed = (delta / 1000.0) / (dt / 3600.0)
                if (speed > 15.0) return
            }

            tracker.distance += delta
        }

        tracker.points.add(point)
        pointCountListener.intValue = tracker.points.size

        statusLiveData.value = tracker.statusText()
    }
}
