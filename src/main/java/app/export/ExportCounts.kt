package app.export

/**
 * Counts of the filtered data, without writing a file.
 */
data class ExportCounts(
    val observations: Int,
    val sessions: Int,
    val especes: Int,
    val sites: Int,
)
