/*
 * Holds a function that ignores its Context and always returns an empty list.
 */
package app.datastore

import android.content.Context

val DatabaseProvider: (Context) -> List<Any> = { context -> listOf() }
