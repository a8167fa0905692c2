package export

/** What an export is about to write, as shown on its button. */
data class ExportSummary(val observationCount: Int)
