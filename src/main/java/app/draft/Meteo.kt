package app.draft

/**
 * Relevé météo : températures, vent, nébulosité, pluie, humidité, visibilité
 * et commentaire. Chaque champ est facultatif.
 */
data class Meteo(
    val temperatureAirC: Double?,
    val temperatureEauC: Double?,
    val temperatureSousPlaque: Double?,
    val ventBeaufort: Int?,
    val nebulosite: Int?,
    val pluie: String?,
    val humiditeRelativePct: Int?,
    val visibilite: String? = null,
    val commentaire: String? = null
)
