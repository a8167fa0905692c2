package app.draft

/**
 * Holder state carrying the resolution failure that must be handled.
 */
data class ResolutionRequired(val exception: ResolutionFailure) : AppDatabaseHolder()
