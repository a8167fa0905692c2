package settings

/** How coordinates are shown, as the operator picks it in the settings; stored by its ordinal. */
enum class CoordinateFormat(val label: String) {
    DECIMAL("Degrés décimaux (45.12345°)"),
    DMS("Degrés, minutes, secondes (45°07'24\")"),
}
