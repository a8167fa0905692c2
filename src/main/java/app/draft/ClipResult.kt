package app.draft

/**
 * Résultat du découpage de géométrie.
 */
data class ClipResult(
    /** Géométrie WKT découpée */
    val clippedWkt: String,
    /** Surface de la partie découpée en m² */
    val clippedAreaM2: Double?,
    /** Propriétés mises à jour de la géométrie existante */
    val updatedExisting: LinkedHashMap<String, Any?>
)
