package app.settings

/** Display settings the theme reads: [enabled] is the chosen font scale (1 = normal). */
data class DisplayPreferences(val enabled: Float)
