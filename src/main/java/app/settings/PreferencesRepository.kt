package app.settings

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import settings.AppSettings

/**
 * The theme and display settings as flows over the app's preferences ("jalvedex_prefs"): the theme
 * mode under "theme_mode" (its ordinal) and the font size under "font_size" (its ordinal, 0 = normal).
 * A change written by the settings screen reaches the flows through the change listener.
 */
class PreferencesRepository(context: Context) {
    private val prefs = context.getSharedPreferences("jalvedex_prefs", Context.MODE_PRIVATE)

    private val themeModeState = MutableStateFlow(readThemeMode())
    private val displayState = MutableStateFlow(readDisplay())

    val themeMode: StateFlow<ThemeMode> = themeModeState
    val displayPreferences: StateFlow<DisplayPreferences> = displayState

    // SharedPreferences keeps listeners weakly, so this one is held here.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        themeModeState.value = readThemeMode()
        displayState.value = readDisplay()
    }

    init {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    private fun readThemeMode(): ThemeMode =
        ThemeMode.entries.getOrElse(prefs.getInt("theme_mode", 0)) { ThemeMode.AUTO }

    private fun readDisplay() = DisplayPreferences(AppSettings.FONT_SCALES.getOrElse(prefs.getInt("font_size", 0)) { 1f })
}
