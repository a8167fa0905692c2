package app.settings

/** Display settings the theme reads: [enabled] is true when a larger font size than normal is chosen. */
data class DisplayPreferences(val enabled: Boolean)
