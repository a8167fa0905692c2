package app.settings

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The operator's settings in the app's preferences ("jalvedex_prefs"), each published on a flow the
 * savers update: "observateur", "organisme", "sinp_id", "gps_precision_min" (metres). The theme is
 * written under "theme_mode", where PreferencesRepository reads it.
 */
class PreferencesStore(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("jalvedex_prefs", Context.MODE_PRIVATE)

    val observateur = MutableStateFlow(prefs.getString("observateur", "") ?: "")
    val organisme = MutableStateFlow(prefs.getString("organisme", "") ?: "")
    val sinpId = MutableStateFlow(prefs.getString("sinp_id", "") ?: "")
    val gpsPrecisionMin = MutableStateFlow(prefs.getInt("gps_precision_min", 10))

    fun setThemeMode(mode: ThemeMode) {
        prefs.edit().putInt("theme_mode", mode.ordinal).apply()
    }
}
