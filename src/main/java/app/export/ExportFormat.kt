package app.export

/**
 * Formats d'export. name goes into the file name and the export log; extension ends the file name.
 */
enum class ExportFormat(val label: String, val extension: String) {
    SINP("SINP (standard occurrences de taxons)", "csv"),
    CSV("CSV terrain", "csv"),
    GEOJSON("GeoJSON", "geojson"),
}
