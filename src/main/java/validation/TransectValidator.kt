package validation

/** One finding on a transect's conditions; the dialog lists them by their message. */
data class TransectWarning(val severity: String, val message: String) {
    override fun toString() = message
}

/**
 * The STERF conditions checked before a transect is walked: temperature, cloud cover, wind and
 * hour. Unmet conditions are WARNINGs; conditions not given are one INFO, and so are conditions
 * all met, so the walk is always started from the dialog.
 */
object TransectValidator {
    fun validate(temperatureC: Double?, nebulositePct: Int?, ventBeaufort: Int?, heure: String?): List<TransectWarning> {
        val warnings = mutableListOf<TransectWarning>()
        if (temperatureC != null && temperatureC < 13.0) {
            warnings.add(TransectWarning("WARNING", "Température inférieure à 13 °C"))
        } else if (temperatureC != null && temperatureC < 17.0 && nebulositePct != null && nebulositePct > 50) {
            warnings.add(TransectWarning("WARNING", "Entre 13 et 17 °C, nébulosité supérieure à 50 %"))
        }
        if (ventBeaufort != null && ventBeaufort >= 5) {
            warnings.add(TransectWarning("WARNING", "Vent de force $ventBeaufort Beaufort (5 ou plus)"))
        }
        val hour = heure?.substringBefore(':')?.toIntOrNull()
        if (hour != null && (hour < 10 || hour >= 17)) {
            warnings.add(TransectWarning("WARNING", "Passage hors de la plage 10 h – 17 h"))
        }
        if (temperatureC == null || nebulositePct == null || ventBeaufort == null || heure == null) {
            warnings.add(TransectWarning("INFO", "Conditions météo non toutes renseignées"))
        }
        if (warnings.isEmpty()) warnings.add(TransectWarning("INFO", "Conditions favorables"))
        return warnings
    }
}
