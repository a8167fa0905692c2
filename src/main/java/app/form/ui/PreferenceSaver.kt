/*
 * Builds setter callbacks tied to one PreferencesStore. Each call writes one key through an editor
 * with apply and then assigns the same value to the store's matching property.
 */
package app.form.ui

import app.settings.PreferencesStore

// Each saver persists the value in SharedPreferences and publishes it on the store's flow
fun observateurSaver(store: PreferencesStore): (String) -> Unit = {
    val editor = store.prefs.edit()
    editor.putString("observateur", it)
    editor.apply()
    store.observateur.value = it
}

fun organismeSaver(store: PreferencesStore): (String) -> Unit = {
    val editor = store.prefs.edit()
    editor.putString("organisme", it)
    editor.apply()
    store.organisme.value = it
}

fun sinpIdSaver(store: PreferencesStore): (String) -> Unit = {
    val editor = store.prefs.edit()
    editor.putString("sinp_id", it)
    editor.apply()
    store.sinpId.value = it
}

/**
 * The float is truncated toward zero, so 12.9 becomes 12. That same int goes to the prefs and to
 * the store, so the two agree.
 */
fun gpsPrecisionMinSaver(store: PreferencesStore): (Float) -> Unit = {
    val v = it.toInt()
    val editor = store.prefs.edit()
    editor.putInt("gps_precision_min", v)
    editor.apply()
    store.gpsPrecisionMin.value = v
}
