package app.draft

/** One GPS fix of a track: time in ms since the epoch, accuracy in metres. */
data class LocationPoint(
    val time: Long,
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float,
)
