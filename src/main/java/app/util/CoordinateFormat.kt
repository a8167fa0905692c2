package app.util

import java.util.Locale

/**
 * Coordinates as the map shows them: degrees, minutes, seconds with one decimal, and the direction
 * letter, zero taking the positive one (as GeoUtils.formatDms).
 */
object CoordinateFormat {
    fun formatCoordinate(value: Double, positive: String, negative: String): String {
        val abs = Math.abs(value)
        val d = abs.toInt()
        val minutes = (abs - d) * 60.0
        val m = minutes.toInt()
        val s = (minutes - m) * 60.0
        return "${d}°${m}'${String.format(Locale.ROOT, "%.1f", s)}\"${if (value >= 0) positive else negative}"
    }
}
