package app.species.ui2

/** The app's one database container under the name these callers give it (see app.data.DatabaseHolder). */
typealias ComponentContainer = app.data.DatabaseHolder
