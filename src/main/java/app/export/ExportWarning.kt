package app.export

/**
 * A warning attached to an export, with its level and the number of affected items.
 */
data class ExportWarning(
    val level: ExportLevel,
    val message: String,
    val count: Int,
)
