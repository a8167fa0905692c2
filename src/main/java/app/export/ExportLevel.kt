package app.export

/**
 * Level of an export warning. Declaration order is the order in which validate lists warnings.
 */
enum class ExportLevel {
    ERROR,
    WARNING,
}
