package dashboard

/**
 * The dashboard's figures, as DashboardStatsLoader builds them. The "today" distance is in metres
 * (StatsContent kind 0 shows it in km); the total is already in km.
 */
data class DashboardStats(
    val sessionsToday: Int,
    val observationsToday: Int,
    val habitatsToday: Int,
    val tracesKmToday: Double,
    val totalSites: Int,
    val totalBal: Int,
    val totalSessions: Int,
    val totalObservations: Int,
    val totalSpecies: Int,
    val totalHabitats: Int,
    val totalPhotos: Int,
    val totalTraces: Int,
    val totalTraceKm: Double,
    val aires: List<AireProgress>,
    val topEspeces: List<Pair<String, Int>>,
    val speciesProtected: List<Pair<String, String>>,
) {
    val sessions: Int get() = sessionsToday
    val observations: Int get() = observationsToday
    val habitats: Int get() = habitatsToday
    val distanceMetres: Double get() = tracesKmToday
    val mesures: Int get() = totalBal
    val sessionsTotal: Int get() = totalSessions
    val observationsTotal: Int get() = totalObservations
    val especes: Int get() = totalSpecies
    val habitatsTotal: Int get() = totalHabitats
    val photos: Int get() = totalPhotos
    val tracesGps: Int get() = totalTraces
    val kmParcourus: Double get() = totalTraceKm
    val especesPatrimoniales: List<Pair<String, String>> get() = speciesProtected
}
