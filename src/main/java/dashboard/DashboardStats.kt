package dashboard

/**
 * The dashboard's figures, as DashboardStatsLoader computes them: today's counters (tracesKmToday
 * holds metres), the project totals, the per-site progress, the top species and the protected
 * species observed with their badges.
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
)
