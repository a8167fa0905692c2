package settings

import app.form.ui.gpsPrecisionMinSaver
import app.form.ui.observateurSaver
import app.form.ui.organismeSaver
import app.form.ui.sinpIdSaver
import app.settings.PreferencesStore
import app.settings.ThemeMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The settings screen's values over the app's preferences, each published on a flow that its setter
 * updates: the operator's name, structure and SINP id are the "observateur", "organisme" and "sinp_id" of PreferenceSaver,
 * the e-mail "operateur_email", the theme "theme_mode", the font size "font_size" (index into
 * [FONT_SCALES]), the GPS precision "gps_precision_min" and the coordinate format "coordinate_format".
 */
class AppSettings(private val store: PreferencesStore) {
    private val prefs = store.prefs

    val operateurNom: StateFlow<String> = store.observateur
    val operateurStructure: StateFlow<String> = store.organisme
    val gpsPrecision: StateFlow<Int> = store.gpsPrecisionMin
    val sinpId: StateFlow<String> = store.sinpId
    val operateurEmail = MutableStateFlow(prefs.getString("operateur_email", "") ?: "")
    val themeMode = MutableStateFlow(ThemeMode.entries.getOrElse(prefs.getInt("theme_mode", 0)) { ThemeMode.AUTO })
    val fontSize = MutableStateFlow(FONT_SCALES.getOrElse(prefs.getInt("font_size", 0)) { 1f })
    val coordinateFormat =
        MutableStateFlow(CoordinateFormat.entries.getOrElse(prefs.getInt("coordinate_format", 0)) { CoordinateFormat.DECIMAL })

    fun setOperateurNom(value: String) = observateurSaver(store)(value)
    fun setOperateurStructure(value: String) = organismeSaver(store)(value)
    fun setSinpId(value: String) = sinpIdSaver(store)(value)
    fun setGpsPrecision(metres: Int) = gpsPrecisionMinSaver(store)(metres.toFloat())

    fun setOperateurEmail(value: String) {
        prefs.edit().putString("operateur_email", value).apply()
        operateurEmail.value = value
    }

    fun setThemeMode(mode: ThemeMode) {
        store.setThemeMode(mode)
        themeMode.value = mode
    }

    fun setFontSize(scale: Float) {
        prefs.edit().putInt("font_size", FONT_SCALES.indexOf(scale).coerceAtLeast(0)).apply()
        fontSize.value = scale
    }

    fun setCoordinateFormat(format: CoordinateFormat) {
        prefs.edit().putInt("coordinate_format", format.ordinal).apply()
        coordinateFormat.value = format
    }

    companion object {
        /** Normal, large, very large; the theme enlarges the text for any but the first. */
        val FONT_SCALES = listOf(1f, 1.15f, 1.3f)
    }
}
