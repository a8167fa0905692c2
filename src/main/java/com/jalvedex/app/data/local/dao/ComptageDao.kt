package com.jalvedex.app.data.local.dao

/** The app's one database container under the name these callers give it (see app.data.DatabaseHolder). */
typealias ComptageDao = app.data.DatabaseHolder
