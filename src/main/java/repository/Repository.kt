package repository

/** The app's one database container under the name these callers give it (see app.data.DatabaseHolder). */
typealias Repository = app.data.DatabaseHolder
