package app.data.local

/** The app's one database container under the name these callers give it (see app.data.DatabaseHolder). */
typealias SessionRepository = app.data.DatabaseHolder
