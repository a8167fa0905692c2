package widgets

/*
 * The text normalisations ToggleSetter's text indices name. No caller in the app binds those indices
 * (its toggles use 0 to 3), so they stay plain: surrounding blanks dropped, blank as no value.
 */

fun transformInput(text: String): String = text.trim()

fun convertInput(text: String): String? = text.trim().ifBlank { null }
