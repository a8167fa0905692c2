package app.tracking

import app.draft.LocationPoint
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The track being recorded: the kept fixes (TraceLocationListener), its length in metres and the
 * time of its first fix. The figures written to traces_gps are read from here.
 */
open class TraceTracker {
    val points: MutableList<LocationPoint> = mutableListOf()
    var distance: Double = 0.0
    var startTime: Long = 0L

    /** Seconds from the first fix to the last one. */
    fun elapsedSeconds(): Int =
        if (points.isEmpty() || startTime == 0L) 0 else ((points.last().time - startTime) / 1000L).toInt()

    /** km/h over the elapsed time; 0 before a second has passed. */
    fun averageSpeed(): Double {
        val s = elapsedSeconds()
        return if (s <= 0) 0.0 else (distance / 1000.0) / (s / 3600.0)
    }

    /** e.g. "12 pts · 1.25 km" or "3 pts · 480 m". */
    fun statusText(): String {
        val d = if (distance >= 1000) String.format(Locale.ROOT, "%.2f km", distance / 1000.0) else "${distance.toInt()} m"
        return "${points.size} pts · $d"
    }

    /** LINESTRING of the fixes (lon lat), null below two points. */
    fun lineWkt(): String? =
        if (points.size < 2) null
        else points.joinToString(", ", "LINESTRING(", ")") { "${it.longitude} ${it.latitude}" }

    /** The fixes as TraceRestorer reads them back: [{"t":..,"lat":..,"lon":..,"acc":..}]. */
    fun pointsJson(): String =
        points.joinToString(",", "[", "]") { """{"t":${it.time},"lat":${it.latitude},"lon":${it.longitude},"acc":${it.accuracy}}""" }

    companion object {
        private const val EARTH_RADIUS = 6_371_000.0

        /** Haversine distance in metres. */
        fun distanceMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            val dLat = Math.toRadians(lat2 - lat1)
            val dLon = Math.toRadians(lon2 - lon1)
            val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2)
            return 2 * EARTH_RADIUS * asin(sqrt(a))
        }
    }
}
