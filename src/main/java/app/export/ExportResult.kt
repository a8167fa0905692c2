package app.export

/**
 * Result of an export operation.
 */
data class ExportResult(
    val nbObservations: Int,
    val nbSessions: Int,
    val nbEspeces: Int,
    val nbSites: Int,
    val format: ExportFormat,
    val exportLogId: String,
)
