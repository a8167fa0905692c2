// Stand-in for R8's name of a library's flag store: one boolean per key, kept in SharedPreferences
package settings

import android.content.SharedPreferences

class FlagStore(private val preferences: SharedPreferences) {
    fun put(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}
