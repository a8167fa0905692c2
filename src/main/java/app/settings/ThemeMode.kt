package app.settings

/** The theme the operator picks in the settings; AUTO follows the system. */
enum class ThemeMode { AUTO, LIGHT, DARK, HIGH_CONTRAST }
