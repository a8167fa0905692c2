package app.draft

/** The session screen's track in memory: its points, length (m) and duration (s). */
class TraceState {
    val points: MutableList<LocationPoint> = mutableListOf()
    var distanceMetres: Double = 0.0
    var dureeSecondes: Long = 0L
}
