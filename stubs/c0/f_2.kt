// Stand-in for R8's name of androidx.datastore.core.handlers.ReplaceFileCorruptionHandler (a preferences store's
// corruption handler).
package c0

typealias f_2 = androidx.datastore.core.handlers.ReplaceFileCorruptionHandler<androidx.datastore.preferences.core.Preferences>
