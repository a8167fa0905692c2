package app.export

/**
 * Results from data collection phase.
 */
data class CollectedData(
    val sites: List<Any>,
    val sessions: List<Any>,
    val observations: List<Any>,
)
