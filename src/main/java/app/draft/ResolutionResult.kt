package app.draft

/**
 * Outcome of the location settings check (locationSettingsCheck): the settings fit, they can be
 * fixed through the resolution dialog (ResolutionRequired), or they can't be fixed.
 */
sealed class AppDatabaseHolder

typealias ResolutionResult = AppDatabaseHolder

data object ResolutionSuccess : AppDatabaseHolder()

data object ResolutionUnavailable : AppDatabaseHolder()
