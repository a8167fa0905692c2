package app.draft

/**
 * Résultat structuré de la récupération météo réelle.
 *
 * @property temperatureAir  Température de l'air (°C).
 * @property humiditeRelative  Humidité relative (%).
 * @property ventBeaufort  Vitesse du vent sur l'échelle de Beaufort.
 * @property ventDirection  Direction du vent.
 * @property nebulositeOctas  Nébulosité en octas.
 * @property pluie  Qualification de la précipitation.
 * @property ventKmh  Vent brut en km/h.
 * @property precipitationMm  Précipitations brutes en mm.
 */
data class MeteoResult(
    val temperatureAir: Double,
    val humiditeRelative: Int,
    val ventBeaufort: Int,
    val ventDirection: String,
    val nebulositeOctas: Int,
    val pluie: String,
    val ventKmh: Double,
    val precipitationMm: Double
)
