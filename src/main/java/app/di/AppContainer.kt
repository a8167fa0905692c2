package app.di

/** The app's one database container under the name these callers give it (see app.data.DatabaseHolder). */
typealias AppContainer = app.data.DatabaseHolder
